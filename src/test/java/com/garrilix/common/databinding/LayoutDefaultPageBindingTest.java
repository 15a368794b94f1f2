package com.garrilix.common.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garrilix.common.R;
import com.garrilix.common.network.NetworkResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutDefaultPageBindingTest {

    @Test
    public void aFailedResultShowsItsMessageAndTheReloadButtonAsksThePageToLoadAgain() {
        LayoutDefaultPageBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.layout_default_page, null, false);
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
        int[] reloads = {0};
        binding.setCallback(() -> reloads[0]++);

        binding.setViewModel(NetworkResult.Companion.error("网络异常"));
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.getRoot().getVisibility());
        assertEquals("网络异常", binding.tvErrorText.getText().toString());
        binding.tvReload.performClick();
        assertEquals(1, reloads[0]);

        binding.setViewModel(NetworkResult.Companion.success(null));
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.getRoot().getVisibility());
    }
}
