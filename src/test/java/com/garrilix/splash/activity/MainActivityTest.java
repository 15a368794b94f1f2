/*
 * Launches the app in main mode through a StartedServer rule that wraps a StandInServer, then
 * checks what MainActivity shows: the new user's popup chain, the back key's exit offer and
 * sign-in reminder, the version update dialog and the tasks tab badge. Time advances only through
 * pass, which calls StartApp.step ten times per second asked. The public static helpers find
 * popups in their own windows, dialog fragments in any nested fragment manager, the shown tab and
 * the home balance text; other tests import them.
 */
package com.garrilix.splash.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivalio.app.StartApp;
import com.brivalio.v.show.plays.dialog.ShowGoldDialogFragment;
import com.brivalio.v.show.ui.dialog.ExitRedDialogFragment;
import com.brivalio.v.show.ui.dialog.NewerSignInDialog;
import com.brivalio.v.show.ui.dialog.SignRemindDialogFragment;
import com.brivalio.v.show.ui.dialog.TargetWithdrawDialog;
import com.brivalio.v.show.ui.dialog.Update1DialogFragment;
import com.brivalio.v.show.ui.fragment.HomeDrawVideoFragment;
import com.garrilix.splash.R;
import com.garrilix.splash.dialog.NewUserRedPacketDialog;
import com.garrilix.ssdb.utils.ScreenShot;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brivalio.app.StartedServer;
import com.juhe.ssdb.server.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DataCleaner;

