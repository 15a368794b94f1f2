/*
 * Checks one failure path of the sign-in in main mode: from the home page the sign-in icon opens
 * the newer sign-in dialog, whose sign button starts a withdrawal. With a phone set but the Alipay
 * account not bound, the test polls until the binding-failure toast appears and checks the balance
 * stayed at 0.3.
 */
package com.brivalio.v.show.signin;

import static com.garrilix.splash.activity.MainActivityTest.popup;
import static com.garrilix.splash.activity.MainActivityTest.pass;
import static org.junit.Assert.assertEquals;

import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.dialog.NewerSignInDialog;
import com.brivalio.v.show.ui.fragment.HomeDrawVideoFragment;
import com.garrilix.splash.activity.MainActivity;
import com.garrilix.splash.activity.MainActivityTest;
import com.garrilix.ssdb.utils.ScreenShot;
import com.brivalio.app.StartedServer;
import com.juhe.ssdb.server.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.DataCleaner;

/** The sign-in's withdrawal (its job from the home tab: HomeDrawVideoFragmentTest); here its fault. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SignInHelperTest {
    private final StandInServer server = new StandInServer();

    @Rule
    public final StartedServer started = StartedServer.mainMode(server);

    /** An Alipay account that is not bound (the authorisation refused) stops the withdrawal. */
    @Test
    public void anUnboundAlipayAccountStopsTheWithdrawal() throws Exception {
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        // f0 is the tag of the first tab's fragment; the cast fails if another type sits there.
        HomeDrawVideoFragment home = (HomeDrawVideoFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        StandInServer.User user = server.user(DataCleaner.getInstance().getToken());
        // Only the phone is set; alipayBound keeps the value the server gave the new user.
        user.phone = "13800138000";
        home.getMDatabind().ivSignIn.performClick();
        // Two passes for the dialog to open before it is shot and found.
        pass(2);
        ScreenShot.png(main, "SignInNewerDialog");
        popup(main, NewerSignInDialog.class).findViewById(R.id.cl_sign_btn).performClick();
        // Up to 30 single passes until the latest toast matches; if it never does, the assert
        // reports the last toast seen.
        for (int i = 0; i < 30 && !"绑定支付宝失败，请稍后再试！".equals(ShadowToast.getTextOfLatestToast()); i++) pass(1);
        assertEquals("绑定支付宝失败，请稍后再试！", ShadowToast.getTextOfLatestToast());
        assertEquals(0.3, user.money, 1e-9);
    }
}
