package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.AuthTask;
import com.garrilix.common.app.AppKT;
import com.juhe.ssdb.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class AliPayBindHelperTest implements AliPayBindListener {
    private final StandInServer server = new StandInServer();
    private final List<String> outcomes = new ArrayList<>();

    @Override
    public void onAliPayBindSuccess() {
        outcomes.add("bound");
    }

    @Override
    public void onAliPayBindFailure(String message) {
        outcomes.add(message);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void waitForOutcome(int count) throws InterruptedException {
        for (int i = 0; i < 500 && outcomes.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Alipay refuses an authorisation the user never gave; the one given binds the account. */
    @Test
    public void onlyAnAuthorisedAlipayAccountIsBound() throws Exception {
        server.start();
        StandInServer.User user = server.newUser();
        DataCleaner.getInstance().saveUser(user.uid, user.token);
        AliPayBindHelper helper = new AliPayBindHelper(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), this);

        helper.bindAliPay();
        waitForOutcome(1);
        assertEquals("未授权", outcomes.get(0));
        assertFalse(user.alipayBound);

        AuthTask.authoriseNext("2088000012345678");
        helper.bindAliPay();
        waitForOutcome(2);
        assertEquals("bound", outcomes.get(1));
        assertTrue(user.alipayBound);
        assertEquals("2088000012345678", user.data.get("alipay_user_id"));
    }
}