/** Main mode from the launcher: MainActivity's popups, back key, update check and task badge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private final StandInServer server = new StandInServer();

    @Rule
    public final StartedServer started = StartedServer.mainMode(server);

    public static void pass(int seconds) throws InterruptedException {
        // Ten steps per second, so pass(2) calls StartApp.step twenty times.
        for (int i = 0; i < seconds * 10; i++) StartApp.step();
    }

    @SuppressWarnings("unchecked")
    public static <T> T find(View view, Class<T> type) {
        // Depth-first: a view is checked before its children, and the first match wins; null when
        // nothing in the tree matches.
        if (type.isInstance(view)) return (T) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** A popup of the type shown over the activity, in a window of its own (as XPopup shows them). */
    public static <T> T popup(Activity activity, Class<T> type) {
        // Searches each window that ScreenShot.windowsOver lists for the activity, in that order;
        // null when no popup of the type is showing.
        for (Dialog dialog : ScreenShot.windowsOver(activity)) {
            T found = find(dialog.getWindow().getDecorView(), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The page shown, the bottom bar's selected tab's. */
    public static Fragment shownTab(MainActivity main) {
        BottomNavigationView bar = main.findViewById(R.id.bottom_navigation_view);
        int order = bar.getMenu().findItem(bar.getSelectedItemId()).getOrder();
        // Pages are tagged "f" plus their position, so the tab's order must equal the ViewPager's
        // current page; the assertion fails if bar and pager disagree.
        assertEquals(order, main.getMDatabind().viewPager.getCurrentItem());
        return main.getSupportFragmentManager().findFragmentByTag("f" + order);
    }

    /** A dialog of the type shown by the activity or one of its fragments. */
    @SuppressWarnings("unchecked")
    public static <T extends DialogFragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            // Matches only a fragment whose dialog exists and is showing, so a dismissed dialog
            // fragment still in the manager is skipped.
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) return (T) fragment;
            // Recurses only into added fragments, because getChildFragmentManager throws on a
            // fragment that is not attached.
            T child = fragment.isAdded() ? shown(fragment.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    public static String balance(MainActivity main) {
        // The home page is tab 0, tagged f0.
        HomeDrawVideoFragment home = (HomeDrawVideoFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        ViewGroup line = (ViewGroup) ((ViewGroup) home.getMDatabind().redPacketTxLay).getChildAt(0);
        // The money text is the second child of the header's first row.
        return ((TextView) line.getChildAt(1)).getText().toString();
    }

    /** Taps the bottom bar's tab at the order of the server's tab list, and returns its page. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T tab(MainActivity main, int order) throws InterruptedException {
        // The bottom bar's first child holds the item views in menu order, so the child index is
        // the tab order.
        ViewGroup items = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_navigation_view)).getChildAt(0);
        items.getChildAt(order).performClick();
        // Two seconds of steps let the page switch and the fragment attach before it is looked up.
        pass(2);
        return (T) main.getSupportFragmentManager().findFragmentByTag("f" + order);
    }

    /** The new user's red packet, offered on arrival, taken: the server's money shows in the home header. */
    public static MainActivity homeWithTheNewUsersRedPacketTaken() throws Exception {
        MainActivity main = (MainActivity) new StartApp().home(false);
        // the one-off Alipay withdrawal offered first is closed (its close icon under the card)
        ViewGroup target = (ViewGroup) popup(main, TargetWithdrawDialog.class).getPopupImplView();
        target.getChildAt(target.getChildCount() - 1).performClick();
        pass(1);
        NewUserRedPacketDialog packet = popup(main, NewUserRedPacketDialog.class);
        assertNotNull(packet);
        packet.findViewById(R.id.take_btn).performClick();
        // Five seconds for taking the packet to reach the server and for the sign-in popup to
        // follow.
        pass(5);
        // the newcomer's seven-day sign-in that follows is closed (its close icon under the card)
        NewerSignInDialog signIn = popup(main, NewerSignInDialog.class);
        ViewGroup card = (ViewGroup) signIn.findViewById(R.id.cl_main).getParent();
        card.getChildAt(card.getChildCount() - 1).performClick();
        pass(1);
        return main;
    }

    @Test
    public void theNewUsersRedPacketOfferedOnArrivalShowsItsMoneyInTheHomeHeaderOnceTaken() throws Exception {
        MainActivity main = homeWithTheNewUsersRedPacketTaken();
        assertEquals("0.3元", balance(main));
        assertNull(popup(main, NewUserRedPacketDialog.class));
        assertNull(popup(main, NewerSignInDialog.class));
    }

    @Test
    public void backOffersTheExitRedWhoseVideoGivesTheServersGoldThenTheSignInReminder() throws Exception {
        MainActivity main = homeWithTheNewUsersRedPacketTaken();
        // The first back press from home opens the exit red packet offer instead of leaving.
        back(main);
        ExitRedDialogFragment exitRed = shown(main.getSupportFragmentManager(), ExitRedDialogFragment.class);
        exitRed.getDialog().findViewById(R.id.okTv).performClick();
        // Ten seconds of steps for the video to run and the gold dialog to appear.
        pass(10);
        ShowGoldDialogFragment gold = shown(main.getSupportFragmentManager(), ShowGoldDialogFragment.class);
        assertEquals("恭喜获得100金币", ((TextView) gold.getDialog().findViewById(R.id.goldTv)).getText().toString());
        // The gold the server credited to the saved token's user must match the 100 shown.
        assertEquals(100, server.user(DataCleaner.getInstance().getToken()).gold);

        gold.dismiss();
        pass(1);
        // A second back press, after the gold dialog closes, leads to the sign-in reminder.
        back(main);
        assertNotNull(shown(main.getSupportFragmentManager(), SignRemindDialogFragment.class));
    }

    private static void back(MainActivity main) throws InterruptedException {
        // Both down and up are dispatched so the activity sees a complete key press.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        pass(1);
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedWithTheUpdateDialogClosedByItsIconOrOnceItsDownloadStarts() throws Exception {
        // With latestVersion 2 the server reports a newer version, so the update dialog opens at
        // start.
        server.latestVersion = 2;
        MainActivity main = (MainActivity) new StartApp().home(false);
        View close = shown(main.getSupportFragmentManager(), Update1DialogFragment.class).getDialog().findViewById(R.id.closeIv);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        pass(1);
        assertNull(shown(main.getSupportFragmentManager(), Update1DialogFragment.class));

        // offered again at the next start, 立即更新 opens the version's download link and closes it
        main = (MainActivity) new StartApp().home(false);
        shown(main.getSupportFragmentManager(), Update1DialogFragment.class).getDialog().findViewById(R.id.ok_btn_layout).performClick();
        pass(1);
        // The started activity's data is the server's apk/2 URL, the download for version 2.
        assertEquals(server.url("apk/2"), shadowOf(main).getNextStartedActivity().getDataString());
        assertNull(shown(main.getSupportFragmentManager(), Update1DialogFragment.class));
    }

    @Test
    public void theTasksTabsBadgeShowsTheTasksFinishedOnTheHomeVideos() throws Exception {
        MainActivity main = homeWithTheNewUsersRedPacketTaken();
        // Ninety seconds of steps let the home videos play long enough to finish a task.
        pass(90);
        ViewGroup items = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_navigation_view)).getChildAt(0);
        // Tasks is the fourth bottom bar item, index 3.
        ViewGroup tasks = (ViewGroup) items.getChildAt(3);
        String shown = null;
        // Scans every child for a visible tv_badge; if more than one is found, the last one wins.
        for (int i = 0; i < tasks.getChildCount(); i++) {
            TextView badge = tasks.getChildAt(i).findViewById(R.id.tv_badge);
            if (badge != null && badge.getVisibility() == View.VISIBLE) shown = badge.getText().toString();
        }
        assertEquals("1", shown);
    }
}
