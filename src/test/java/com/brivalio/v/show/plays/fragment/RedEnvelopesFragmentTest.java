/*
 * Tests the red-envelope tab of main mode against a StandInServer that the StartedServer rule
 * starts with TABS as the tab list. setUp reaches the home page through MainActivityTest, finds
 * the server's user by the saved token and opens the tab's chat. Each test changes that user
 * before tapping the newest envelope and polls pass(1) until the expected popup or toast appears.
 * group, row and tapEnvelope are static so other tests can drive the same chat.
 */
package com.brivalio.v.show.plays.fragment;

import static com.garrilix.splash.activity.MainActivityTest.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.v.show.R;
import com.brivalio.v.show.plays.dialog.RedCouponResultDialog;
import com.brivalio.v.show.ui.dialog.MakePaymentDialog;
import com.garrilix.splash.activity.MainActivity;
import com.garrilix.splash.activity.MainActivityTest;
import com.garrilix.ssdb.utils.ScreenShot;
import com.brivalio.app.StartedServer;
import com.juhe.ssdb.server.StandInServer;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.DataCleaner;

/** The red-envelope group, the main mode's third tab: its chat from the server, and a tapped envelope's award or withdrawal. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RedEnvelopesFragmentTest {
    /**
     * A field, so the rule and the tests share one server and the users it keeps.
     */
    private final StandInServer server = new StandInServer();

    /** Tabs with the red envelopes at order 2, where group() finds them. */
    public static final int[] TABS = {3, 22, 21, 220, 7};

    @Rule
    public final StartedServer started = StartedServer.mainMode(server, TABS);

    private StandInServer.User user;
    private MainActivity main;
    private RecyclerView chat;

    @Before
    public void setUp() throws Exception {
        main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        // The user is looked up by the token DataCleaner holds, so changes to its fields reach the
        // server's later replies to the app.
        user = server.user(DataCleaner.getInstance().getToken());
        chat = group(main);
    }

    /** Opens the red-envelope tab (order 2 of the tab list its tests name) and returns its chat. */
    public static RecyclerView group(MainActivity main) throws InterruptedException {
        RecyclerView chat = MainActivityTest.tab(main, 2).requireView().findViewById(R.id.tool_red_recycler_view);
        // Up to 50 single passes until four items are in; if fewer arrive the chat is returned
        // anyway, and row(chat, 3) then finds no view holder.
        for (int i = 0; i < 50 && chat.getAdapter().getItemCount() < 4; i++) pass(1);
        return chat;
    }

    public static View row(RecyclerView chat, int position) {
        // 720 by 1100 px is 360 by 550 dp at xhdpi's density of 2; without a measure and layout,
        // findViewHolderForAdapterPosition returns null for an unbound row.
        chat.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1100, View.MeasureSpec.EXACTLY));
        chat.layout(0, 0, 720, 1100);
        return chat.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the newest envelope (the one under the finger). */
    public static void tapEnvelope(RecyclerView chat) {
        // Position 3 is the fourth item, the last of the four group() waits for.
        row(chat, 3).findViewById(R.id.cl_red_packet).performClick();
    }

    private View topPopup() {
        List<Dialog> over = ScreenShot.windowsOver(main);
        // The last window over main is taken as the topmost; the first child of its content frame
        // is the popup's root view, which the tests check by type, and null means no window is
        // over main.
        return over.isEmpty() ? null : ((ViewGroup) over.get(over.size() - 1).findViewById(android.R.id.content)).getChildAt(0);
    }

    /** A cash envelope: reward video, then the withdrawal's two steps with the captcha between; paid and taken. */
    @Test
    public void aCashEnvelopeIsWithdrawnToAlipayAfterTheVideo() throws Exception {
        user.alipayBound = true;
        user.phone = "13800138000";
        assertEquals("本地同城红包群(128)", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        ScreenShot.png(main, "RedEnvelopesGroup");
        tapEnvelope(chat);
        // Up to 30 passes until the payment popup is on top, then two more for it to settle before
        // the shot.
        for (int i = 0; i < 30 && !(topPopup() instanceof MakePaymentDialog); i++) pass(1);
        pass(2);
        ScreenShot.png(main, "RedEnvelopesPayment");
        assertTrue(topPopup() instanceof MakePaymentDialog);
        // The balance rises from the 0.3 the other tests keep to 0.6.
        assertEquals(0.6, user.money, 1e-9);
        assertEquals("已领取", ((TextView) row(chat, 3).findViewById(R.id.tv_title)).getText().toString());
        // The tapped row's title changes and the chat gains a fifth item.
        assertEquals(5, chat.getAdapter().getItemCount());
    }

    /** Once the day's cash envelopes are taken, an envelope gives a gold coupon after the video. */
    @Test
    public void afterTheCashEnvelopesAnEnvelopeGivesAGoldCoupon() throws Exception {
        // Two cash envelopes recorded for the user make the server treat the day's cash ones as
        // taken, so this tap yields a coupon.
        user.data.put("envelopeCash", 2);
        tapEnvelope(chat);
        for (int i = 0; i < 30 && !(topPopup() instanceof RedCouponResultDialog); i++) pass(1);
        ScreenShot.png(main, "RedEnvelopesCoupon");
        assertTrue(topPopup() instanceof RedCouponResultDialog);
        assertEquals(100, user.gold);
        assertEquals(0.3, user.money, 1e-9);
    }

    /** An Alipay account that can't be bound (authorisation refused) stops the withdrawal. */
    @Test
    public void anUnboundAlipayAccountStopsTheWithdrawal() throws Exception {
        tapEnvelope(chat);
        // alipayBound is left unset here, so the withdrawal ends at the binding failure; the loop
        // polls until that toast text shows.
        for (int i = 0; i < 30 && !"绑定支付宝失败！".equals(ShadowToast.getTextOfLatestToast()); i++) pass(1);
        assertEquals("绑定支付宝失败！", ShadowToast.getTextOfLatestToast());
        assertEquals(0.3, user.money, 1e-9);
    }
}
