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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class DPDramaHistoryViewModelTest {

    private static List<DPDramaHistoryViewModel.DPDramaHistoryBean> history() throws InterruptedException {
        DPDramaHistoryViewModel viewModel = new DPDramaHistoryViewModel();
        viewModel.requestHistory();
        for (int i = 0; i < 500 && viewModel.getHistoryList().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return viewModel.getHistoryList().getValue();
    }

    @Test
    public void watchedDramasAreListedLatestFirstOncePerDrama() throws Exception {
        DPDramaDetailViewModel detail = new DPDramaDetailViewModel();
        for (long id : new long[]{7, 8, 7}) {
            detail.saveOrUpdateOneDrama(new DPDrama().id(id).title("剧" + id));
            Thread.sleep(20);
        }
        List<DPDramaHistoryViewModel.DPDramaHistoryBean> list = history();
        for (int i = 0; i < 100 && list.size() < 2; i++) {
            list = history();
        }
        assertEquals(2, list.size());
        assertEquals(7L, list.get(0).getDramaId());
        assertEquals("剧8", list.get(1).getDramaData().title);
    }
}
