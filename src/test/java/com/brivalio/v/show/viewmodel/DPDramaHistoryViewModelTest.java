package com.brivalio.v.show.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.dp.DPDrama;
import com.garrilix.common.app.AppKT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class DPDramaHistoryViewModelTest {

    /** Reads the history until it matches (the inserts run in the background). */
    private static List<DPDramaHistoryViewModel.DPDramaHistoryBean> history(
            Predicate<List<DPDramaHistoryViewModel.DPDramaHistoryBean>> done) throws InterruptedException {
        List<DPDramaHistoryViewModel.DPDramaHistoryBean> list = null;
        for (int n = 0; n < 100 && (list == null || !done.test(list)); n++) {
            DPDramaHistoryViewModel viewModel = new DPDramaHistoryViewModel();
            viewModel.requestHistory();
            for (int i = 0; i < 500 && viewModel.getHistoryList().getValue() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            list = viewModel.getHistoryList().getValue();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return list;
    }

    @Test
    public void watchedDramasAreListedLatestFirstOncePerDrama() throws Exception {
        DPDramaDetailViewModel detail = new DPDramaDetailViewModel();
        detail.saveOrUpdateOneDrama(new DPDrama().id(7).title("剧7"));
        history(list -> list.size() == 1);
        detail.saveOrUpdateOneDrama(new DPDrama().id(8).title("剧8"));
        history(list -> list.size() == 2);
        detail.saveOrUpdateOneDrama(new DPDrama().id(7).title("剧7"));
        List<DPDramaHistoryViewModel.DPDramaHistoryBean> list = history(l -> l.get(0).getDramaId() == 7);
        assertEquals(2, list.size());
        assertEquals(7L, list.get(0).getDramaId());
        assertEquals("剧8", list.get(1).getDramaData().title);
    }
}
