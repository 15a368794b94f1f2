/*
 * Tests the quiz tab's answers against the StandInServer. Helpers find the feed's shown question
 * and pick its right or wrong option from the view model's caches. Each test compares the server's
 * money and the top bar's balance before and after one answer.
 */
package com.brivalio.v.show.ui.fragment;

import static com.garrilix.splash.activity.MainActivityTest.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivalio.v.show.R;
import com.garrilix.splash.activity.MainActivity;
import com.garrilix.splash.activity.MainActivityTest;
import com.garrilix.ssdb.utils.ScreenShot;
import com.brivalio.app.StartedServer;
import com.juhe.ssdb.server.StandInServer;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DataCleaner;

/** The quiz tab from the launcher: a video's question answered in its own quiz view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolQuizFragmentTest {
    private final StandInServer server = new StandInServer();

    @Rule
    public final StartedServer started = StartedServer.mainMode(server);

    /** The quiz tab (order 2) swiped on to a video not answered yet (the feed keeps its answers). */
    public static ToolQuizFragment quizTab(MainActivity main) throws InterruptedException {
        ToolQuizFragment quiz = MainActivityTest.tab(main, 2);
        ViewGroup feed = (ViewGroup) quiz.getChildFragmentManager().findFragmentById(R.id.draw_style1_frame).getView();
        // The loop has no round limit: it stops only when a quiz view is shown and its first
        // option has a click listener, tapping the feed's first child on each pass.
        while (question(quiz) == null || !question(quiz).findViewById(R.id.quiz_option0).hasOnClickListeners()) {
            feed.getChildAt(0).performClick();
            pass(1);
        }
        return quiz;
    }

    /** The quiz view the feed lays over its current video, null on an ad. */
    static View question(ToolQuizFragment quiz) {
        ViewGroup feed = (ViewGroup) quiz.getChildFragmentManager().findFragmentById(R.id.draw_style1_frame).getView();
        // The feed's second child is the layer for quiz views. Its first child is the quiz, and an
        // empty layer gives null.
        ViewGroup layer = (ViewGroup) feed.getChildAt(1);
        return layer.getChildCount() > 0 ? layer.getChildAt(0) : null;
    }

    /** The option of the shown question that is (or is not) its answer. */
    public static View option(ToolQuizFragment quiz, boolean right) {
        // The cache is searched for the entry holding the shown view, compared by identity, and
        // that entry's key fetches the answer.
        for (Map.Entry<Long, View> cached : quiz.mViewModel.getViewCache().entrySet()) {
            if (cached.getValue() == question(quiz)) {
                // first == right picks option 0 when both agree. With answer 1 and right true,
                // first is false, so option 1 is returned. If no cached view matches, the method
                // returns null.
                boolean first = quiz.mViewModel.findDatiCache(cached.getKey()).getAnswer() == 0;
                return cached.getValue().findViewById(first == right ? R.id.quiz_option0 : R.id.quiz_option1);
            }
        }
        return null;
    }

    /**
     * The balance text of the top red-packet bar, read as it is shown.
     */
    static String shownBalance(ToolQuizFragment quiz) {
        return ((TextView) quiz.getMDatabind().layoutTopRedpaperYuanbao.findViewById(R.id.oneworld_money_top2))
                .getText().toString();
    }

    @Test
    public void aRightAnswerAddsTheServersSmallRedPacket() throws Exception {
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        StandInServer.User user = server.user(DataCleaner.getInstance().getToken());
        ToolQuizFragment quiz = quizTab(main);
        ScreenShot.png(main, "quiz_question");
        double before = user.money;

        option(quiz, true).performClick();
        pass(5);
        ScreenShot.png(main, "quiz_right_answer");
        // A right answer adds 0.05 on the server, and the bar shows the same money to two decimal
        // places, for example 0.35 as "0.35元", formatted in the default locale.
        assertEquals(before + 0.05, user.money, 1e-9);
        assertEquals(String.format("%.2f元", user.money), shownBalance(quiz));
    }

    @Test
    public void aWrongAnswerGivesNoRedPacket() throws Exception {
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        StandInServer.User user = server.user(DataCleaner.getInstance().getToken());
        ToolQuizFragment quiz = quizTab(main);
        double before = user.money;

        option(quiz, false).performClick();
        pass(5);
        assertEquals(before, user.money, 1e-9);
        assertEquals(String.format("%.2f元", before), shownBalance(quiz));
        // No small-red-packet result is set for a wrong answer.
        assertNull(quiz.mViewModel.getSmallRedResult().getValue());
    }
}
