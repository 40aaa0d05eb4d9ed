/*
 * Plays one sound through Android's MediaPlayer behind a MIDP-style player interface, and keeps a
 * state number from CLOSED (0) to STARTED (400) beside it. The constructor takes the data source
 * from a private app file of the given name. If that file cannot be opened, it first copies the
 * input stream into it. Each time reset() empties the player, in deallocate, stop and start, setDS
 * loads the same file again. start prepares the player when needed, close releases it and deletes
 * the file, and volume goes through a nested wrapper over the system music stream.
 */
package com.solsatra.android.GLOFTwister;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class javax_microedition_media_PlayerImpl implements javax_microedition_media_Player, javax_microedition_media_Controllable
{
    /**
     * Cleared by close, deallocate and stop, and set or cleared by setLoopCount; isLooping reports
     * it.
     */
    protected boolean isLoop;
    /**
     * Holds one of the constants below. The completion listener puts it back to PREFETCHED when a
     * sound ends, and getState reports CLOSED instead whenever m_player is null.
     */
    public int currentState;
    public static final int CLOSED = 0;
    public static final int UNREALIZED = 100;
    public static final int REALIZED = 200;
    public static final int PREFETCHED = 300;
    public static final int STARTED = 400;
    public static final long TIME_UNKNOWN = -1;
    private static final int FOS_BUFFER_SIZE = 4 * 1024;

    /**
     * Name of the private app file that holds the sound; setDS reopens it and close deletes it.
     */
    private String fileName;
    public MediaPlayer m_player;

    /**
     * Static, so every instance copies through this one 4 KB array on the constructor's fallback
     * path.
     */
    private static final byte FOS_BUFFER[] = new byte[FOS_BUFFER_SIZE];

    /**
     * The stream is read only when no private file named fileName can be opened; otherwise it is
     * left untouched.
     */
    protected javax_microedition_media_PlayerImpl(String fileName, InputStream is)
    {
        isLoop = false;
        currentState = CLOSED;
        m_player = null;
        this.fileName = fileName;
        m_player = new MediaPlayer();

        // Rewinding to 0 and marking PREFETCHED lets the next start() skip prefetch and play again
        // from the beginning.
        m_player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override public void onCompletion(MediaPlayer mp)
            {
                currentState = javax_microedition_media_PlayerImpl.PREFETCHED;
                mp.seekTo(0);
            }
        });

        try
        {
            // A file left with the same name is reused as it is, without reading the stream.
            FileInputStream tempFileIS = com_solsatra_android_wrapper_Utils.getContext().openFileInput(fileName);
            // The player only needs the descriptor during setDataSource, so the stream is closed
            // right after.
            m_player.setDataSource(tempFileIS.getFD());
            tempFileIS.close();
        }
        catch (Exception e)
        {
            FileOutputStream fos = null;

            try
            {
                // Create temporary file and copy data from the input stream
                fos = com_solsatra_android_wrapper_Utils.getContext().openFileOutput(fileName, Context.MODE_PRIVATE);
            }
            catch (Exception ex)
            {
                // With no file to copy into there is no data source: the player stays silent.
                return;
            }

            try
            {
                int bytesRead;

                // Copies until read returns -1, so the whole stream is on disk before setDS hands
                // the file to the player.
                while ((bytesRead = is.read(FOS_BUFFER)) >= 0)
                    fos.write(FOS_BUFFER, 0, bytesRead);

                fos.close();
            }
            catch (IOException ioEx)
            {
                // A part-written file is not kept, so it is neither played nor reused later.
                try { fos.close(); } catch (IOException closeEx) { }
                com_solsatra_android_wrapper_Utils.getContext().deleteFile(fileName);
            }

            // If the copy failed and the file was deleted, setDS cannot open it and the player is
            // left with no source.
            setDS(fileName);
        }
    }

    /**
     * The class argument is ignored; lookup is by name alone.
     */
    public static final InputStream GetResourceAsStream(Class clazz, String name) {
        return com_solsatra_android_wrapper_Utils.getResourceAsStream(name);
    }

    /**
     * Deletes all temporary files created from previous executions
     */
    public static void cleanTempFiles(Context context)
    {
        try
        {
            String[] file_list = context.fileList();
            if (file_list != null)
            {
                for (int i = 0; i < file_list.length; i++)
                {
                    String fileName = file_list[i];
                    // Only names ending in .tmp are deleted; every other private file is kept.
                    if (fileName != null && fileName.endsWith(".tmp"))
                    {
                        context.deleteFile(fileName);
                    }
                }
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Any failure is swallowed, leaving the player without a source, so later prepare and start
     * calls fail inside their own catch blocks.
     */
    private void setDS(String sName)
    {
        try
        {
            FileInputStream fis = com_solsatra_android_wrapper_Utils.getContext().openFileInput(sName);
            m_player.setDataSource(fis.getFD());
            fis.close();
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Static, so it affects every player. When true, start resets, reloads and prepares on each
     * call, whatever currentState is.
     */
    public static boolean RESET_BEFORE_START = false;

    /**
     * Listeners are not stored, so no player events are ever delivered.
     */
    public void addPlayerListener(javax_microedition_media_PlayerListener playerlistener)
    {
    }

    public void close()
    {
        try
        {
            isLoop = false;
            // m_player stays non-null after release, so getState goes on reporting currentState,
            // which is now CLOSED.
            m_player.release();
            currentState = CLOSED;

            // Once the file is deleted, a later player with the same name has to copy its stream
            // again.
            com_solsatra_android_wrapper_Utils.getContext().deleteFile(fileName);
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Frees the prepared data but keeps the player and its source, so a later start() prepares it
     * again.
     */
    public void deallocate()
    {
        try
        {
            // reset drops the data source, so setDS has to run before any later prepare.
            m_player.reset();
            setDS(fileName);
            isLoop = false;
            currentState = REALIZED;
        }
        catch (Exception e)
        {
        }
    }

    public String getContentType()
    {
        return null;
    }

    /**
     * Each call builds a new wrapper over the system audio service; any name other than
     * "VolumeControl" gives null.
     */
    public javax_microedition_media_Control getControl(String s)
    {
        if ("VolumeControl".equals(s))
        {
            return new VolumeControlWrapper(com_solsatra_android_wrapper_Utils.getContext().getSystemService(Context.AUDIO_SERVICE));
        }
        return null;
    }

    public javax_microedition_media_Control[] getControls()
    {
        return new javax_microedition_media_Control[] { getControl("VolumeControl") };
    }

    // Media times are in microseconds; the Android player counts milliseconds.
    public long getDuration()
    {
        // For example, 2500 ms is reported as 2500000.
        return m_player.getDuration() * 1000L;
    }

    public long getMediaTime()
    {
        return m_player.getCurrentPosition() * 1000L;
    }

    public int getState()
    {
        return (m_player != null) ? currentState : CLOSED;
    }

    public boolean isLooping()
    {
        return isLoop;
    }

    /**
     * A failed prepare is swallowed and leaves currentState as it was, so the next start tries to
     * prepare again.
     */
    public void prefetch() throws javax_microedition_media_MediaException
    {
        try
        {
            m_player.prepare();
            currentState = PREFETCHED;
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * The constructor already set the source. start goes from CLOSED straight through prefetch,
     * because 0 is below PREFETCHED.
     */
    public void realize() throws javax_microedition_media_MediaException
    {

    }

    public void removePlayerListener(javax_microedition_media_PlayerListener playerlistener)
    {

    }

    /**
     * A count above 1, or -1, turns on endless looping, and further counts above 1 are ignored
     * while looping. A count of 1 or less, other than -1, turns looping off.
     */
    public void setLoopCount(int i)
    {
        // With looping on, setLoopCount(5) returns here. setLoopCount(1) still reaches the else
        // branch and turns looping off.
        if (isLoop && i > 1)
        {
            return;
        }

        if (i > 1 || i == -1)
        {
            isLoop = true;
            m_player.setLooping(true);
        }
        else
        {
            isLoop = false;
            m_player.setLooping(false);
        }
    }

    public long setMediaTime(long l) throws javax_microedition_media_MediaException
    {
        // The microseconds are turned into the player's milliseconds: 2500000 seeks to 2500.
        int time = (int) (l / 1000);
        try
        {
            m_player.seekTo(time);
        }
        catch (Exception e)
        {
        }
        // Returns the value actually sought, scaled back. Sub-millisecond parts are dropped, so
        // 2500999 returns 2500000.
        return time * 1000L;
    }

    public void start() throws javax_microedition_media_MediaException
    {
        if (m_player != null)
        {
            try
            {
                if (!RESET_BEFORE_START)
                {
                    // After stop or the completion listener, currentState is already PREFETCHED,
                    // so the player starts without preparing again.
                    if (currentState < PREFETCHED)
                    {
                        prefetch();
                    }
                }
                else
                {
                    // A full reset, reload and prepare, because reset drops the source that setDS
                    // puts back.
                    m_player.reset();
                    setDS(fileName);
                    m_player.prepare();
                }

                m_player.start();
                // Reached only if the player started without throwing; otherwise the state is left
                // as it was.
                currentState = STARTED;
            }
            catch (Exception e)
            {
            }
        }
    }

    public void stop() throws javax_microedition_media_MediaException
    {
        isLoop = false;

        // A playing sound is paused and keeps its position, so a later start resumes from there.
        // Otherwise the player is rebuilt into the prepared state that PREFETCHED stands for.
        if (m_player.isPlaying())
        {
            m_player.pause();
        }
        else
        {
            m_player.reset();
            setDS(fileName);

            try
            {
                m_player.prepare();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }

        // Set in both branches, even when the prepare above failed.
        currentState = PREFETCHED;
    }

    /**
     * Turns 0 to 100 levels into steps of the device's music stream.
     */
    private static final class VolumeControlWrapper implements javax_microedition_media_control_VolumeControl
    {
        /**
         * Every call acts on the system-wide music stream, not on one player.
         */
        private static final int VOLUME_ID = AudioManager.STREAM_MUSIC;
        AudioManager manager;

        public VolumeControlWrapper(Object io)
        {
            // The argument must be the AudioManager from AUDIO_SERVICE, as getControl passes it.
            this.manager = (AudioManager) io;
        }

        public int getLevel()
        {
            // Returns the stream's own volume index, not the 0 to 100 scale that setLevel takes.
            return manager.getStreamVolume(VOLUME_ID);
        }

        public int setLevel(int level)
        {
            int oldLevel = getLevel();
            // Scales the percentage to the stream range. For example, level 50 with a maximum of
            // 15 gives 750 / 100 = 7.
            int newLevel = (level * manager.getStreamMaxVolume(VOLUME_ID)) / 100;

            // step the stream volume until the target is reached or it stops changing
            if (newLevel < oldLevel)
            {
                // Moves one step at a time. It stops early when a step leaves the level unchanged,
                // as at a limit, so the loop always ends.
                while (newLevel < oldLevel)
                {
                    manager.adjustStreamVolume(VOLUME_ID, AudioManager.ADJUST_LOWER, 0);
                    int l = getLevel();
                    if (oldLevel == l)
                        break;
                    oldLevel = l;
                }
            }
            else if (newLevel > oldLevel)
            {
                while (newLevel > oldLevel)
                {
                    manager.adjustStreamVolume(VOLUME_ID, AudioManager.ADJUST_RAISE, 0);
                    int l = getLevel();
                    if (oldLevel == l)
                        break;
                    oldLevel = l;
                }
            }

            // Returns the last level read, in stream units rather than the percentage passed in.
            return oldLevel;
        }

        public void setMute(boolean mute)
        {
            manager.adjustStreamVolume(VOLUME_ID, mute ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
        }

        public boolean isMuted()
        {
            return manager.isStreamMute(VOLUME_ID);
        }

        /**
         * Same lookup as the outer class: the class argument is ignored.
         */
        public static final InputStream GetResourceAsStream(Class clazz,String name) {
            return com_solsatra_android_wrapper_Utils.getResourceAsStream(name);
        }
    }
}
