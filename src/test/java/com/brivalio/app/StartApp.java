/*
 * Drives the app from its launcher intent to whichever home activity it opens on its own, under
 * Robolectric, against a StandInServer. home() first clears static state that earlier tests in the
 * same process left behind. It then loops in 100 ms steps: each step waits for the HTTP client to
 * go idle and advances the main looper, builds any activity the app started, grants the newest
 * permission request and clicks the agree button of any showing dialog fragment. It stops at
 * ToolMainActivity or MainActivity, printing every new screen and, when shooting, writing it as a
 * numbered PNG.
 */
package com.brivalio.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.brivalio.v.show.signin.SignInHelper;
import com.brivalio.v.show.ui.dialog.TargetWithdrawDialog;
import com.brivalio.v.show.viewmodel.LoginViewModel;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.ssdb.utils.OssUtils;
import com.garrilix.ssdb.utils.ScreenShot;
import com.juhe.ssdb.server.StandInServer;
import com.netease.nis.quicklogin.QuickLogin;
import com.zzxy.httplibrary.HttpManager;

import unnamed.ClickGuardReset;
import unnamed.OneKeyLoginManager;
import unnamed.SingletonHolder;

import static org.junit.Assert.assertEquals;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): the manifest's application, then its launcher activity, with the
 * stand-in server up; follows the activities the app starts by itself (the user's taps are "agree"
 * in the agreement dialog and "allow" at the permission prompt) and writes a PNG of each screen to target/screens.
 * -Dssdb.mode=main sets the server's config to main mode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Static, so the controllers that launch() records outlive this test instance and the next
     * home() can tear them down before it starts.
     */
    private static final List<ActivityController<?>> launched = new ArrayList<>();
    /**
     * Prefix counter for shoot(): the first PNG is 01-<screen>, so the files sort in the order the
     * screens appeared; a new test instance starts again at 01.
     */
    private int shots;
    /**
     * Set by home(); while false, shoot() writes nothing but screen changes are still printed.
     */
    private boolean shoot;
    /**
     * The request already answered; the shadow keeps reporting the activity's last request on
     * every step, so comparing by identity stops it from being granted again.
     */
    private ShadowActivity.PermissionsRequest answered;

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer();
        // Any other value of ssdb.mode, or none, leaves the server in tool mode, so the assertion
        // below then expects ToolMainActivity.
        server.mainMode = "main".equals(System.getProperty("ssdb.mode"));
        server.start();
        Activity home = home(true);
        server.stop();
        // home() also returns after its step limit, with whatever activity was current, so a
        // failure here names the screen the run got stuck on.
        assertEquals(server.mainMode ? "MainActivity" : "ToolMainActivity", home.getClass().getSimpleName());
    }

    /** From the launcher to the home activity the app opens by itself (with PNGs of each screen when shooting). */
    public Activity home(boolean shooting) throws Exception {
        // Stored for shoot(), which every screen passes through, so callers can reuse the same
        // walk without writing files.
        shoot = shooting;
        // a new process: no click seen by the static click guard, no sign-in helper singleton (an
        // earlier test's would block a tap, or hand its last sign-in result to the new page), an
        // event bus without an earlier test's pages (they would take the rewards posted to it too),
        // no reward video left playing by an earlier test (it would block the next one), no answers
        // left in the one-off withdrawal dialog's shared view model (a new dialog would take them
        // as its own), no one-tap login singletons of an earlier test (they would read its phone
        // line), no OSS client of an earlier run's server, and none of an earlier run's activities
        // (their pages would still take answers, timers and events)
        for (ActivityController<?> controller : launched) {
            try {
                // Taken through the lifecycle in order; a controller whose activity the app
                // already finished throws, and the catch drops it.
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // destroyed by the app itself
            }
        }
        // Emptied only after the teardown, so this run's launch() calls fill a fresh list.
        launched.clear();
        ClickGuardReset.reset();
        Field signIn = SingletonHolder.class.getDeclaredField("instance");
        signIn.setAccessible(true);
        signIn.set(SignInHelper.Companion, null);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // EventBus.getDefault() builds a new default bus when this static field is null, so
        // subscribers registered by earlier pages are dropped.
        bus.set(null, null);
        Field ad = BestInterFullRewardAdPresenter.class.getDeclaredField("presenter$delegate");
        ad.setAccessible(true);
        Field showing = BestInterFullRewardAdPresenter.class.getDeclaredField("isShowing");
        showing.setAccessible(true);
        // presenter$delegate is a static Kotlin Lazy; getValue() builds the presenter if nothing
        // did yet, and its isShowing flag is then cleared.
        showing.set(((kotlin.Lazy<?>) ad.get(null)).getValue(), false);
        Field withdraw = TargetWithdrawDialog.class.getDeclaredField("vm$delegate");
        withdraw.setAccessible(true);
        // The model is used as a LoginViewModel, since the loop sets LoginViewModel's fields on
        // it; only MutableLiveData fields are replaced, other fields keep their values.
        Object model = ((kotlin.Lazy<?>) withdraw.get(null)).getValue();
        for (Field answer : LoginViewModel.class.getDeclaredFields()) {
            answer.setAccessible(true);
            if (answer.getType() == MutableLiveData.class) answer.set(model, new MutableLiveData<>());
        }
        for (Field oneTap : new Field[]{QuickLogin.class.getDeclaredField("instance"), OneKeyLoginManager.class.getDeclaredField("instance")}) {
            oneTap.setAccessible(true);
            oneTap.set(null, null);
        }
        Field oss = OssUtils.class.getDeclaredField("client");
        oss.setAccessible(true);
        oss.set(null, null);
        // a device has been up for a while when the app starts
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent; launch() reads its component, so an app without a
        // launcher activity fails at the first launch.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = launch(intent);
        String last = current.getClass().getSimpleName();
        shoot(current, last);
        // 1200 steps of 100 ms give the app at most 120 s of clock time to reach a home activity;
        // if it never does, the loop ends and the last activity is returned.
        for (int step = 0; step < 1200; step++) {
            step();
            Intent next = shadowOf(app).getNextStartedActivity();
            // getNextStartedActivity takes the intent off the queue; one without a component, such
            // as an action-only intent, is dropped without being built.
            if (next != null && next.getComponent() != null) {
                current = launch(next);
            }
            DialogFragment dialog = shownDialog(current);
            // The key joins activity and dialog names, for example A with dialog D gives A-D, so a
            // dialog opening or closing on the same activity counts as a new screen.
            String screen = current.getClass().getSimpleName() + (dialog == null ? "" : "-" + dialog.getClass().getSimpleName());
            if (!screen.equals(last)) {
                last = screen;
                shoot(current, screen);
                System.out.println("screen: " + screen);
            }
            ShadowActivity.PermissionsRequest asked = shadowOf(current).getLastRequestedPermission();
            if (asked != null && asked != answered) {
                answered = asked;
                // the user allows the permissions the system prompt asks for
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                // A new int array holds zeros, and 0 is PackageManager.PERMISSION_GRANTED, so
                // every requested permission is reported as granted.
                int[] granted = new int[asked.requestedPermissions.length];
                current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            }
            if (dialog != null) {
                // btn_agree is looked up by name in the app's package; it is clicked on every step
                // while such a dialog shows, and a dialog without that view gets no click.
                View agree = dialog.getDialog().findViewById(app.getResources().getIdentifier("btn_agree", "id", app.getPackageName()));
                if (agree != null) agree.performClick();
            }
            String name = current.getClass().getSimpleName();
            if (name.equals("ToolMainActivity") || name.equals("MainActivity")) {
                // Twenty more steps, two seconds of app time, let the home page load before its
                // final shot.
                for (int i = 0; i < 20; i++) step();
                shoot(current, name);
                break;
            }
        }
        return current;
    }

    /** 100 ms on the app's clock, once the answers to its requests (milliseconds away on loopback) are in. */
    public static void step() throws InterruptedException {
        // Up to 500 rounds of 2 ms, about a second of real time, for HttpManager to report idle;
        // then 5 ms more before the looper's clock moves 100 ms and runs whatever falls due.
        for (int i = 0; i < 500 && !HttpManager.getInstance().isIdle(); i++) Thread.sleep(2);
        Thread.sleep(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException when the component names a class that is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // Recorded before setup, so a controller whose setup throws is still torn down by the next
        // home().
        launched.add(controller);
        // setup() takes the activity through create, start, resume and visible, so its first frame
        // can be shot at once.
        return controller.setup().get();
    }

    private DialogFragment shownDialog(Activity activity) {
        // Only a FragmentActivity has a support fragment manager; any other activity is reported
        // as showing no dialog.
        if (!(activity instanceof FragmentActivity)) return null;
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) fragment).getDialog();
                // The first dialog fragment in the manager's order whose dialog is showing wins;
                // dismissed ones, with a null or hidden dialog, are skipped.
                if (dialog != null && dialog.isShowing()) return (DialogFragment) fragment;
            }
        }
        return null;
    }

    private void shoot(Activity activity, String screen) throws Exception {
        // For the third shot of screen S the name is 03-S; from the hundredth shot on, the number
        // takes three digits.
        if (shoot) ScreenShot.png(activity, String.format("%02d-%s", ++shots, screen));
    }
}
