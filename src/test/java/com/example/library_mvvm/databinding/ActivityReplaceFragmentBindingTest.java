package com.example.library_mvvm.databinding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import com.example.library_mvvm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the app class is on the staged list yet
public class ActivityReplaceFragmentBindingTest {

    @Test
    public void inflateFindsTheModuleMapperByTheRootTagAndBindKeepsOneBindingPerRoot() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        ActivityReplaceFragmentBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.activity_replace_fragment, parent, true);

        assertTrue(binding instanceof ActivityReplaceFragmentBindingImpl);
        assertSame(parent.getChildAt(0), binding.getRoot());
        assertNull(binding.getRoot().getTag()); // the "layout/..._0" tag is spent on mapping
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }
}
