/*
 * One shared player: each new sound releases the previous player, so at most one sound plays at a
 * time. The paused flag blocks new sounds. resumable records whether pause actually stopped a
 * sound that was playing, so resume restarts only that sound. The several entry names share these
 * two paths.
 */
package unnamed;

import android.media.MediaPlayer;

import com.garrilix.common.R;
import com.garrilix.common.app.AppConstants;

/**
 * The reward screens' sounds. While a reward dialog or the lottery covers the page
 * (recordShow / markShown / report / pause) the playing sound is paused and new ones are dropped;
 * once the reward is in (refresh / resume / reset / clear) sounds play again.
 */
public final class RewardStatsManager {

    private static final RewardStatsManager INSTANCE = new RewardStatsManager();

    private MediaPlayer player;
    private boolean paused;
    private boolean resumable;

    private RewardStatsManager() {
    }

    public static RewardStatsManager getInstance() {
        return INSTANCE;
    }

    public static RewardStatsManager instance() {
        return INSTANCE;
    }

    public void playRedPaperSound() {
        play(R.raw.answer_red_laila, 1F);
    }

    public void playErrorSound() {
        play(R.raw.answer_btn_click, 0.3F);
    }

    private void play(int rawId, float volume) {
        if (paused) {
            return;
        }
        release();
        try {
            // The player is built on the application context. When create returns null, player
            // stays null and nothing plays.
            player = MediaPlayer.create(AppConstants.instance, rawId);
            if (player != null) {
                player.setVolume(volume, volume);
                player.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        paused = true;
        // A sound that has already finished is not marked resumable, so resume will not replay it.
        if (player != null && player.isPlaying()) {
            player.pause();
            resumable = true;
        }
    }

    public void recordShow() {
        pause();
    }

    public void markShown() {
        pause();
    }

    public void report() {
        pause();
    }

    public void resume() {
        if (resumable && player != null) {
            player.start();
        }
        // Both flags clear even when nothing restarts.
        resumable = false;
        paused = false;
    }

    public void refresh() {
        resume();
    }

    public void reset() {
        // Unlike resume, this drops the paused sound for good and lets new sounds play.
        stop();
        paused = false;
    }

    public void clear() {
        reset();
    }

    public void stop() {
        release();
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
            // A released player cannot be resumed, so the flag clears along with it.
            resumable = false;
        }
    }
}
