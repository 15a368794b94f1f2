package com.brivalio.v.show.viewmodel;

import static com.brivalio.v.show.viewmodel.ToolQuizViewModelTest.waitFor;
import static org.junit.Assert.assertEquals;

import com.garrilix.common.app.AppKT;
import com.garrilix.common.network.mvvm.RequestClient;
import com.garrilix.common.network.mvvm.RequestManagerFailKT;
import com.garrilix.common.model.videoshow.ClockInModel;
import com.juhe.ssdb.server.StandInServer;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class ClockInViewModelTest {
    private final StandInServer server = new StandInServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void claimingTodaysClockInMarksItClaimed() throws Exception {
        server.start();
        AtomicReference<Map<?, ?>> config = new AtomicReference<>();
        new RequestClient().getDefaultB(new RequestManagerFailKT<>(data -> {
            config.set((Map<?, ?>) data);
            return Unit.INSTANCE;
        }, fail -> Unit.INSTANCE));
        waitFor(() -> config.get() != null);
        Map<?, ?> user = (Map<?, ?>) config.get().get("userData");
        DataCleaner.getInstance().saveUser((String) user.get("uid"), (String) user.get("token"));

        ClockInViewModel viewModel = new ClockInViewModel();
        viewModel.requestClockInList();
        waitFor(() -> viewModel.getClockInStatus().getValue() != null);
        assertEquals(0, (int) viewModel.getClockInStatus().getValue());

        // The user watched a video today (what Users/dspVideo records).
        server.user((String) user.get("token")).data.put("taskProgress" + LocalDate.now(), new HashMap<>(Map.of("1", 1)));
        viewModel.requestClockInList();
        waitFor(() -> Integer.valueOf(1).equals(viewModel.getClockInStatus().getValue()));
        ClockInModel.Result list = viewModel.getClockInResult().getValue();
        viewModel.requestClockInReward(String.valueOf(list.isNowId()));
        waitFor(() -> viewModel.getRewardResult().getValue() != null);
        assertEquals(200, viewModel.getRewardResult().getValue().getGold());

        viewModel.requestClockInList();
        waitFor(() -> Integer.valueOf(2).equals(viewModel.getClockInStatus().getValue()));
        assertEquals(2, viewModel.getClockInResult().getValue().getDakaList().get(0).getStatus());
    }
}
