package com.garrilix.ssdb.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;


import com.garrilix.common.network.mvvm.RequestClient;
import com.garrilix.common.network.mvvm.RequestManagerFailKT;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.ssdb.R;
import com.garrilix.ssdb.utils.ScreenShot;
import com.juhe.ssdb.server.StandInServer;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolUserFragmentTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theUserFromTheServerShows() throws Exception {
        AtomicReference<Map<?, ?>> config = new AtomicReference<>();
        new RequestClient().getDefaultB(new RequestManagerFailKT<>(data -> {
            config.set((Map<?, ?>) data);
            return Unit.INSTANCE;
        }, fail -> Unit.INSTANCE));
        waitFor(() -> config.get() != null);
        Map<?, ?> user = (Map<?, ?>) config.get().get("userData");
        DataCleaner.getInstance().saveUser((String) user.get("uid"), (String) user.get("token"));

        Activity caller = Robolectric.buildActivity(BaseReplaceFragmentActivity.class).setup().get();
        BaseReplaceFragmentActivity.start(new ToolUserFragment(), caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, intent).setup().get();
        TextView name = page.findViewById(R.id.tv_name);
        waitFor(() -> name.getText().length() > 0);
        ScreenShot.png(page, "tool_user");
        assertEquals("用户" + user.get("uid"), name.getText().toString());
    }
}
