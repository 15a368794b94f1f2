package com.brivalio.v.show.ui.fragment;

import static com.garrilix.splash.activity.MainActivityTest.balance;
import static com.garrilix.splash.activity.MainActivityTest.shown;
import static com.garrilix.splash.activity.MainActivityTest.pass;
import static com.garrilix.splash.activity.MainActivityTest.tab;
import static com.garrilix.splash.activity.MainActivityTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivalio.app.StartApp;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.dialog.DpRewardDialogFragment;
import com.brivalio.v.show.ui.dialog.NewerSignInDialog;
import com.brivalio.v.show.ui.dialog.PartWithdrawDialog;
import com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog;
import com.brivalio.v.show.ui.dialog.YbRewardDialogFragment;
import com.garrilix.common.app.AppExitHelper;
import com.garrilix.splash.activity.MainActivity;
import com.garrilix.splash.activity.MainActivityTest;
import com.garrilix.ssdb.utils.ScreenShot;
import com.brivalio.app.StartedServer;
import com.juhe.ssdb.server.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

import unnamed.DataCleaner;
import unnamed.NumberUtil;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeDrawVideoFragmentTest {
    private final StandInServer server = new StandInServer();

    // the default tabs, the dramas beside home: only the shown page runs the newcomer's chain
    @Rule
    public final StartedServer started = StartedServer.mainMode(server);

    @Test
    public void theCircleRedPacketAfterItsRewardVideoAddsTheServersAmountToTheShownBalance() throws Exception {
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        // the floating circle fills while the home videos play: three circles of the page's 60 s
        pass(240);
        ScreenShot.png(main, "home_video");
        circle(main).performClick();
        pass(1);
        HomeDrawVideoFragment home = (HomeDrawVideoFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        // under the cash balance: the user's ID
        assertEquals("ID:" + DataCleaner.getInstance().getUid(), home.getMDatabind().badgeTv.getText().toString());
        DpRewardDialogFragment offer = shown(home.getChildFragmentManager(), DpRewardDialogFragment.class);
        String before = balance(main);

        offer.getDialog().findViewById(R.id.allTakeIv).performClick();
        pass(12);
        String gold = home.mViewModel.getRtaCircleRed().getValue().getGold();
        float shown = Float.parseFloat(before.replace("元", "")) + Float.parseFloat(gold);
        assertEquals(NumberUtil.toYuan(shown) + "元", balance(main));
    }

    /** The floating circle red packet, in its own window over the activity. */
    static View circle(Activity activity) {
        View circle = null;
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (window.findViewById(R.id.progressbar) != null) circle = window.findViewById(R.id.contentLay);
        }
        return circle;
    }

    @Test
    public void theIngotOffersCountdownRunsOutAndItsDialogWhenItComesAgainShowsTheServersIngotsAfterItsRewardVideo() throws Exception {
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        HomeDrawVideoFragment home = (HomeDrawVideoFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        // the header's ingots: label (opens the offer), balance, the offer's countdown
        ViewGroup ingots = (ViewGroup) home.getMDatabind().ybTxLay.getChildAt(0);
        ScreenShot.png(main, "home_ingot_offer");
        // the offer's countdown goes on over the page's refreshes (coming back to the tab is one)
        // and runs out after two minutes; a minute later the offer comes again
        assertEquals(View.VISIBLE, home.getMDatabind().signInLay.getVisibility());
        // a few seconds left when the page comes back (a tab takes two)
        long started = (Long) server.user(DataCleaner.getInstance().getToken()).data.get("ybStarted");
        ShadowSystemClock.advanceBy(Duration.ofMillis(started + 114_000 - SystemClock.elapsedRealtime()));
        tab(main, 1);
        tab(main, 0);
        // a tap as the page's countdown reaches 0, before the server is told, opens no dialog
        for (int i = 0; i < 500 && !"00:00".equals(home.mViewModel.getYbTimeStr().getValue()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("00:00", home.mViewModel.getYbTimeStr().getValue());
        ingots.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown(home.getChildFragmentManager(), YbRewardDialogFragment.class));
        pass(1);
        assertEquals(View.GONE, home.getMDatabind().signInLay.getVisibility());
        // run out, the offer is not opened
        ingots.getChildAt(0).performClick();
        pass(1);
        assertNull(shown(home.getChildFragmentManager(), YbRewardDialogFragment.class));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(60));
        tab(main, 1);
        tab(main, 0);
        assertEquals(View.VISIBLE, home.getMDatabind().signInLay.getVisibility());
        ingots.getChildAt(0).performClick();
        pass(1);
        YbRewardDialogFragment offer = shown(home.getChildFragmentManager(), YbRewardDialogFragment.class);
        ScreenShot.png(offer, "home_ingot_dialog");

        offer.getDialog().findViewById(R.id.allTakeIv).performClick();
        pass(6);
        assertEquals("10元宝", ((TextView) ingots.getChildAt(1)).getText().toString());
        assertEquals(10, server.user(DataCleaner.getInstance().getToken()).data.get("yuanBao"));
        // taken, the offer is not opened again
        ingots.getChildAt(0).performClick();
        pass(1);
        assertNull(shown(home.getChildFragmentManager(), YbRewardDialogFragment.class));
    }

    @Test
    public void theCashTipsRewardVideoTakesTheServersCashRedPacketIntoTheShownBalance() throws Exception {
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        HomeDrawVideoFragment home = (HomeDrawVideoFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        StandInServer.User user = server.user(DataCleaner.getInstance().getToken());
        View tip = home.getMDatabind().txClickLav;
        // the tip held back by the newcomer's popups shows once they are closed
        assertEquals(View.VISIBLE, tip.getVisibility());
        ScreenShot.png(main, "home_cash_tip");
        double before = user.money;

        tip.performClick();
        pass(6);
        double gold = Double.parseDouble(home.mViewModel.getCircleRed().getValue().getGold());
        assertEquals(before + gold, user.money, 1e-6);
        assertEquals(NumberUtil.toYuan((float) user.money) + "元", balance(main));
        // the reward video's show report is kept on the server
        assertTrue(user.data.get("adReports").toString().contains("small_type=激励视频"));

        // the feed plays on past its sixth video: the tip comes again after each five more
        int comes = 0;
        for (int i = 0; i < 200 && comes < 2; i++) {
            boolean was = tip.getVisibility() == View.VISIBLE;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if (!was && tip.getVisibility() == View.VISIBLE) comes++;
        }
        assertEquals(2, comes);
    }

    @Test
    public void aSignInWithdrawnOnTheHomeTabIsNotShownAgainWhenTheUserComesBack() throws Exception {
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        StandInServer.User user = signInUntil(main, PartWithdrawDialog.class);
        ScreenShot.png(main, "home_signed");
        assertNotNull(popup(main, PartWithdrawDialog.class));
        assertEquals(0.6, user.money, 1e-9);
        // it gives way to the sign-in balance's dialog
        pass(3);
        assertNotNull(popup(main, UserSignInBalanceDialog.class));

        // the user leaves (the home page's back key exits on a double press) and comes back
        AppExitHelper.getInstance().exit();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        pass(10);
        ScreenShot.png(again, "home_come_back");
        // no withdrawal shown again: neither its success nor the sign-in balance after it, and the
        // take-cash entry stays
        assertNull(popup(again, PartWithdrawDialog.class));
        assertNull(popup(again, UserSignInBalanceDialog.class));
        HomeDrawVideoFragment back = (HomeDrawVideoFragment) again.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals(View.VISIBLE, back.getMDatabind().ivSignIn.getVisibility());
        assertEquals(0.6, user.money, 1e-9);
    }

    /** The sign-in balance's 继续提现, with no auto-jump countdown configured, closes its dialog. */
    @Test
    public void theSignInBalancesContinueClosesItsDialog() throws Exception {
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        signInUntil(main, UserSignInBalanceDialog.class);
        UserSignInBalanceDialog balance = popup(main, UserSignInBalanceDialog.class);
        pass(1);
        balance.findViewById(R.id.cl_confirm).performClick();
        pass(1);
        assertNull(popup(main, UserSignInBalanceDialog.class));
    }

    @Test
    public void aRewardVideoClosedBeforeItsRewardLetsThePageReloadWhenTheUserComesBack() throws Exception {
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        StandInServer.User user = server.user(DataCleaner.getInstance().getToken());
        HomeDrawVideoFragment home = (HomeDrawVideoFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        home.getMDatabind().txClickLav.performClick();
        pass(1);
        // the reward video's overlay, closed by its "关闭" before the reward
        ViewGroup content = main.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(1).performClick();
        pass(1);
        // money credited meanwhile (another page's reward) shows once the user comes back
        user.money += 1;
        tab(main, 1);
        tab(main, 0);
        assertEquals(NumberUtil.toYuan((float) user.money) + "元", balance(main));
    }

    /**
     * A user with Alipay and a phone signs in from the home tab: the video, then the withdrawal's
     * two steps, the second a second after the first on a coroutine's (real) clock, until the
     * given popup shows.
     */
    private StandInServer.User signInUntil(MainActivity main, Class<?> until) throws Exception {
        HomeDrawVideoFragment home = (HomeDrawVideoFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        StandInServer.User user = server.user(DataCleaner.getInstance().getToken());
        user.alipayBound = true;
        user.phone = "13800138000";
        home.getMDatabind().ivSignIn.performClick();
        pass(2);
        popup(main, NewerSignInDialog.class).findViewById(R.id.cl_sign_btn).performClick();
        for (int i = 0; i < 150 && popup(main, until) == null; i++) {
            Thread.sleep(20);
            StartApp.step();
        }
        return user;
    }
}
