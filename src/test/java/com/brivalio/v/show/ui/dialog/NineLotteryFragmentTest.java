package com.brivalio.v.show.ui.dialog;

import static com.garrilix.splash.activity.MainActivityTest.find;
import static com.garrilix.splash.activity.MainActivityTest.pass;
import static com.garrilix.splash.activity.MainActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.brivalio.v.show.ui.fragment.ToolQuizFragment;
import com.garrilix.common.bean.LotteryData;
import com.brivalio.v.show.ui.fragment.ToolQuizFragmentTest;
import com.garrilix.common.dialog.PayBindDialog;
import com.garrilix.splash.activity.MainActivity;
import com.garrilix.splash.activity.MainActivityTest;
import com.garrilix.ssdb.utils.ScreenShot;
import com.juhe.ssdb.server.StandInServer;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ClickGuardReset;
import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NineLotteryFragmentTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        server.mainMode = true;
        server.mainTabs = new int[]{3, 22, 21, 220, 7};
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        ClickGuardReset.reset();
    }

    /** The fifth right answer opens a draw; its video turns the wheel, which stops on the server's prize. */
    @Test
    public void aLotteryRunStopsOnTheServersPrize() throws Exception {
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        server.user(DataCleaner.getInstance().getToken()).data.put("quiz" + LocalDate.now(), new HashMap<>(Map.of("right", 4)));
        ToolQuizFragment quiz = ToolQuizFragmentTest.quizTab(main);
        ToolQuizFragmentTest.option(quiz, true).performClick();
        pass(5);
        NineLotteryFragment lottery = shown(quiz.getChildFragmentManager(), NineLotteryFragment.class);
        ScreenShot.png(lottery, "lottery_open");

        lottery.getMDatabind().startIv.performClick();
        pass(20);
        assertEquals(0.30, lottery.mViewModel.getMoneyValue(), 1e-9);
        List<LotteryData> cells = lottery.mViewModel.getLotteryLiveData().getValue().getDataList();
        int selected = -1;
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i).getSelect()) selected = i;
        }
        assertEquals(7, selected); // the cell the server put its prize in
        // the prize is withdrawn to Alipay, which the user is asked to bind first
        assertNotNull(find(main.getWindow().getDecorView(), PayBindDialog.class));
        ScreenShot.png(lottery, "lottery_prize");
        ScreenShot.png(main, "lottery_prize_bind");
    }

    /** With Alipay bound, the drawn prize is withdrawn (once) and the lottery closes. */
    @Test
    public void aPrizeIsWithdrawnToTheBoundAlipay() throws Exception {
        List<?> records = (List<?>) draw(4, 0, 0.30).data.get("withdrawals");
        assertEquals(1, records.size());
        assertEquals("0.3", ((Map<?, ?>) records.get(0)).get("money"));
    }

    /** The day's second draw is a blank: the lottery closes with nothing withdrawn. */
    @Test
    public void aBlankDrawClosesTheLotteryWithNothingWithdrawn() throws Exception {
        assertNull(draw(9, 1, 0).data.get("withdrawals"));
    }

    /** With the day's right answers and draws so far and Alipay bound, a right answer opens a draw that gives the prize. */
    private StandInServer.User draw(int right, int drawn, double prize) throws Exception {
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        StandInServer.User user = server.user(DataCleaner.getInstance().getToken());
        user.data.put("quiz" + LocalDate.now(), new HashMap<>(Map.of("right", right, "drawn", drawn)));
        user.alipayBound = true;
        user.phone = "13800000000";
        ToolQuizFragment quiz = ToolQuizFragmentTest.quizTab(main);
        ToolQuizFragmentTest.option(quiz, true).performClick();
        pass(5);
        NineLotteryFragment lottery = shown(quiz.getChildFragmentManager(), NineLotteryFragment.class);
        lottery.getMDatabind().startIv.performClick();
        pass(20);
        assertEquals(prize, lottery.mViewModel.getMoneyValue(), 1e-9);
        assertNull(shown(quiz.getChildFragmentManager(), NineLotteryFragment.class));
        return user;
    }
}
