package com.brivalio.v.show.viewmodel;

import static com.brivalio.v.show.viewmodel.ToolQuizViewModelTest.waitFor;
import static org.junit.Assert.assertEquals;

import com.garrilix.common.bean.LotteryData;
import com.juhe.ssdb.server.StandInServer;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
public class NineLotteryViewModelTest {
    private final StandInServer server = new StandInServer();

    @After
    public void tearDown() {
        server.stop();
    }

    /** Five right answers open a draw; the wheel turns and stops on the server's prize. */
    @Test
    public void aLotteryRunStopsOnTheServersPrize() throws Exception {
        server.start();
        StandInServer.User user = server.newUser();
        DataCleaner.getInstance().saveUser(user.uid, user.token);
        user.data.put("quiz" + LocalDate.now(), new HashMap<>(Map.of("right", 5)));

        NineLotteryViewModel viewModel = new NineLotteryViewModel();
        viewModel.requestNineLottery("0", "1");
        waitFor(() -> viewModel.getLotteryLiveData().getValue() != null);
        viewModel.requestNineLottery("0", "2");
        waitFor(() -> viewModel.getResultLiveData().getValue() != null);
        viewModel.startLottery();
        waitFor(() -> Boolean.TRUE.equals(viewModel.getEnabledLiveData().getValue()));

        assertEquals(0.30, viewModel.getMoneyValue(), 1e-9);
        List<LotteryData> cells = viewModel.getLotteryLiveData().getValue().getDataList();
        int selected = -1;
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i).getSelect()) selected = i;
        }
        assertEquals("0.30元", cells.get(selected).getUrl());
    }
}
