/*
 * Takes a new user through the home page's one-off target withdrawal, from the launch offer
 * through Alipay authorisation to the withdrawal record. The StartedServer rule runs the
 * StandInServer in main mode around the test, and StartApp launches the app. After each click the
 * server's record for the stored token is checked directly. The popup, pass and tab helpers are
 * shared statics from MainActivityTest.
 */
package com.brivalio.v.show.viewmodel;

import static com.garrilix.splash.activity.MainActivityTest.popup;
import static com.garrilix.splash.activity.MainActivityTest.pass;
import static com.garrilix.splash.activity.MainActivityTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AuthTask;
import com.brivalio.app.StartApp;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.dialog.TargetWithdrawDialog;
import com.brivalio.v.show.ui.dialog.WithdrawSuccessDialog;
import com.brivalio.v.show.ui.fragment.UserSettingFragment;
import com.brivalio.v.show.ui.fragment.UserSettingFragmentTest;
import com.brivalio.v.show.ui.fragment.WithdrawDepositFragment;
import com.brivalio.v.show.ui.fragment.WithdrawalRecordFragment;
import com.garrilix.splash.activity.MainActivity;
import com.garrilix.ssdb.utils.ScreenShot;
import com.brivalio.app.StartedServer;
import com.juhe.ssdb.server.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DataCleaner;

/** The home page's one-off withdrawal, offered to a new user in TargetWithdrawDialog from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TargetWithdrawTest {
    private final StandInServer server = new StandInServer();

    @Rule
    public final StartedServer started = StartedServer.mainMode(server);

    @Test
    public void paysTheServersAmountOnceAndOnlyToTheAlipayAccountTheUserAuthorised() throws Exception {
        MainActivity main = (MainActivity) new StartApp().home(false);
        // The server-side user is found by the token the app stored at launch, so its fields show
        // what the server recorded.
        StandInServer.User user = server.user(DataCleaner.getInstance().getToken());
        TargetWithdrawDialog offer = popup(main, TargetWithdrawDialog.class);
        ScreenShot.png(main, "home_target_withdraw");
        // The offered amount, 1.00元 here, comes from the server, and the record page later shows
        // it as 1.0.
        assertEquals("1.00元", ((TextView) offer.findViewById(R.id.tv_money)).getText().toString());
        View withdraw = ((ViewGroup) offer.findViewById(R.id.cl_btn)).getChildAt(0);

        // Alipay refuses an authorisation the user did not give: nothing is paid
        withdraw.performClick();
        pass(2);
        // With no authorisation queued in AuthTask, the first click binds no account and sets no
        // targetWithdraw flag.
        assertFalse(user.alipayBound);
        assertNull(user.data.get("targetWithdraw"));

        // Queues the account id that the next authorisation returns, so the second click binds
        // exactly that id and completes the withdrawal.
        AuthTask.authoriseNext("2088000000000001");
        withdraw.performClick();
        pass(3);
        assertNotNull(popup(main, WithdrawSuccessDialog.class));
        assertEquals("2088000000000001", user.data.get("alipay_user_id"));
        assertEquals(true, user.data.get("targetWithdraw"));

        // taken once, it is offered no more
        main = (MainActivity) new StartApp().home(false);
        // Once the server has set targetWithdraw, a fresh launch shows no offer.
        assertNull(popup(main, TargetWithdrawDialog.class));

        // the user page's 提现记录 (the withdraw tab's avatar opens the user page) lists it
        WithdrawDepositFragment withdrawTab = tab(main, 4);
        withdrawTab.getMDatabind().ivHead.performClick();
        UserSettingFragment userPage = (UserSettingFragment) UserSettingFragmentTest.opened(main, "user_setting");
        // The third row of the settings list opens the withdrawal record page tagged
        // withdrawal_record_target.
        userPage.getMDatabind().settingRecyclerView.getChildAt(2).performClick();
        WithdrawalRecordFragment records = (WithdrawalRecordFragment) UserSettingFragmentTest.opened(userPage.requireActivity(), "withdrawal_record_target");
        RecyclerView list = records.getMDatabind().withdrawalRecyclerView;
        assertEquals(1, list.getChildCount());
        // One row shows the single payment of 1.0.
        assertEquals("1.0", ((TextView) list.getChildAt(0).findViewById(R.id.oneworld_right_progresst2)).getText().toString());
    }
}
