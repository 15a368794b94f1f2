package com.brivalio.v.show.ui.fragment;

import static com.brivalio.v.show.ui.fragment.OneDayWorldFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.v.show.R;
import com.brivalio.v.show.adapter.ClockInAdapter;
import com.garrilix.ad.msdk.AdSdk;
import com.garrilix.ssdb.utils.ScreenShot;
import com.juhe.ssdb.server.StandInServer;

import java.time.Duration;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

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
public class ClockInFragmentTest {
    private final StandInServer server = new StandInServer();

    @After
    public void tearDown() {
        server.stop();
    }

    /** After today's video the button claims the day: the server's gold shows and the day turns claimed. */
    @Test
    public void claimingTodayShowsTheRewardAndMarksTheDayClaimed() throws Exception {
        server.start();
        StandInServer.User user = server.newUser();
        DataCleaner.getInstance().saveUser(user.uid, user.token);
        user.data.put("taskProgress" + LocalDate.now(), new HashMap<>(Map.of("1", 1)));
        int before = user.gold;
        AdSdk.init(RuntimeEnvironment.getApplication(), "test", "test", null, false);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ClockInFragment fragment = new ClockInFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView button = fragment.getMDatabind().signButton;
        waitFor(() -> "领取奖励".contentEquals(button.getText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the entry interstitial ends
        RecyclerView list = fragment.getMDatabind().recyclerView;
        waitFor(() -> ((ImageView) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.ivPic)).getDrawable() != null);
        ScreenShot.png(host, "clock-in-claimable");

        button.performClick();
        ClockInAdapter days = (ClockInAdapter) list.getAdapter();
        View decor = host.getWindow().getDecorView();
        waitFor(() -> days.getData().get(0).getStatus() == 2 && decor.findViewById(R.id.tvRedPaperNum) != null);
        assertEquals("200", ((TextView) decor.findViewById(R.id.tvRedPaperNum)).getText().toString());
        decor.findViewById(R.id.ivClose).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ScreenShot.png(host, "clock-in-claimed");
        assertEquals(before + 200, user.gold);
        assertEquals(2, days.getData().get(0).getStatus());
        assertEquals("赚收益", button.getText().toString());
        assertEquals("1/7", fragment.getMDatabind().scoreText.getText().toString());
    }
}
