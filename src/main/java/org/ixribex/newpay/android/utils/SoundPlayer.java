package org.ixribex.newpay.android.utils;

import android.media.MediaPlayer;

/**
 * Plays a short sound from res/raw (the send and receive sounds) once, and frees the player when
 * it is done.
 */
public class SoundPlayer {

    private SoundPlayer() {
    }

    public static void play(int rawResId) {
        MediaPlayer player = MediaPlayer.create(StringUtil.appContext(), rawResId);
        if (player == null) {
            LogUtil.e("SoundPlayer", "cannot play sound " + rawResId);
            return;
        }
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
