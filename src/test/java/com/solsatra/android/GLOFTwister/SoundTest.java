/*
 * createPlayer copies the stream into a private file whose name begins SndDmp plus the stream's
 * hashCode and plays it through Android's MediaPlayer, reached here as m_player. The tests follow
 * state changes through start, stop, deallocate and close, and check how loop counts map to
 * looping. They check volume and mute through AudioManager, and that close deletes the copy.
 * Further tests check hash collisions, an unwritable file, and cleanTempFiles sparing files that
 * are not .tmp.
 */
package com.solsatra.android.GLOFTwister;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Sound through Manager and PlayerImpl; Robolectric's media player is the device's. */
public class SoundTest extends RunningApp
{
    /**
     * Robolectric's player does not decode audio, so only the bytes' round trip through the temp
     * file matters.
     */
    static final byte[] SOUND = "RIFF\0\0\0\0WAVEfmt a short test sound".getBytes();

    static boolean hasFile(Context context, String name)
    {
        return Arrays.asList(context.fileList()).contains(name);
    }

    @Test
    public void aPlayerMadeFromAStreamStartsStopsLoopsSetsVolumeAndCloses() throws Exception
    {
        launch();
        // The shadow player needs media info for each data source; this provider gives every
        // source 1000 ms of length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ByteArrayInputStream stream = new ByteArrayInputStream(SOUND);
        javax_microedition_media_PlayerImpl player = (javax_microedition_media_PlayerImpl) javax_microedition_media_Manager.createPlayer(stream, "audio/x-wav");
        String temp = null;
        // The copy is found by its name prefix, built from the stream's hashCode.
        for (String name : app.fileList())
            if (name.startsWith("SndDmp" + stream.hashCode() + "_"))
                temp = name;
        try (FileInputStream copy = app.openFileInput(temp))
        {
            // The copy holds exactly the stream's bytes.
            assertArrayEquals(SOUND, copy.readAllBytes());
        }

        player.start();
        assertEquals(javax_microedition_media_Player.STARTED, player.getState());
        assertTrue(player.m_player.isPlaying());
        // A loop count of 3 sets looping on both the wrapper and the Android player.
        player.setLoopCount(3);
        assertTrue(player.isLooping());
        assertTrue(player.m_player.isLooping());
        // stop goes back to PREFETCHED and clears the wrapper's looping flag.
        player.stop();
        assertEquals(javax_microedition_media_Player.PREFETCHED, player.getState());
        assertFalse(player.m_player.isPlaying());
        assertFalse(player.isLooping());
        // -1 turns Android looping on, while 1 means a single play and turns it off.
        player.setLoopCount(-1);
        assertTrue(player.m_player.isLooping());
        player.setLoopCount(1);
        assertFalse(player.m_player.isLooping());

        // After deallocate the player prepares its data again and plays.
        shadowOf(player.m_player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        player.deallocate();
        player.start();
        assertEquals(javax_microedition_media_Player.STARTED, player.getState());
        assertTrue(player.m_player.isPlaying());
        player.stop();

        javax_microedition_media_control_VolumeControl volume = (javax_microedition_media_control_VolumeControl) player.getControl("VolumeControl");
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        shadowOf(audio).setStreamVolume(5);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Levels run 0 to 100 over the music stream's volume steps. 100 maps to the maximum, and
        // 40 to max * 40 / 100 by integer division; a maximum of 15 would give 6.
        assertEquals(max, volume.setLevel(100));
        assertEquals(max, volume.getLevel());
        assertEquals(max * 40 / 100, volume.setLevel(40));
        // Only VolumeControl is offered; ToneControl gives null.
        assertNull(player.getControl("ToneControl"));
        volume.setMute(true);
        assertTrue(volume.isMuted());
        // Muting mutes Android's music stream as well.
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        volume.setMute(false);
        assertFalse(volume.isMuted());

        player.close();
        assertEquals(javax_microedition_media_Player.CLOSED, player.getState());
        // close deletes the temp copy.
        assertFalse(hasFile(app, temp));
    }

    @Test
    public void aStreamWithTheHashOfAnotherGetsItsOwnFileAndAnUnwritableFileLeavesAPlayerThatDoesNotPlay() throws Exception
    {
        launch();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        byte[] other = "RIFF\0\0\0\0WAVEfmt another sound".getBytes();
        // Both streams hash to 7, yet each gets its own SndDmp7_ file, so the second copy does not
        // overwrite the first.
        javax_microedition_media_Manager.createPlayer(new SameHashStream(SOUND), "audio/x-wav");
        javax_microedition_media_Manager.createPlayer(new SameHashStream(other), "audio/x-wav");
        List<byte[]> copies = new ArrayList<byte[]>();
        for (String name : app.fileList())
            if (name.startsWith("SndDmp7_"))
                try (FileInputStream copy = app.openFileInput(name))
                {
                    copies.add(copy.readAllBytes());
                }
        assertEquals(2, copies.size());
        assertFalse(Arrays.equals(copies.get(0), copies.get(1)));

        // A directory takes the name SndDmp9.tmp, which the player created with 9 would write to.
        // Creation still returns a player, but it never reaches STARTED.
        assertTrue(new File(app.getFilesDir(), "SndDmp9.tmp").mkdirs());
        javax_microedition_media_Player player = javax_microedition_media_Manager.createPlayer(new ByteArrayInputStream(SOUND), "audio/x-wav", 9);
        player.start();
        assertNotEquals(javax_microedition_media_Player.STARTED, player.getState());
    }

    static class SameHashStream extends ByteArrayInputStream
    {
        SameHashStream(byte[] data)
        {
            super(data);
        }

        @Override
        public int hashCode()
        {
            // A fixed hash makes two different streams ask for the same file-name prefix.
            return 7;
        }
    }

    @Test
    public void cleanTempFilesRemovesOnlyTheTmpFiles() throws Exception
    {
        launch();
        app.openFileOutput("SndDmp1.tmp", Context.MODE_PRIVATE).close();
        app.openFileOutput("scores", Context.MODE_PRIVATE).close();
        // cleanTempFiles removes SndDmp1.tmp yet keeps scores.
        javax_microedition_media_PlayerImpl.cleanTempFiles(app);
        assertFalse(hasFile(app, "SndDmp1.tmp"));
        assertTrue(hasFile(app, "scores"));
    }
}
