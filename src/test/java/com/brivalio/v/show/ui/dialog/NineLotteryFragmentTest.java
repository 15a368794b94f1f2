/*
 * Drives the quiz tab's nine-cell lottery in main mode against a StandInServer. spin() seeds the
 * server user's counts of today's right answers and draws, answers one question right and turns
 * the wheel of the lottery that opens. The first test has no Alipay binding and follows the bind
 * popup through an authorised account and a one-tap phone check. draw() binds Alipay and a phone
 * first, so the other two tests only read what the server recorded as withdrawn.
 */
package com.brivalio.v.show.ui.dialog;

import static com.garrilix.splash.activity.MainActivityTest.popup;
import static com.garrilix.splash.activity.MainActivityTest.pass;
import static com.garrilix.splash.activity.MainActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.telephony.TelephonyManager;

import com.alipay.sdk.app.AuthTask;
import com.brivalio.v.show.ui.fragment.ToolQuizFragment;
import com.garrilix.common.bean.LotteryData;
import com.brivalio.v.show.ui.fragment.ToolQuizFragmentTest;
import com.garrilix.common.R;
import com.garrilix.common.dialog.PayBindDialog;
import com.garrilix.splash.activity.MainActivity;
import com.garrilix.splash.activity.MainActivityTest;
import com.garrilix.ssdb.utils.ScreenShot;
import com.brivalio.app.StartedServer;
import com.juhe.ssdb.server.StandInServer;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NineLotteryFragmentTest {
    /**
     * A field, so the rule and the tests share one server and its users.
     */
    private final StandInServer server = new StandInServer();

    @Rule
    public final StartedServer started = StartedServer.mainMode(server);

    /**
     * The fifth right answer opens a draw; its video turns the wheel, which stops on the server's prize. Its
     * withdrawal asks to bind Alipay in a popup above the lottery, whose 去绑定 binds the account the user
     * authorises; the phone is then checked by one tap, which binds the device's number.
     */
    @Test
    public void aLotteryRunStopsOnTheServersPrize() throws Exception {
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        // a device whose phone line's number the user has let apps read
        shadowOf(main.getApplication().getSystemService(TelephonyManager.class)).setLine1Number("13912345678");
        // The number is read only with this permission granted, so the one-tap check below can
        // bind it.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS);
        StandInServer.User user = server.user(DataCleaner.getInstance().getToken());
        // Four right answers and no draws so far; spin's right answer makes the fifth, which opens
        // a draw.
        NineLotteryFragment lottery = spin(main, user, 4, 0);
        assertEquals(0.30, lottery.mViewModel.getMoneyValue(), 1e-9);
        List<LotteryData> cells = lottery.mViewModel.getLotteryLiveData().getValue().getDataList();
        // Stays -1 when no cell is selected, which fails the next assertion; if several were
        // selected, the last index would win.
        int selected = -1;
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i).getSelect()) selected = i;
        }
        assertEquals(7, selected); // the cell the server put its prize in
        // the prize is withdrawn to Alipay, which the user is asked to bind first, in the topmost window
        PayBindDialog bind = popup(main, PayBindDialog.class);
        // The popup's root must be the decor view of the newest dialog window, so it lies above
        // the lottery rather than beneath it.
        assertSame(ShadowDialog.getLatestDialog().getWindow().getDecorView(), bind.getRootView());
        ScreenShot.png(lottery, "lottery_prize");
        ScreenShot.png(main, "lottery_prize_bind");
        // Set before the bind button is tapped, so the authorisation it leads to has this account
        // to return.
        AuthTask.authoriseNext("2088000012345678");
        bind.findViewById(R.id.btn_bind).performClick();
        pass(2);
        assertTrue(user.alipayBound);
        // Equal to the line number set on the TelephonyManager shadow above, so it came from the
        // device.
        assertEquals("13912345678", user.phone);
    }

    /** With Alipay bound, the drawn prize is withdrawn (once) and the lottery closes. */
    @Test
    public void aPrizeIsWithdrawnToTheBoundAlipay() throws Exception {
        // withdrawals is the server's list of records kept in user.data; one record whose money is
        // the string 0.3 shows the prize was withdrawn once.
        List<?> records = (List<?>) draw(4, 0, 0.30).data.get("withdrawals");
        assertEquals(1, records.size());
        assertEquals("0.3", ((Map<?, ?>) records.get(0)).get("money"));
    }

    /** The day's second draw is a blank: the lottery closes with nothing withdrawn. */
    @Test
    public void aBlankDrawClosesTheLotteryWithNothingWithdrawn() throws Exception {
        // Nine right answers and one draw so far give a blank with prize 0; no withdrawals key
        // means nothing was ever recorded.
        assertNull(draw(9, 1, 0).data.get("withdrawals"));
    }

    /** With the day's right answers and draws so far and Alipay bound, a right answer opens a draw that gives the prize. */
    private StandInServer.User draw(int right, int drawn, double prize) throws Exception {
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        StandInServer.User user = server.user(DataCleaner.getInstance().getToken());
        user.alipayBound = true;
        user.phone = "13800000000";
        NineLotteryFragment lottery = spin(main, user, right, drawn);
        assertEquals(prize, lottery.mViewModel.getMoneyValue(), 1e-9);
        // shown() on main's manager must find no NineLotteryFragment, so the lottery has closed
        // after the prize.
        assertNull(shown(main.getSupportFragmentManager(), NineLotteryFragment.class));
        return user;
    }

    /** With the day's right answers and draws so far, a right answer opens a draw, whose wheel is turned. */
    private static NineLotteryFragment spin(MainActivity main, StandInServer.User user, int right, int drawn) throws Exception {
        // The key is quiz followed by LocalDate.now() in ISO form, so the counts apply to today
        // only; a HashMap is used because Map.of is immutable and the server may update it.
        user.data.put("quiz" + LocalDate.now(), new HashMap<>(Map.of("right", right, "drawn", drawn)));
        ToolQuizFragment quiz = ToolQuizFragmentTest.quizTab(main);
        ToolQuizFragmentTest.option(quiz, true).performClick();
        // Five passes for the answer's reply and the lottery to open; twenty after the start tap
        // for the wheel to stop.
        pass(5);
        NineLotteryFragment lottery = shown(quiz.getChildFragmentManager(), NineLotteryFragment.class);
        ScreenShot.png(lottery, "lottery_open");
        lottery.getMDatabind().startIv.performClick();
        pass(20);
        return lottery;
    }
}
