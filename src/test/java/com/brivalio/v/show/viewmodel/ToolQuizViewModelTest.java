package com.brivalio.v.show.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrilix.common.app.AppKT;
import com.garrilix.common.network.mvvm.RequestClient;
import com.garrilix.common.network.mvvm.RequestManagerFailKT;
import com.juhe.ssdb.server.StandInServer;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class ToolQuizViewModelTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        AtomicReference<Map<?, ?>> config = new AtomicReference<>();
        new RequestClient().getDefaultB(new RequestManagerFailKT<>(data -> {
            config.set((Map<?, ?>) data);
            return Unit.INSTANCE;
        }, fail -> Unit.INSTANCE));
        waitFor(() -> config.get() != null);
        Map<?, ?> user = (Map<?, ?>) config.get().get("userData");
        DataCleaner.getInstance().saveUser((String) user.get("uid"), (String) user.get("token"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aRightAnswerAddsTheServersSmallRedPacket() throws Exception {
        ToolQuizViewModel viewModel = new ToolQuizViewModel();
        viewModel.requestDati(true, "7");
        waitFor(() -> viewModel.getHomePageResult().getValue() != null);
        double before = viewModel.getHomePageResult().getValue().getGold();
        viewModel.requestSmallRedNew();
        waitFor(() -> viewModel.getSmallRedResult().getValue() != null);
        viewModel.requestHomePage();
        waitFor(() -> viewModel.getHomePageResult().getValue().getGold() != before);
        assertEquals(before + viewModel.getSmallRedResult().getValue().getRed(),
                viewModel.getHomePageResult().getValue().getGold(), 1e-9);
        assertEquals(1, viewModel.getHomePageResult().getValue().getAnswer_interval().getStart());
    }

    @Test
    public void aWrongAnswerGivesNoRedPacket() throws Exception {
        ToolQuizViewModel viewModel = new ToolQuizViewModel();
        viewModel.requestDati(false, "7");
        waitFor(() -> viewModel.getHomePageResult().getValue() != null);
        viewModel.requestSmallRedNew();
        waitFor(() -> viewModel.getErrorMessage().getValue() != null);
        assertNull(viewModel.getSmallRedResult().getValue());
    }
}
