/*
 * Application entry point on the MIDlet wrapper: the first startApp records this instance and
 * builds the single Game, and every startApp, including later ones, calls its start.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public class GLOFTwister extends javax_microedition_midlet_MIDlet 
{
	static GLOFTwister _instance;
	
	public static InputStream GetResourceAsStream(Class c, String filename)
    {
        return com_solsatra_android_wrapper_Utils.getResourceAsStream(filename);
    }
    
    static Game _game;
    static final long _id = -1;
    static String _strURL;
    
    /**
     * Null until the first startApp.
     */
    public static GLOFTwister instance(){
        return _instance;
    }

    private void createGame(){
        _instance = this;
        _game = new Game();
    }

    
    private boolean _created;

    @Override
    public void destroyApp(boolean unconditional){
        _created = false;
        _game.destroy();
        notifyDestroyed();
        System.exit(0);
    }

    public void onfinish(){
    }

    @Override
    public void pauseApp(){
    }

    @Override
    public void startApp(){
        if(!_created){
            _created = true;
            createGame();
        }
        _game.start();
    }
}
