/*
 * Checks that the log-out layout's binding follows LogOutViewModel's pageLoaded LiveData only
 * while its lifecycle owner is started. The activity is only created, so setting the value changes
 * nothing on screen. Once start is called and the looper drained, both buttons become visible.
 */
package com.garrilix.melib.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.garrilix.melib.R;
import com.garrilix.melib.update.destroy.LogOutViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FragmentLogOutBindingTest {

    @Test
    public void theViewModelsLiveDataReachesTheButtonsOnlyWhileTheLifecycleOwnerIsStarted() {
        // create() alone leaves the activity CREATED, below the STARTED state at which LiveData
        // delivers to lifecycle-bound observers.
        ActivityController<FragmentActivity> owner = Robolectric.buildActivity(FragmentActivity.class).create();
        FragmentLogOutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(owner.get()), R.layout.fragment_log_out, null, false);
        LogOutViewModel viewModel = new LogOutViewModel();
        binding.setLifecycleOwner(owner.get());
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.secondButton.getVisibility());

        viewModel.getPageLoaded().setValue(true);
        // The value is set, but it is not delivered while the owner is not started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, binding.secondButton.getVisibility());

        owner.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.firstButton.getVisibility());
        assertEquals(View.VISIBLE, binding.secondButton.getVisibility());
    }
}
