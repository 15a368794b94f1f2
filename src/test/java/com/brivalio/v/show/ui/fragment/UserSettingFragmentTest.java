/*
 * Robolectric tests for the user page, which is opened from the avatar on the withdraw tab of a
 * signed-in home built by MainActivityTest.homeWithTheNewUsersRedPacketTaken. Each step from one
 * page to the next is a click on the caller followed by opened(caller, screen). opened turns the
 * intent that the caller just started into a BaseReplaceFragmentActivity and returns its first
 * fragment. The tests check where the rows lead, the update dialog against the server's
 * latestVersion, the exit confirm, and account deletion. For deletion they check both the server's
 * user record and DataCleaner's stored uid and token.
 */
package com.brivalio.v.show.ui.fragment;

import static com.garrilix.splash.activity.MainActivityTest.pass;
import static com.garrilix.splash.activity.MainActivityTest.shown;
import static com.garrilix.splash.activity.MainActivityTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentUsersettingBinding;
import com.brivalio.v.show.ui.dialog.ExitAppDialogFragment;
import com.garrilix.common.destroy.ZXFragment;
import com.garrilix.melib.update.dialog.Update1DialogFragment;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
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

import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserSettingFragmentTest {
    /**
     * Each test gets its own server object. Its users and latestVersion are the state the
     * assertions read and set.
     */
    private final StandInServer server = new StandInServer();

    /**
     * The rule is given the server field. Java runs field initializers in textual order, so server
     * must stay declared above this line.
     */
    @Rule
    public final StartedServer started = StartedServer.mainMode(server);

    /** The page BaseReplaceFragmentActivity.start opened from the caller, as the system would start it. */
    public static Fragment opened(Activity caller, String screen) throws Exception {
        // getNextStartedActivity takes and removes the intent the caller started. Call opened once
        // after each click that starts a page, or a later call reads the wrong intent. setup()
        // then runs the page through create, start and resume.
        AppCompatActivity page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // The page is advanced with pass(1) before it is captured and its fragment is read.
        pass(1);
        ScreenShot.png(page, screen);
        // This relies on the hosted page being the first fragment in the new activity's manager.
        return page.getSupportFragmentManager().getFragments().get(0);
    }

    /** The user page, opened from the avatar on the withdraw tab. */
    private static UserSettingFragment userPage() throws Exception {
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        // Tab index 4 is the withdraw tab, and tab returns that tab's fragment.
        WithdrawDepositFragment withdraw = tab(main, 4);
        withdraw.getMDatabind().ivHead.performClick();
        return (UserSettingFragment) opened(main, "user_setting");
    }

    @Test
    public void theUserPageRowsOpenTheirPages() throws Exception {
        UserSettingFragment userPage = userPage();
        FragmentUsersettingBinding binding = userPage.getMDatabind();
        Activity page = userPage.requireActivity();
        // There are three rows, and the third opens the withdrawal record. The ID label uses a
        // full-width colon, unlike the home header's "ID:".
        assertEquals(3, binding.settingRecyclerView.getChildCount());
        assertEquals("ID：" + DataCleaner.getInstance().getUid(), binding.tvUserId.getText().toString());

        binding.settingRecyclerView.getChildAt(2).performClick();
        // Each page is opened from the user page's own activity, because that activity started the
        // intent.
        assertTrue(opened(page, "withdrawal_record") instanceof WithdrawalRecordFragment);
        binding.llSettingItems.getChildAt(1).performClick();
        assertTrue(opened(page, "about_us") instanceof AboutUsFragment);
        binding.llSettingItems.getChildAt(2).performClick();
        assertTrue(opened(page, "setting") instanceof SettingFragment);

        // 版本更新 offers the server's newer version: the dialog closes by its icon, and 立即更新 opens the download link and closes it
        server.latestVersion = 2;
        // latestVersion is set before the click so that the version check finds a newer version
        // and shows the dialog.
        binding.llSettingItems.getChildAt(0).performClick();
        pass(1);
        View close = shown(userPage.getChildFragmentManager(), Update1DialogFragment.class).getDialog().findViewById(R.id.closeIv);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        pass(1);
        assertNull(shown(userPage.getChildFragmentManager(), Update1DialogFragment.class));
        // The update dialog can be opened again after it was closed by its icon.
        binding.llSettingItems.getChildAt(0).performClick();
        pass(1);
        shown(userPage.getChildFragmentManager(), Update1DialogFragment.class).getDialog().findViewById(R.id.ok_btn_layout).performClick();
        pass(1);
        // The download link is built from the server's version 2 and read from the data of the
        // started intent.
        assertEquals(server.url("apk/2"), shadowOf(page).getNextStartedActivity().getDataString());
        assertNull(shown(userPage.getChildFragmentManager(), Update1DialogFragment.class));
    }

    @Test
    public void theAgreementEntryTappedTwiceOffersTheSignedInUserTheExitConfirm() throws Exception {
        UserSettingFragment userPage = userPage();
        userPage.getMDatabind().titleText.performClick();
        userPage.getMDatabind().titleText.performClick();
        pass(1);
        assertNotNull(shown(userPage.getChildFragmentManager(), ExitAppDialogFragment.class));
        // Two taps only offer the confirm. The activity does not start finishing.
        assertFalse(userPage.requireActivity().isFinishing());
    }

    @Test
    public void deletingTheAccountIsConfirmedOnItsPageThatCancelClosesKeepingTheAccount() throws Exception {
        UserSettingFragment userPage = userPage();
        // The token is kept here because after deletion DataCleaner returns "" and the server user
        // could no longer be looked up.
        String token = DataCleaner.getInstance().getToken();
        userPage.getMDatabind().llSettingItems.getChildAt(2).performClick();
        SettingFragment setting = (SettingFragment) opened(userPage.requireActivity(), "setting");
        // the settings' lower row opens the account-closing page; its buttons: cancel, confirm
        setting.getMDatabind().logoutRow.performClick();
        ZXFragment page = (ZXFragment) opened(setting.requireActivity(), "zx");
        ((ViewGroup) page.requireView().findViewById(R.id.zx_buttons)).getChildAt(0).performClick();
        assertTrue(page.requireActivity().isFinishing());
        assertNotNull(server.user(token));

        // The settings page is still open, since only the account-closing page finished, so its
        // row can be clicked again.
        setting.getMDatabind().logoutRow.performClick();
        page = (ZXFragment) opened(setting.requireActivity(), "zx");
        ((ViewGroup) page.requireView().findViewById(R.id.zx_buttons)).getChildAt(1).performClick();
        // After confirm, pass(2) gives the deletion time to reach the server and clear the stored
        // uid and token.
        pass(2);
        assertNull(server.user(token));
        assertEquals("", DataCleaner.getInstance().getUid());
        assertEquals("", DataCleaner.getInstance().getToken());
        // every page is closed: the app starts again from its launcher
        assertTrue(page.requireActivity().isFinishing());
        assertTrue(userPage.requireActivity().isFinishing());
    }
}
