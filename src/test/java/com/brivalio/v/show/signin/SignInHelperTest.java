package com.brivalio.v.show.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.dialog.NewerSignInDialog;
import com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog;
import com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel;
import com.garrilix.ad.msdk.AdSdk;
import com.garrilix.common.bean.NewerSevenSignInBean;
import com.juhe.ssdb.server.StandInServer;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import unnamed.ClickGuardReset;
import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SignInHelperTest {
    private final StandInServer server = new StandInServer();
    private final List<Integer> results = new ArrayList<>();
    private StandInServer.User user;
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        server.start();
        user = server.newUser();
        DataCleaner.getInstance().saveUser(user.uid, user.token);
        user.phone = "13800138000";
        AdSdk.init(RuntimeEnvironment.getApplication(), "test", "test", null, false);
        ClickGuardReset.reset();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment page = new Fragment(R.layout.dialog_make_payment);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    /** The home page's sign-in entry: the list from the server, then the helper's dialogs. */
    private void openSignIn() throws Exception {
        Fragment page = host.getSupportFragmentManager().getFragments().get(0);
        HomeDrawVideoViewModel vm = new HomeDrawVideoViewModel();
        vm.requestSignInListData();
        waitFor(() -> vm.getNewerSevenSignIn().getValue() != null);
        NewerSevenSignInBean bean = vm.getNewerSevenSignIn().getValue();
        SignInHelper.Companion.getInstance().showNewerSignIn(host, page, bean, true, result -> {
            results.add(result);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private View topPopup() {
        ViewGroup decor = (ViewGroup) host.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    /** Today's sign-in: the video, then the first payment, the rest kept as balance. */
    @Test
    public void signingTodayPaysTheFirstPartAndKeepsTheRestAsBalance() throws Exception {
        user.alipayBound = true;
        openSignIn();
        assertTrue(topPopup() instanceof NewerSignInDialog);
        shoot("SignInNewerDialog");
        ((BasePopupView) topPopup()).getPopupImplView().findViewById(R.id.cl_sign_btn).performClick();
        waitFor(() -> topPopup() instanceof UserSignInBalanceDialog);
        shoot("SignInBalanceDialog");
        assertEquals(List.of(1), results);
        assertEquals(0.3, user.money, 1e-9);
        assertEquals(0.7, (Double) user.data.get("signBalance"), 1e-9);
    }

    /** An Alipay account that is not bound (the authorisation refused) stops the withdrawal. */
    @Test
    public void anUnboundAlipayAccountStopsTheWithdrawal() throws Exception {
        openSignIn();
        ((BasePopupView) topPopup()).getPopupImplView().findViewById(R.id.cl_sign_btn).performClick();
        waitFor(() -> results.contains(3));
        assertEquals("绑定支付宝失败，请稍后再试！", ShadowToast.getTextOfLatestToast());
        assertEquals(0.0, user.money, 0);
    }

    private void shoot(String name) throws Exception {
        View view = host.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
