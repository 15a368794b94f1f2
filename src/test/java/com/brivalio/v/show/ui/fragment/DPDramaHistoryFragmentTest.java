/*
 * Seeds the drama history with three rows, two from today and one from three days back, then
 * checks how the history page groups them by day and what a tap opens. The rows are written on a
 * separate thread that is joined before MainActivity is built. The page is reached from the more
 * link on the drama home's last-watched row, and its rows are read through their view holders.
 */
package com.brivalio.v.show.ui.fragment;

import static com.garrilix.splash.activity.MainActivityTest.pass;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.v.show.R;
import com.bytedance.sdk.dp.DPDrama;
import com.garrilix.mvvm.room.manager.DatabaseManager;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.splash.activity.MainActivity;
import com.garrilix.splash.activity.MainActivityTest;
import com.garrilix.ssdb.utils.ScreenShot;
import com.google.gson.Gson;
import com.brivalio.app.StartedServer;
import com.juhe.ssdb.server.StandInServer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.Drama;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DPDramaHistoryFragmentTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final StandInServer server = new StandInServer();

    @Rule
    public final StartedServer started = StartedServer.mainMode(server);

    /**
     * Reads a row's tvDate text; the row must be laid out, because
     * findViewHolderForAdapterPosition returns null for a row without a view holder.
     */
    private static String date(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvDate)).getText().toString();
    }

    @Test
    public void theHistoryIsGroupedByDayAndATapOpensTheDrama() throws Exception {
        // dramas watched today and three days ago, and none of an earlier test (its database stays open)
        long now = System.currentTimeMillis();
        Gson gson = new Gson();
        Thread writer = new Thread(() -> {
            // Clearing first makes the item count of exactly 3 below hold, whatever earlier tests
            // stored.
            DatabaseManager.INSTANCE.getDatabase().dramaDao().deleteAll();
            DatabaseManager.INSTANCE.getDatabase().dramaDao().insert(new Drama(1, gson.toJson(new DPDrama().id(1).title("剧1").coverImage("")), now));
            // 1000 ms before the first row, so both fall on today unless the test starts within a
            // second after midnight.
            DatabaseManager.INSTANCE.getDatabase().dramaDao().insert(new Drama(2, gson.toJson(new DPDrama().id(2).title("剧2").coverImage("")), now - 1000));
            DatabaseManager.INSTANCE.getDatabase().dramaDao().insert(new Drama(3, gson.toJson(new DPDrama().id(3).title("剧3").coverImage("")), now - 3 * DAY));
        });
        writer.start();
        // Joined before MainActivity is built, so the pages load with these three rows already in
        // place.
        writer.join();
        MainActivity main = MainActivityTest.homeWithTheNewUsersRedPacketTaken();
        DPDramaVideoFragment2Test.dramaTab(main);
        ScreenShot.png(main, "drama_home_last_watched");
        // the drama home's "last watched" row: its "more" opens the history
        main.findViewById(R.id.tvMore).performClick();
        BaseReplaceFragmentActivity page = DPDramaVideoFragment2Test.opened(main);
        pass(1);
        RecyclerView list = page.findViewById(R.id.rvList);
        ScreenShot.png(page, "drama_history");

        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("今日", date(list, 0));
        // Row 1 shares row 0's day, so its date header is hidden; only the first row of each day
        // shows one.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvDate).getVisibility());
        // Older days show the date as yyyy-MM-dd in the default locale, computed here from the
        // same now.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(now - 3 * DAY)), date(list, 2));

        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.layoutInfo).performClick();
        // The history page started the detail page, so opened is called on it rather than on main.
        Fragment opened = DPDramaVideoFragment2Test.opened(page).getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(DPDramaDetailFragment.class, opened.getClass());
        assertEquals(3L, ((DPDrama) opened.requireArguments().getSerializable("key_drama")).id);
    }
}
