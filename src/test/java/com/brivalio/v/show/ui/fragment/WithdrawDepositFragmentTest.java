/*
 * Tests a withdrawal from the withdraw tab against the StandInServer. Gold is set on the user
 * record, one amount is paid through the dialog, and the balance is checked on the tab and in the
 * dialog. The dialog is then reopened, and the withdrawal record is read on the user page. Helpers
 * count the dialog's fragments, search a view tree for a text and open the dialog, all through
 * MainActivity's fragment manager.
 */
package com.brivalio.v.show.ui.fragment;

import static com.garrilix.splash.activity.MainActivityTest.popup;
import static com.garrilix.splash.activity.MainActivityTest.pass;
import static com.garrilix.splash.activity.MainActivityTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentRedPaperDialogBinding;
import com.brivalio.v.show.plays.fragment.RedEnvelopesFragmentTest;
import com.brivalio.v.show.databinding.FragmentWithdrawDepositBinding;
import com.brivalio.v.show.ui.dialog.MakePaymentDialog;
import com.brivalio.v.show.ui.dialog.WithDrawDialog;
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

import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WithdrawDepositFragmentTest {
    private final StandInServer server = new StandInServer();

    @Rule
    public final StartedServer started = StartedServer.mainMode(server, RedEnvelopesFragmentTest.TABS);

    /**
     * The withdraw tab's 去提现: the dialog's first amount withdrawn, the tab and the dialog show the new
     * balance at once; opened again, the dialog's pages are one set; the user page lists the withdrawal.
     */
    @Test
    public void aWithdrawalLowersTheBalanceAndListsARecord() throws Exception {
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        StandInServer.User user = server.user(DataCleaner.getInstance().getToken());
        // Set before the tab opens, so its first load shows ≈5000个.
        user.gold = 5000;
        WithdrawDepositFragment page = tab(main, 4);
        pass(3);
        FragmentWithdrawDepositBinding binding = page.getMDatabind();
        ScreenShot.png(main, "withdraw_deposit");
        assertEquals("≈5000个", binding.tvLabel.getText().toString());

        FragmentRedPaperDialogBinding amounts = withdrawDialog(main, binding);
        // The dialog's fragment count right after the first opening; the reopened dialog must give
        // the same count.
        int pages = pages(main);
        RecyclerView options = amounts.rvRedPaper;
        assertEquals(3, options.getChildCount());
        // The first of the three amounts. Paying it takes 5000 down to 4700 gold, and the record
        // later lists those 300 gold as 0.3.
        options.getChildAt(0).performClick();
        pass(1);
        ScreenShot.png(main, "withdraw_dialog");
        amounts.llPay.performClick();
        pass(3);
        ScreenShot.png(main, "withdraw_done");
        assertEquals(4700, user.gold);
        assertEquals("≈4700个", binding.tvLabel.getText().toString());
        // The dialog's own text shows the new balance without being reopened.
        assertTrue(shows(amounts.getRoot(), "当前金币：4700"));
        // the paid dialog's 开心收下 goes home; a tap outside closes the withdraw dialog; back on
        // the withdraw tab the balance is the server's
        popup(main, MakePaymentDialog.class).findViewById(R.id.openIv).performClick();
        pass(1);
        popup(main, WithDrawDialog.class).performClick();
        // Tab 4 is shown again and left to load, and the balance must still be 4700.
        tab(main, 4);
        pass(3);
        ScreenShot.png(main, "withdraw_after");
        assertEquals("≈4700个", binding.tvLabel.getText().toString());
        withdrawDialog(main, binding);
        assertEquals(pages, pages(main)); // opened again, the first opening's pages are gone

        // the avatar opens the user page, whose 提现记录 lists the withdrawal
        binding.ivHead.performClick();
        // The avatar's page and its row 2 are opened with UserSettingFragmentTest.opened, so each
        // click is followed by exactly one opened call.
        UserSettingFragment userPage = (UserSettingFragment) UserSettingFragmentTest.opened(main, "user_setting");
        userPage.getMDatabind().settingRecyclerView.getChildAt(2).performClick();
        WithdrawalRecordFragment records = (WithdrawalRecordFragment) UserSettingFragmentTest.opened(userPage.requireActivity(), "withdrawal_record_after");
        RecyclerView list = records.getMDatabind().withdrawalRecyclerView;
        assertEquals(1, list.getChildCount());
        // In the record row, the money is read from oneworld_right_progresst2 and the status from
        // oneworld_left_yuanbaostr.
        TextView money = list.getChildAt(0).findViewById(R.id.oneworld_right_progresst2);
        assertEquals("0.3", money.getText().toString());
        TextView status = list.getChildAt(0).findViewById(R.id.oneworld_left_yuanbaostr);
        assertEquals("提现成功", status.getText().toString());
    }

    /**
     * Counts the RedPaperDialogFragment instances in MainActivity's manager, whether resumed or
     * not.
     */
    private static int pages(MainActivity main) {
        int pages = 0;
        for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
            if (shown instanceof RedPaperDialogFragment) pages++;
        }
        return pages;
    }

    /**
     * Depth-first search for a TextView whose text is exactly the given one. The loop condition
     * stops on any view that is not a ViewGroup, so leaves end the recursion.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** 去提现, under the balance: the withdraw dialog's shown page. */
    private static FragmentRedPaperDialogBinding withdrawDialog(MainActivity main, FragmentWithdrawDepositBinding binding) throws Exception {
        // The 去提现 button is taken as the last child of the card that holds the balance label, so
        // this depends on that layout order.
        ViewGroup card = (ViewGroup) binding.tvLabel.getParent();
        card.getChildAt(card.getChildCount() - 1).performClick();
        pass(1);
        FragmentRedPaperDialogBinding amounts = null;
        // All fragments are scanned and the last resumed RedPaperDialogFragment wins; with none
        // resumed the result is null.
        for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
            if (shown instanceof RedPaperDialogFragment && shown.isResumed()) amounts = ((RedPaperDialogFragment) shown).getMDatabind();
        }
        return amounts;
    }
}
