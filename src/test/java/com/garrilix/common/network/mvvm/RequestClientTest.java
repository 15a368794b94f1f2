/*
 * Tests RequestClient's failure path against a StandInServer that is started before each test and
 * stopped after it. callback wraps two lambdas in a RequestManagerFailKT, which store the success
 * data or the RequestFailModel in atomic fields. waitFor polls between checks, so replies
 * delivered through the main looper arrive. The test instance registers itself on the EventBus to
 * count SessionExpiredEvents.
 */
package com.garrilix.common.network.mvvm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrilix.common.bean.UpdateInfoBean;
import com.garrilix.common.event.SessionExpiredEvent;
import com.juhe.ssdb.server.StandInServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
public class RequestClientTest {
    private final StandInServer server = new StandInServer();
    private final AtomicReference<Object> success = new AtomicReference<>();
    private final AtomicReference<RequestFailModel> failure = new AtomicReference<>();
    private final List<SessionExpiredEvent> expired = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Subscribe
    public void onExpired(SessionExpiredEvent event) {
        expired.add(event);
    }

    private <T> RequestManagerFailKT<T> callback() {
        // Only success is reset; failure keeps any value an earlier call in the same test left.
        success.set(null);
        return new RequestManagerFailKT<>(data -> {
            success.set(data);
            return Unit.INSTANCE;
        }, fail -> {
            failure.set(fail);
            return Unit.INSTANCE;
        });
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, draining the main looper each round; it
        // returns without failing, and the asserts that follow show a timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void expiredSessionReachesTheFailurePathAndIsPosted() throws Exception {
        // Saves a user the server does not recognise, so the request comes back as an expired
        // session.
        DataCleaner.getInstance().saveUser("1", "unknown");
        EventBus.getDefault().register(this);
        new RequestClient().postPairE("3", "1", this.<UpdateInfoBean>callback());
        waitFor(() -> failure.get() != null);
        // Unregistered before the asserts so the instance is not left on the default bus if they
        // fail.
        EventBus.getDefault().unregister(this);
        assertEquals(new RequestFailModel(true, StandInServer.SESSION_EXPIRED, "登录已过期，请重新登录"), failure.get());
        assertEquals(1, expired.size());
    }

    @Test
    public void failureWithoutMessageOrResultStillReachesTheCaller() throws Exception {
        server.route("Index/appConfig", false, call -> {
            throw new StandInServer.Failure(50000, "");
        });
        new RequestClient().getDefaultB(callback());
        waitFor(() -> failure.get() != null);
        // An empty message from the server reaches the caller as the text "null".
        assertEquals(new RequestFailModel(true, 50000, "null"), failure.get());
    }
}
