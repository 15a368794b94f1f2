package com.garrilix.common.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.garrilix.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityWebBindingTest {

    @Test
    public void eachIncludeUnderATaggedViewGetsItsOwnBindingInTheSlotOfItsOrder() {
        ActivityWebBinding binding = DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)),
                R.layout.activity_web, null, false);

        assertSame(binding.flTranslucent, binding.includeTitleBar.getRoot().getParent());
        assertSame(binding.includeTitleBar.tbTitleBar, binding.includeTitleBar.getRoot().findViewById(R.id.tb_title_bar));
        assertSame(binding.flTranslucent.getChildAt(0), binding.includeStatusBar.getRoot());
    }
}
