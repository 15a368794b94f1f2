/*
 * Plays short raw sound effects, each through its own MediaPlayer stored in a static field. On
 * first use, a player is created from AppConstants.instance, and later calls reuse it. Each call
 * sets the volume, then starts playback only if the clip is not already playing, so calls made
 * during playback are dropped instead of restarting the sound. playClickVoice also checks a stored
 * preference first. Every exception is caught and printed rather than propagated.
 */
package com.garrilix.common.manager;

import android.media.MediaPlayer;

import com.garrilix.common.R;
import com.garrilix.common.app.AppConstants;

import unnamed.SpHelper;

public final class SoundManager {

    /**
     * Some play methods are static and others are instance methods, so the instance ones are
     * reached through this INSTANCE field.
     */
    public static final SoundManager INSTANCE = new SoundManager();

    private SoundManager() {
    }

    /**
     * Static and shared across callers; each player stays null until its first play call.
     */
    private static MediaPlayer answerRedPlayer;
    private static MediaPlayer envelopePlayer;
    private static MediaPlayer buttonClickPlayer;

    public static final void playAnswerRed() {
        try {
            if (answerRedPlayer == null) {
                // MediaPlayer.create returns null when creation fails, which is why the later
                // steps check for null; the next call tries to create the player again.
                answerRedPlayer = MediaPlayer.create(AppConstants.instance, R.raw.answer_red_laila);
            }
            if (answerRedPlayer != null) {
                // Full volume, compared with 0.3 for the other sounds.
                answerRedPlayer.setVolume(1F, 1F);
            }
            // A player that has finished its clip reports isPlaying false, so start replays it
            // from the beginning.
            if (answerRedPlayer != null && !answerRedPlayer.isPlaying()) {
                if (answerRedPlayer != null) {
                    answerRedPlayer.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void playRedEnvelopeAppear() {
        try {
            if (envelopePlayer == null) {
                envelopePlayer = MediaPlayer.create(AppConstants.instance, R.raw.red_envelope_appear);
            }
            if (envelopePlayer != null) {
                envelopePlayer.setVolume(0.3F, 0.3F);
            }
            if (envelopePlayer != null && !envelopePlayer.isPlaying()) {
                if (envelopePlayer != null) {
                    envelopePlayer.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void playButtonClick() {
        try {
            if (buttonClickPlayer == null) {
                buttonClickPlayer = MediaPlayer.create(AppConstants.instance, R.raw.answer_btn_click);
            }
            if (buttonClickPlayer != null) {
                buttonClickPlayer.setVolume(0.3F, 0.3F);
            }
            if (buttonClickPlayer != null && !buttonClickPlayer.isPlaying()) {
                if (buttonClickPlayer != null) {
                    buttonClickPlayer.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Separate from buttonClickPlayer although it loads the same resource, so the two players keep
     * their own playback state.
     */
    private static MediaPlayer clickVoicePlayer;

    public static void playClickVoice() {
        // Defaults to true, so the sound plays when the preference has never been stored.
        if (!SpHelper.getBoolean("KEY_CLICK_VOICE", true)) {
            return;
        }
        try {
            if (clickVoicePlayer == null) {
                clickVoicePlayer = MediaPlayer.create(AppConstants.instance, R.raw.answer_btn_click);
            }
            if (clickVoicePlayer != null) {
                clickVoicePlayer.setVolume(0.3F, 0.3F);
            }
            if (clickVoicePlayer != null && !clickVoicePlayer.isPlaying()) {
                if (clickVoicePlayer != null) {
                    clickVoicePlayer.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
