package com.garrilix.ssdb.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.garrilix.common.network.mvvm.RequestClient;
import com.garrilix.common.network.mvvm.RequestManagerFailKT;
import com.garrilix.qws.widget.DriveOptionView;
import com.garrilix.ssdb.R;
import com.garrilix.ssdb.bean.DriveQuestionBean;
import com.garrilix.ssdb.db.MRoomDatabase;
import com.garrilix.ssdb.utils.ScreenShot;
import com.garrilix.ssdb.viewmodel.ToolDriveAnswerViewModel;
import com.juhe.ssdb.server.StandInServer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DataCleaner;
import unnamed.SpHelper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolDriveAnswerAdapterTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        AtomicReference<Map<?, ?>> config = new AtomicReference<>();
        new RequestClient().getDefaultB(new RequestManagerFailKT<>(data -> {
            config.set((Map<?, ?>) data);
            return Unit.INSTANCE;
        }, fail -> Unit.INSTANCE));
        waitFor(() -> config.get() != null);
        Map<?, ?> user = (Map<?, ?>) config.get().get("userData");
        DataCleaner.getInstance().saveUser((String) user.get("uid"), (String) user.get("token"));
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

    @Test
    public void questionsAreCachedAndAWrongAnswerShowsTheRightOne() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ToolDriveAnswerViewModel viewModel = new ToolDriveAnswerViewModel();
        viewModel.loadKaoti(activity);
        waitFor(() -> SpHelper.getInt(viewModel.getCacheKey(), 1) == -1);
        List<DriveQuestionBean> cached = Executors.newSingleThreadExecutor().submit(() ->
                MRoomDatabase.Companion.getDatabase(activity).getDriveQuestionDao().queryByModelAndSubject("c1", "1")).get();
        assertEquals(45, cached.size());

        ToolDriveAnswerAdapter adapter = new ToolDriveAnswerAdapter(activity, "order");
        ViewPager2 pager = new ViewPager2(activity);
        pager.setAdapter(adapter);
        activity.setContentView(pager);
        adapter.addItems(viewModel.getQuestionList().getValue());
        waitFor(() -> activity.findViewById(R.id.layout_option) != null);

        // The first question is 1 + 2, answer code "1" (A); B is picked.
        ViewGroup options = activity.findViewById(R.id.layout_option);
        options.getChildAt(1).performClick();
        activity.findViewById(R.id.btn_ok).performClick();
        TextView answer = activity.findViewById(R.id.tv_answer);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("答案：A", answer.getText().toString());
        assertEquals(View.VISIBLE, ((DriveOptionView) options.getChildAt(1)).getIvState().getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        ScreenShot.png(activity, "tool_drive_answer");
    }
}
