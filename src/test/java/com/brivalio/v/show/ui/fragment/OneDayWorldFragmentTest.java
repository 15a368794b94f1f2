package com.brivalio.v.show.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.brivalio.v.show.R;
import com.garrilix.ad.msdk.AdSdk;
import com.garrilix.ssdb.utils.ScreenShot;
import com.juhe.ssdb.server.StandInServer;

import java.time.Duration;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OneDayWorldFragmentTest {
    private final StandInServer server = new StandInServer();

    @After
    public void tearDown() {
        server.stop();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A finished task's button opens its red packet; the reward video claims it on the server. */
    @Test
    public void aFinishedTasksRewardReachesTheBalance() throws Exception {
        server.start();
        StandInServer.User user = server.newUser();
        DataCleaner.getInstance().saveUser(user.uid, user.token);
        user.data.put("taskProgress" + LocalDate.now(), new HashMap<>(Map.of("1", 5)));
        int before = user.gold;
        AdSdk.init(RuntimeEnvironment.getApplication(), "test", "test", null, false);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OneDayWorldFragment fragment = new OneDayWorldFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View list = fragment.getMDatabind().oneworldRecyclerView;
        waitFor(() -> list.findViewById(R.id.oneworld_right_finish) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the entry interstitial ends
        ScreenShot.png(host, "oneday-world-tasks");

        list.findViewById(R.id.oneworld_right_finish).performClick();
        waitFor(() -> reward(fragment) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        reward(fragment).getDialog().findViewById(R.id.allTakeIv).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> "+100".equals(fragment.getMViewModel().getMessageText().getValue()));
        assertEquals(before + 100, user.gold);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> fragment.getMViewModel().getTaskList().getValue().getRen_wu().get(0).getStatus() == 2);
        ScreenShot.png(host, "oneday-world-claimed");
        assertEquals(2, fragment.getMViewModel().getTaskList().getValue().getRen_wu().get(0).getStatus());
    }

    private static DialogFragment reward(Fragment fragment) {
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof DialogFragment && ((DialogFragment) child).getDialog() != null) {
                return (DialogFragment) child;
            }
        }
        return null;
    }
}
