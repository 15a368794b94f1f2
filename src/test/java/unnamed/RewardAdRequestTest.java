package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.garrilix.ad.msdk.AdSdk;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.common.app.AppKT;
import com.garrilix.common.event.RewardEvent;
import com.juhe.ssdb.server.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class RewardAdRequestTest {
    private final StandInServer server = new StandInServer();
    private final List<RewardEvent> rewards = new ArrayList<>();

    @Subscribe
    public void onReward(RewardEvent event) {
        rewards.add(event);
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        StandInServer.User user = server.newUser();
        DataCleaner.getInstance().saveUser(user.uid, user.token);
        AdSdk.init(RuntimeEnvironment.getApplication(), "test", "test", null, false);
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Test
    public void watchedVideoPostsTheRewardEventOfItsPositionWithTheEcpmInYuan() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardAdRequest request = new RewardAdRequest(activity, 16000);
        request.setTaskInfo(1080, "", "");
        BestInterFullRewardAdPresenter.getInstance(activity).showAd(activity, request, new RewardAdCallback(request));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, rewards.size());
        assertEquals(1080, rewards.get(0).getPosition());
        assertEquals("1", rewards.get(0).getEcpm());
    }
}
