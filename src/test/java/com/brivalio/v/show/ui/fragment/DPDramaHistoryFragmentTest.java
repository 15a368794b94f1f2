package com.brivalio.v.show.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.v.show.R;
import com.bytedance.sdk.dp.DPDrama;
import com.garrilix.mvvm.room.manager.DatabaseManager;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.ssdb.utils.ScreenShot;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.Drama;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DPDramaHistoryFragmentTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String date(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvDate)).getText().toString();
    }

    @Test
    public void theHistoryIsGroupedByDayAndATapOpensTheDrama() throws Exception {
        long now = System.currentTimeMillis();
        Gson gson = new Gson();
        Thread writer = new Thread(() -> {
            DatabaseManager.INSTANCE.getDatabase().dramaDao().deleteAll();
            DatabaseManager.INSTANCE.getDatabase().dramaDao().insert(new Drama(1, gson.toJson(new DPDrama().id(1).title("剧1").coverImage("")), now));
            DatabaseManager.INSTANCE.getDatabase().dramaDao().insert(new Drama(2, gson.toJson(new DPDrama().id(2).title("剧2").coverImage("")), now - 1000));
            DatabaseManager.INSTANCE.getDatabase().dramaDao().insert(new Drama(3, gson.toJson(new DPDrama().id(3).title("剧3").coverImage("")), now - 3 * DAY));
        });
        writer.start();
        waitFor(() -> !writer.isAlive());

        Activity caller = Robolectric.buildActivity(BaseReplaceFragmentActivity.class).setup().get();
        BaseReplaceFragmentActivity.start(new DPDramaHistoryFragment(), caller);
        Activity page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.rvList);
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        ScreenShot.png(page, "drama_history");

        assertEquals("今日", date(list, 0));
        assertEquals(android.view.View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvDate).getVisibility());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(now - 3 * DAY)), date(list, 2));

        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.layoutInfo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity detail = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, shadowOf(page).getNextStartedActivity()).create().get();
        ((BaseReplaceFragmentActivity) detail).getSupportFragmentManager().executePendingTransactions();
        Fragment opened = ((BaseReplaceFragmentActivity) detail).getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(opened instanceof DPDramaDetailFragment);
        assertEquals(3L, ((DPDrama) opened.requireArguments().getSerializable("key_drama")).id);
    }
}
