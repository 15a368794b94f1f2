package com.brivalio.v.show.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brivalio.v.show.databinding.FragmentSmsVerificationBinding;
import com.garrilix.common.event.UserVerifyEvent;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.juhe.ssdb.server.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.DataCleaner;
import unnamed.OneKeyLoginManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SMSVerificationFragmentTest {
    private final StandInServer server = new StandInServer();
    private UserVerifyEvent verified;

    @Subscribe
    public void onVerified(UserVerifyEvent event) {
        verified = event;
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Without a prefetched number the one-tap login falls back to SMS; a wrong number is refused. */
    @Test
    public void theSmsFallbackBindsThePhoneAndTellsTheWaitingFlow() throws Exception {
        server.start();
        StandInServer.User user = server.newUser();
        DataCleaner.getInstance().saveUser(user.uid, user.token);
        EventBus.getDefault().register(this);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OneKeyLoginManager.Companion.getInstance().oneKeyLogin(host, null, "SignInHelper");
        AppCompatActivity page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SMSVerificationFragment fragment = (SMSVerificationFragment) page.getSupportFragmentManager().getFragments().get(0);
        FragmentSmsVerificationBinding binding = fragment.getMDatabind();

        binding.phoneInput.setText("1234567");
        binding.sendCodeText.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        binding.phoneInput.setText("13800138000");
        binding.sendCodeText.performClick();
        waitFor(() -> user.data.get("sms") != null && !binding.sendCodeText.isEnabled());
        binding.codeInput.setText("0000");
        binding.submitButton.performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(verified);

        binding.codeInput.setText(((String) user.data.get("sms")).split(":")[1]);
        shoot(page.getWindow().getDecorView());
        binding.submitButton.performClick();
        waitFor(() -> verified != null);
        assertEquals("SignInHelper", verified.getTag());
        assertEquals("13800138000", user.phone);
    }

    static void shoot(View view) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + new Throwable().getStackTrace()[1].getClassName()
                .replaceAll(".*\\.", "") + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
