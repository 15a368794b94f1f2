/*
 * Opens the driving-test tab in tool mode and waits until its progress bar's maximum reaches 45,
 * which marks the questions as loaded. It answers the first question wrongly and checks the
 * revealed answer, then moves on to the third question. Finally it opens the tab again and checks
 * that it resumes at question 3. Views are reached through the fragment's data binding and through
 * the RecyclerView inside the pager, so shown() only works for a page that has been laid out.
 */
package com.garrilix.ssdb.ui.fragment;

import static com.garrilix.splash.activity.MainActivityTest.pass;
import static com.garrilix.ssdb.ui.fragment.ToolShuaShuaBaoFragmentTest.toolTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.qws.widget.DriveOptionView;
import com.garrilix.ssdb.R;
import com.garrilix.ssdb.databinding.ToolFragmentDriveAnswerBinding;
import com.garrilix.ssdb.utils.ScreenShot;
import com.brivalio.app.StartedServer;
import com.juhe.ssdb.server.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


/** Tool mode from the launcher: the driving-test tab's questions, answered, and where a relaunch resumes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolDriveAnswerFragmentTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, and the rule
     * below is built around it.
     */
    private final StandInServer server = new StandInServer();

    @Rule
    public final StartedServer started = StartedServer.toolMode(server);

    /** The driving-test tab, once its questions are in. */
    private static ToolFragmentDriveAnswerBinding driveTab() throws Exception {
        ToolDriveAnswerFragment drive = toolTab(1);
        ToolFragmentDriveAnswerBinding binding = drive.getMDatabind();
        // Runs up to 20 rounds of pass(1) and stops early once the maximum is 45; if that never
        // happens, the binding is returned anyway and the asserts that follow fail instead.
        for (int i = 0; i < 20 && binding.progressBar.getMax() != 45; i++) pass(1);
        return binding;
    }

    /** The question the pager shows. */
    private static View shown(ToolFragmentDriveAnswerBinding binding) {
        // The pager's first child is the RecyclerView holding its pages;
        // findViewHolderForAdapterPosition returns null for a page that isn't laid out, which
        // would surface here as a NullPointerException.
        RecyclerView pages = (RecyclerView) binding.viewPager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(binding.viewPager.getCurrentItem()).itemView;
    }

    @Test
    public void aWrongAnswerShowsTheRightOneAndARelaunchShowsTheLastQuestion() throws Exception {
        ToolFragmentDriveAnswerBinding binding = driveTab();
        // the index and the bar in a header over the questions
        assertEquals("1", binding.tvIndex.getText().toString());
        assertEquals(1, binding.progressBar.getProgress());
        assertTrue(binding.tvIndex.isShown() && binding.progressBar.getWidth() > 0);
        // The bar's bottom must sit at or above the pager's top, so the header never overlaps the
        // question.
        assertTrue(binding.progressBar.getBottom() <= binding.viewPager.getTop());

        // The first question is 1 + 2, answer code "1" (A); B is picked.
        View question = shown(binding);
        ViewGroup options = question.findViewById(R.id.layout_option);
        // Child 1 is option B, and child 0 is A; the right answer here is A, so this picks the
        // wrong one.
        options.getChildAt(1).performClick();
        // btn_ok first submits the chosen option; pressed again on an answered question, it moves
        // on to the next one.
        question.findViewById(R.id.btn_ok).performClick();
        TextView answer = question.findViewById(R.id.tv_answer);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("答案：A", answer.getText().toString());
        assertEquals(View.VISIBLE, ((DriveOptionView) options.getChildAt(1)).getIvState().getVisibility());
        // Lets the answer reveal settle before the screen is drawn.
        pass(1);
        ScreenShot.png((Activity) binding.getRoot().getContext(), "tool_drive_answer");
        // on to the third question: 下一题, then the second answered and 下一题
        question.findViewById(R.id.btn_ok).performClick();
        // The second question is now shown; option 0 is picked, submitted, and btn_ok is pressed
        // again to advance.
        pass(1);
        ((ViewGroup) shown(binding).findViewById(R.id.layout_option)).getChildAt(0).performClick();
        shown(binding).findViewById(R.id.btn_ok).performClick();
        shown(binding).findViewById(R.id.btn_ok).performClick();
        pass(1);
        // Two advances from question 1 leave the bar at 3.
        assertEquals(3, binding.progressBar.getProgress());

        // driveTab goes through toolTab again, which launches home anew, so this checks where a
        // relaunch resumes.
        binding = driveTab();
        assertEquals("3", binding.tvIndex.getText().toString());
        assertEquals(3, binding.progressBar.getProgress());
        String shownQuestion = ((TextView) shown(binding).findViewById(R.id.tv_question)).getText().toString();
        // The question text is passed as the failure message, so a wrong resume shows which
        // question came up.
        assertTrue(shownQuestion, shownQuestion.contains("第3题"));
    }
}
