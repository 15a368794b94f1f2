package com.brivalio.v.show.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrilix.common.bean.TargetWithdrawResultBean;
import com.juhe.ssdb.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataCleaner;

/** The home page's one-off withdrawal, as TargetWithdrawDialog asks for it. */
@RunWith(RobolectricTestRunner.class)
public class TargetWithdrawTest {
    private final StandInServer server = new StandInServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void paysTheServersAmountOnceAndOnlyToABoundAlipayAccount() throws Exception {
        server.start();
        StandInServer.User user = server.newUser();
        DataCleaner.getInstance().saveUser(user.uid, user.token);
        LoginViewModel vm = new LoginViewModel();
        List<TargetWithdrawResultBean> results = new ArrayList<>();
        vm.getTargetWithdrawResult().observeForever(results::add);

        vm.requestTargetWithdrawResult();
        waitFor(results, 1);
        user.alipayBound = true;
        vm.requestTargetWithdrawResult();
        waitFor(results, 2);
        vm.requestTargetWithdrawResult();
        waitFor(results, 3);

        assertNull(results.get(0));
        assertEquals("1.00", results.get(1).getMoney());
        assertNull(results.get(2));
    }

    private static void waitFor(List<?> results, int size) throws InterruptedException {
        for (int i = 0; i < 500 && results.size() < size; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
