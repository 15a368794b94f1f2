package com.brivalio.v.show.plays.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.v.show.R;
import com.brivalio.v.show.plays.activity.RedEnvelopesActivity;
import com.brivalio.v.show.plays.dialog.RedCouponResultDialog;
import com.brivalio.v.show.ui.dialog.MakePaymentDialog;
import com.garrilix.ad.msdk.AdSdk;
import com.garrilix.ssdb.utils.ScreenShot;
import com.juhe.ssdb.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.ClickGuardReset;
import unnamed.DataCleaner;

/** The red-envelope group: its chat from the server, and a tapped envelope's award or withdrawal. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RedEnvelopesFragmentTest {
    private final StandInServer server = new StandInServer();
    private StandInServer.User user;
    private ActivityController<RedEnvelopesActivity> controller;
    private RedEnvelopesActivity host;
    private RecyclerView chat;

    @Before
    public void setUp() throws Exception {
        server.start();
        user = server.newUser();
        DataCleaner.getInstance().saveUser(user.uid, user.token);
        user.phone = "13800138000";
        AdSdk.init(RuntimeEnvironment.getApplication(), "test", "test", null, false);
        ClickGuardReset.reset();
        controller = Robolectric.buildActivity(RedEnvelopesActivity.class).setup();
        host = controller.get();
        chat = host.findViewById(R.id.tool_red_recycler_view);
        waitFor(() -> chat.getAdapter().getItemCount() == 4);
    }

    @After
    public void tearDown() {
        // the page leaves the event bus, or it would hear the next test's events
        controller.destroy();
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

    private View row(int position) {
        chat.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1100, View.MeasureSpec.EXACTLY));
        chat.layout(0, 0, 720, 1100);
        return chat.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the newest envelope (the one under the finger). */
    private void tapEnvelope() {
        row(3).findViewById(R.id.cl_red_packet).performClick();
    }

    /** A cash envelope: reward video, then the withdrawal's two steps with the captcha between; paid and taken. */
    @Test
    public void aCashEnvelopeIsWithdrawnToAlipayAfterTheVideo() throws Exception {
        user.alipayBound = true;
        assertEquals("本地同城红包群(128)", ((TextView) host.findViewById(R.id.tv_title)).getText().toString());
        ScreenShot.png(host, "RedEnvelopesGroup");
        tapEnvelope();
        waitFor(() -> topPopup() instanceof MakePaymentDialog);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ScreenShot.png(host, "RedEnvelopesPayment");
        assertTrue(topPopup() instanceof MakePaymentDialog);
        assertEquals(0.3, user.money, 1e-9);
        assertEquals("已领取", ((TextView) row(3).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(5, chat.getAdapter().getItemCount());
    }

    /** Once the day's cash envelopes are taken, an envelope gives a gold coupon after the video. */
    @Test
    public void afterTheCashEnvelopesAnEnvelopeGivesAGoldCoupon() throws Exception {
        user.data.put("envelopeCash", 2);
        tapEnvelope();
        waitFor(() -> topPopup() instanceof RedCouponResultDialog);
        ScreenShot.png(host, "RedEnvelopesCoupon");
        assertTrue(topPopup() instanceof RedCouponResultDialog);
        assertEquals(100, user.gold);
        assertEquals(0.0, user.money, 0);
    }

    /** An Alipay account that can't be bound (authorisation refused) stops the withdrawal. */
    @Test
    public void anUnboundAlipayAccountStopsTheWithdrawal() throws Exception {
        tapEnvelope();
        waitFor(() -> "绑定支付宝失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("绑定支付宝失败！", ShadowToast.getTextOfLatestToast());
        assertEquals(0.0, user.money, 0);
    }
}
