/*
 * Shows ExitRedDialogFragment in a bare FragmentActivity with the ad SDK initialised, taps its OK
 * button and moves the main looper ten seconds so the tips dialog and the video run. The test
 * instance, registered on the default EventBus, counts ExitAppRedEvent posts and expects exactly
 * one. It then shows ShowGoldDialogFragment with fixed gold data, only to write its PNG.
 */
package com.brivalio.v.show.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.brivalio.v.show.R;
import com.brivalio.v.show.plays.dialog.ShowGoldDialogFragment;
import com.garrilix.ad.msdk.AdSdk;
import com.garrilix.common.event.ExitAppRedEvent;
import com.garrilix.ssdb.utils.ScreenShot;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExitRedDialogFragmentTest {
    /**
     * Events delivered to onExitRed while this instance is registered; a fresh instance per test
     * starts at 0.
     */
    private int exitReds;

    @Subscribe
    public void onExitRed(ExitAppRedEvent event) {
        exitReds++;
    }

    @Test
    public void okShowsTheTipsThenTheVideoWhoseRewardIsTheExitRedEvent() throws Exception {
        AdSdk.init(RuntimeEnvironment.getApplication(), "test", "test", null, false);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Registered after the activity is set up and unregistered before the assertion, so only
        // posts made while the dialog runs are counted.
        EventBus.getDefault().register(this);
        ExitRedDialogFragment dialog = ExitRedDialogFragment.newInstance();
        dialog.show(activity.getSupportFragmentManager(), "exit");
        shadowOf(Looper.getMainLooper()).idle();
        ScreenShot.png(dialog, "exit_red_dialog");

        dialog.getDialog().findViewById(R.id.okTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tips dialog is looked up in the exit dialog's child manager by the tag
        // showTipsDialog; the cast fails if that fragment is not a DialogFragment.
        ScreenShot.png((DialogFragment) dialog.getChildFragmentManager().findFragmentByTag("showTipsDialog"), "reward_tips_dialog");
        // Ten seconds of looper time for the tips and the video to finish and the reward event to
        // post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        EventBus.getDefault().unregister(this);
        assertEquals(1, exitReds);

        ShowGoldDialogFragment gold = ShowGoldDialogFragment.newInstance();
        gold.setGoldData("100", 0, true, "首页界面弹窗");
        gold.show(activity.getSupportFragmentManager(), "gold");
        shadowOf(Looper.getMainLooper()).idle();
        ScreenShot.png(gold, "show_gold_dialog");
    }
}
