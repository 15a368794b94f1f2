/*
 * Follows a red envelope's withdrawal when the user's phone is not bound, from the permission
 * request to the SMS page and back, against the StandInServer. Each started page is caught as an
 * intent through next() and built by hand with Robolectric, because Robolectric only records
 * started activities. The checks then read both toasts and the server's user record.
 */
package com.brivalio.v.show.ui.fragment;

import static com.garrilix.splash.activity.MainActivityTest.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.brivalio.v.show.databinding.FragmentSmsVerificationBinding;
import com.brivalio.v.show.plays.fragment.RedEnvelopesFragmentTest;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SMSVerificationFragmentTest {
    private final StandInServer server = new StandInServer();

    @Rule
    public final StartedServer started = StartedServer.mainMode(server, RedEnvelopesFragmentTest.TABS);

    /**
     * Polls up to 30 pass(1) rounds for the next activity the app started. getNextStartedActivity
     * removes it from the queue, so each call returns a later start, or null if none came.
     */
    private static Intent next() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 30 && next == null; i++) {
            pass(1);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    /**
     * A red envelope's withdrawal with the phone not verified: the one-tap login has no number on
     * this device and falls back to SMS; a wrong number or code is refused, the right code binds
     * the phone and the withdrawal goes on.
     */
    @Test
    public void theSmsFallbackBindsThePhoneAndTellsTheWaitingFlow() throws Exception {
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        StandInServer.User user = server.user(DataCleaner.getInstance().getToken());
        // With Alipay marked bound, only the phone stands between the envelope and its withdrawal.
        user.alipayBound = true;
        RedEnvelopesFragmentTest.tapEnvelope(RedEnvelopesFragmentTest.group(main));
        // the system asks for the phone-number permission and the user allows it
        next();
        // The first next() only waits for the flow to reach the permission request. Its intent is
        // dropped, so the second call returns the SMS page's.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, which is PackageManager.PERMISSION_GRANTED, so every
        // requested permission is reported granted, in line with grantPermissions above.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        Intent sms = next();
        AppCompatActivity page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, sms).setup().get();
        pass(1);
        SMSVerificationFragment fragment = (SMSVerificationFragment) page.getSupportFragmentManager().getFragments().get(0);
        FragmentSmsVerificationBinding binding = fragment.getMDatabind();

        binding.phoneInput.setText("1234567");
        binding.sendCodeText.performClick();
        // Seven digits are refused on the page itself, before any pass.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        binding.phoneInput.setText("13800138000");
        binding.sendCodeText.performClick();
        pass(1);
        binding.codeInput.setText("0000");
        binding.submitButton.performClick();
        pass(1);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The wrong code leaves the server's record without a phone.
        assertNull(user.phone);

        // The server keeps the sent SMS under "sms" in the user's data, and the second
        // colon-separated field is the right code.
        binding.codeInput.setText(((String) user.data.get("sms")).split(":")[1]);
        ScreenShot.png(page, "SMSVerification");
        binding.submitButton.performClick();
        pass(5);
        assertEquals("13800138000", user.phone);
        assertTrue(page.isFinishing());
        ScreenShot.png(main, "SMSVerificationWithdrawn");
        // The server's money is 0.6 once the withdrawal has gone on, compared within 1e-9 because
        // it is a double.
        assertEquals(0.6, user.money, 1e-9);
    }
}
