package com.brivalio.v.show.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.brivalio.v.show.R;
import com.brivalio.v.show.plays.dialog.ShowGoldDialogFragment;
import com.garrilix.ad.msdk.AdSdk;
import com.garrilix.common.app.AppKT;
import com.garrilix.common.event.ExitAppRedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExitRedDialogFragmentTest {
    private int exitReds;

    @Subscribe
    public void onExitRed(ExitAppRedEvent event) {
        exitReds++;
    }

    static void snap(DialogFragment dialog, String name) throws Exception {
        View view = dialog.getDialog().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void okShowsTheTipsThenTheVideoWhoseRewardIsTheExitRedEvent() throws Exception {
        AdSdk.init(RuntimeEnvironment.getApplication(), "test", "test", null, false);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EventBus.getDefault().register(this);
        ExitRedDialogFragment dialog = ExitRedDialogFragment.newInstance();
        dialog.show(activity.getSupportFragmentManager(), "exit");
        shadowOf(Looper.getMainLooper()).idle();
        snap(dialog, "exit_red_dialog");

        dialog.getDialog().findViewById(R.id.okTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        snap((DialogFragment) dialog.getChildFragmentManager().findFragmentByTag("showTipsDialog"), "reward_tips_dialog");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        EventBus.getDefault().unregister(this);
        assertEquals(1, exitReds);

        ShowGoldDialogFragment gold = ShowGoldDialogFragment.newInstance();
        gold.setGoldData("100", 0, true, "首页界面弹窗");
        gold.show(activity.getSupportFragmentManager(), "gold");
        shadowOf(Looper.getMainLooper()).idle();
        snap(gold, "show_gold_dialog");
    }
}
