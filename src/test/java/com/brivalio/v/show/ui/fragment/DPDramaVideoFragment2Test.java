package com.brivalio.v.show.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivalio.v.show.R;
import com.garrilix.ad.msdk.AdSdk;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.splash.ext.MainCustomViewKt;
import com.garrilix.ssdb.utils.ScreenShot;
import com.juhe.ssdb.server.StandInServer;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DPSdkManager;
import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DPDramaVideoFragment2Test {
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        StandInServer.User user = server.newUser();
        user.money = 1.5;
        DataCleaner.getInstance().saveUser(user.uid, user.token);
        AdSdk.init(RuntimeEnvironment.getApplication(), "test", "test", null, false);
        DPSdkManager.getInstance().init(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theDramaListShowsAndATapOpensTheDetail() throws Exception {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewPager2 pager = new ViewPager2(main);
        pager.setId(android.view.View.generateViewId());
        main.setContentView(pager);
        DPDramaVideoFragment2 home = new DPDramaVideoFragment2();
        MainCustomViewKt.setupViewPager(pager, main, Collections.singletonList(home));
        waitFor(() -> main.findViewById(R.id.rvHome) != null);
        RecyclerView list = main.findViewById(R.id.rvHome);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the launch interstitial ends
        ScreenShot.png(main, "drama_home");
        assertEquals("1.50元", home.getMDatabind().tvInfo.getText().toString());
        TextView title = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvVideoTitle);
        assertTrue(title.getText().length() > 0);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(DPDramaDetailFragment.class, ((BaseReplaceFragmentActivity) page)
                .getSupportFragmentManager().findFragmentById(android.R.id.content).getClass());
    }
}
