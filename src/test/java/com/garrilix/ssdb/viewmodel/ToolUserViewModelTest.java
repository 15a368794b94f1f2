package com.garrilix.ssdb.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrilix.common.bean.ToolUserBean;
import com.garrilix.common.network.NetworkResult;
import com.garrilix.common.network.Status;
import com.garrilix.common.network.mvvm.RequestClient;
import com.garrilix.common.network.mvvm.RequestManagerFailKT;
import com.juhe.ssdb.server.StandInServer;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
public class ToolUserViewModelTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void userFromTheServerReachesTheLiveData() throws Exception {
        AtomicReference<Map<?, ?>> config = new AtomicReference<>();
        new RequestClient().getDefaultB(new RequestManagerFailKT<>(data -> {
            config.set((Map<?, ?>) data);
            return Unit.INSTANCE;
        }, fail -> Unit.INSTANCE));
        waitFor(() -> config.get() != null);
        Map<?, ?> user = (Map<?, ?>) config.get().get("userData");
        DataCleaner.getInstance().saveUser((String) user.get("uid"), (String) user.get("token"));

        ToolUserViewModel viewModel = new ToolUserViewModel();
        viewModel.requestToolUser();
        assertEquals(Status.LOADING, viewModel.getUserLiveData().getValue().getStatus());
        waitFor(() -> viewModel.getUserLiveData().getValue().getStatus() != Status.LOADING);
        NetworkResult<ToolUserBean> result = viewModel.getUserLiveData().getValue();
        assertEquals(Status.SUCCESS, result.getStatus());
        assertEquals("用户" + user.get("uid"), result.getData().getName());
    }
}
