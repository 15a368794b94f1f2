package com.brivalio.v.show.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.brivalio.v.show.R;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.garrilix.ad.msdk.AdSdk;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.ssdb.utils.ScreenShot;
import com.juhe.ssdb.server.StandInServer;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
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
import org.robolectric.shadows.ShadowToast;

import unnamed.DPSdkManager;
import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DPDramaDetailFragmentTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        StandInServer.User user = server.newUser();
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
    public void aLockedEpisodePlaysOnceItsRewardVideoIsWatched() throws Exception {
        AtomicReference<DPDrama> found = new AtomicReference<>();
        DPSdk.factory().requestAllDrama(1, 1, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<DPDrama> dramas) {
                found.set(dramas.get(0));
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        waitFor(() -> found.get() != null);
        DPDrama drama = found.get().current(3);
        Bundle args = new Bundle();
        args.putSerializable("key_drama", drama);
        Activity caller = Robolectric.buildActivity(BaseReplaceFragmentActivity.class).setup().get();
        BaseReplaceFragmentActivity.start(new DPDramaDetailFragment(), caller, args);
        Activity page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        View root = page.getWindow().getDecorView();
        waitFor(() -> root.findViewById(R.id.tv_unlock) != null);
        ScreenShot.png(page, "drama_unlock");
        DPDramaDetailFragment detail = (DPDramaDetailFragment) ((BaseReplaceFragmentActivity) page)
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(View.VISIBLE, detail.mDatabind.imageView.getVisibility());

        root.findViewById(R.id.tv_unlock).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> "成功解锁3集剧情!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("成功解锁3集剧情!", ShadowToast.getTextOfLatestToast());
        waitFor(() -> detail.mDatabind.imageView.getVisibility() == View.GONE);
        assertEquals(View.GONE, detail.mDatabind.imageView.getVisibility());
        ScreenShot.png(page, "drama_detail");
    }
}
