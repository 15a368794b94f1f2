/*
 * Opens PermissionSettingFragment inside BaseReplaceFragmentActivity for a user saved by
 * DataCleaner, with only CAMERA granted, and checks its rows: the first reads as granted and the
 * second as not. Tapping the second row starts the app-details settings page; granting
 * WRITE_EXTERNAL_STORAGE and then pausing and resuming the activity makes the rows be read again,
 * and the second then shows as granted.
 */
package com.brivalio.v.show.tool.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.v.show.R;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.ssdb.utils.ScreenShot;
import com.juhe.ssdb.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PermissionSettingFragmentTest {
    private final StandInServer server = new StandInServer();

    @After
    public void tearDown() {
        // In @After, so the server stops even when the test fails.
        server.stop();
    }

    private static String state(RecyclerView rows, int row) {
        // Children are the laid-out rows, so index 0 is the first row shown; a missing row throws
        // NullPointerException.
        return ((TextView) rows.getChildAt(row).findViewById(R.id.tvSetting)).getText().toString();
    }

    /** Rows show the server's texts and whether their permission is granted; back from the settings page they are read again. */
    @Test
    public void aRowTellsWhetherItsPermissionIsGrantedAndATapOpensTheAppSettings() throws Exception {
        server.start();
        StandInServer.User user = server.newUser();
        DataCleaner.getInstance().saveUser(user.uid, user.token);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The caller only serves as the activity whose start request is captured; that intent is
        // then built as the page under test.
        Activity caller = Robolectric.buildActivity(BaseReplaceFragmentActivity.class).setup().get();
        BaseReplaceFragmentActivity.start(new PermissionSettingFragment(), caller);
        ActivityController<BaseReplaceFragmentActivity> controller =
                Robolectric.buildActivity(BaseReplaceFragmentActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        Activity page = controller.get();
        RecyclerView rows = page.findViewById(R.id.rv_list);
        // Up to 500 rounds of a 10 ms real sleep plus idling the main looper, about five seconds,
        // until four rows exist; the server's replies arrive in real time, hence the sleep.
        for (int i = 0; i < 500 && rows.getChildCount() < 4; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ScreenShot.png(page, "tool_permission_setting");
        assertEquals("已开启", state(rows, 0));
        assertEquals("去设置", state(rows, 1));

        // The guard is reset and the clock moved a second, so this tap is not taken as following
        // an earlier click too closely.
        unnamed.ClickGuardReset.reset();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        rows.getChildAt(1).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Pausing and resuming stands for coming back from the settings page; the loop below waits
        // for the re-read to reach the row.
        controller.pause().resume();
        for (int i = 0; i < 500 && "去设置".equals(state(rows, 1)); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("已开启", state(rows, 1));
    }
}
