package com.brivalio.v.show.ui.fragment;

import static com.garrilix.splash.activity.MainActivityTest.balance;
import static com.garrilix.splash.activity.MainActivityTest.shown;
import static com.garrilix.splash.activity.MainActivityTest.pass;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.dialog.DpRewardDialogFragment;
import com.garrilix.splash.activity.MainActivity;
import com.garrilix.splash.activity.MainActivityTest;
import com.garrilix.ssdb.utils.ScreenShot;
import com.juhe.ssdb.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import unnamed.ClickGuardReset;
import unnamed.NumberUtil;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeDrawVideoFragmentTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        server.mainMode = true;
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        ClickGuardReset.reset();
    }

    @Test
    public void theCircleRedPacketAfterItsRewardVideoAddsTheServersAmountToTheShownBalance() throws Exception {
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        // the floating circle fills while the home videos play: three circles of the page's 60 s
        pass(240);
        ScreenShot.png(main, "home_video");
        View circle = null;
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews()) {
            if (window.findViewById(R.id.progressbar) != null) circle = window.findViewById(R.id.contentLay);
        }
        circle.performClick();
        pass(1);
        HomeDrawVideoFragment home = (HomeDrawVideoFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        DpRewardDialogFragment offer = shown(home.getChildFragmentManager(), DpRewardDialogFragment.class);
        String before = balance(main);

        offer.getDialog().findViewById(R.id.allTakeIv).performClick();
        pass(12);
        String gold = home.mViewModel.getRtaCircleRed().getValue().getGold();
        float shown = Float.parseFloat(before.replace("元", "")) + Float.parseFloat(gold);
        assertEquals(NumberUtil.toYuan(shown) + "元", balance(main));
    }
}
