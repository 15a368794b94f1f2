package com.brivalio.v.show.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.sdk.dp.DPSdk;
import com.garrilix.common.app.AppKT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DramaPageResult;
import unnamed.DramaVideoItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class DPDramaViewModel2Test {

    @Test
    public void dramasArePagedWithAnAdSlotAfterEverySixth() {
        DPSdk.init(RuntimeEnvironment.getApplication(), "SDK_Setting_5389597.json", null);
        shadowOf(Looper.getMainLooper()).idle();
        DPDramaViewModel2 viewModel = new DPDramaViewModel2();

        viewModel.loadDramas(true);
        shadowOf(Looper.getMainLooper()).idle();
        DramaPageResult<DramaVideoItem> first = viewModel.getDramaResult().getValue();
        assertTrue(first.getSuccess() && first.getRefresh());
        assertEquals(7, first.getItems().size());
        assertEquals(11, first.getItems().get(6).getItemType());

        viewModel.loadDramas(false);
        shadowOf(Looper.getMainLooper()).idle();
        DramaPageResult<DramaVideoItem> second = viewModel.getDramaResult().getValue();
        assertTrue(second.getItems().isEmpty() && !second.getEmpty());
        assertEquals(3, viewModel.getPageIndex());
    }
}
