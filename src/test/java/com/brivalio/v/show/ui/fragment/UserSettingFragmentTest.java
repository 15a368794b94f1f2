package com.brivalio.v.show.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brivalio.v.show.databinding.FragmentUsersettingBinding;
import com.garrilix.common.destroy.ZXFragment;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.ssdb.utils.ScreenShot;
import com.juhe.ssdb.server.StandInServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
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
    private final StandInServer server = new StandInServer();
    private StandInServer.User user;

    @Before
    public void setUp() throws Exception {
        server.start();
        user = server.newUser();
        DataCleaner.getInstance().saveUser(user.uid, user.token);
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

    /** The page BaseReplaceFragmentActivity.start opened from the caller, as the system would start it. */
    private static Fragment opened(Activity caller, String screen) throws Exception {
        AppCompatActivity page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ScreenShot.png(page, screen);
        return page.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void theUserPageRowsOpenTheirPages() throws Exception {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BaseReplaceFragmentActivity.start(new UserSettingFragment(), host);
        AppCompatActivity page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        FragmentUsersettingBinding binding =
                ((UserSettingFragment) page.getSupportFragmentManager().getFragments().get(0)).getMDatabind();
        waitFor(() -> binding.settingRecyclerView.getChildCount() == 3);
        ScreenShot.png(page, "user_setting");
        assertEquals("ID：" + user.uid, binding.tvUserId.getText().toString());

        binding.settingRecyclerView.getChildAt(2).performClick();
        assertTrue(opened(page, "withdrawal_record") instanceof WithdrawalRecordFragment);
        binding.llSettingItems.getChildAt(1).performClick();
        assertTrue(opened(page, "about_us") instanceof AboutUsFragment);
        binding.llSettingItems.getChildAt(2).performClick();
        assertTrue(opened(page, "setting") instanceof SettingFragment);
    }

    @Test
    public void deletingTheAccountRemovesItAndClearsTheSavedUser() throws Exception {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BaseReplaceFragmentActivity.start(new ZXFragment(), host);
        ZXFragment page = (ZXFragment) opened(host, "zx");
        page.cancelAccount();
        waitFor(() -> DataCleaner.getInstance().getUid().isEmpty());
        assertNull(server.user(user.token));
        assertEquals("", DataCleaner.getInstance().getToken());
        assertTrue(page.requireActivity().isFinishing());
    }
}
