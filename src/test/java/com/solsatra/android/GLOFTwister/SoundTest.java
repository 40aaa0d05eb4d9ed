package com.solsatra.android.GLOFTwister;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 9: sound through Manager and PlayerImpl; Robolectric's media player is the device's. */
public class SoundTest extends RunningApp
{
    static final byte[] SOUND = "RIFF\0\0\0\0WAVEfmt a short test sound".getBytes();

    static boolean hasFile(Context context, String name)
    {
        return Arrays.asList(context.fileList()).contains(name);
    }

    @Test
    public void aPlayerMadeFromAStreamStartsStopsLoopsSetsVolumeAndCloses() throws Exception
    {
        launch();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ByteArrayInputStream stream = new ByteArrayInputStream(SOUND);
        javax_microedition_media_PlayerImpl player = (javax_microedition_media_PlayerImpl) javax_microedition_media_Manager.createPlayer(stream, "audio/x-wav");
        String temp = "SndDmp" + stream.hashCode() + ".tmp";
        try (FileInputStream copy = app.openFileInput(temp))
        {
            assertArrayEquals(SOUND, copy.readAllBytes());
        }

        player.start();
        assertEquals(javax_microedition_media_Player.STARTED, player.getState());
        assertTrue(player.m_player.isPlaying());
        player.setLoopCount(3);
        assertTrue(player.isLooping());
        assertTrue(player.m_player.isLooping());
        player.stop();
        assertEquals(javax_microedition_media_Player.PREFETCHED, player.getState());
        assertFalse(player.m_player.isPlaying());
        assertFalse(player.isLooping());

        javax_microedition_media_control_VolumeControl volume = (javax_microedition_media_control_VolumeControl) player.getControl("VolumeControl");
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        shadowOf(audio).setStreamVolume(5);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        assertEquals(max, volume.setLevel(100));
        assertEquals(max, volume.getLevel());
        assertEquals(max * 40 / 100, volume.setLevel(40));
        assertNull(player.getControl("ToneControl"));

        player.close();
        assertEquals(javax_microedition_media_Player.CLOSED, player.getState());
        assertFalse(hasFile(app, temp));
    }

    @Test
    public void cleanTempFilesRemovesOnlyTheTmpFiles() throws Exception
    {
        launch();
        app.openFileOutput("SndDmp1.tmp", Context.MODE_PRIVATE).close();
        app.openFileOutput("scores", Context.MODE_PRIVATE).close();
        javax_microedition_media_PlayerImpl.cleanTempFiles(app);
        assertFalse(hasFile(app, "SndDmp1.tmp"));
        assertTrue(hasFile(app, "scores"));
    }
}
