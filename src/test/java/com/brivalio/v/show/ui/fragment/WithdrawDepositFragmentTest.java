package com.brivalio.v.show.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentRedPaperDialogBinding;
import com.brivalio.v.show.databinding.FragmentWithdrawDepositBinding;
import com.brivalio.v.show.databinding.FragmentWithdrawalRecordBinding;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.ssdb.utils.ScreenShot;
import com.juhe.ssdb.server.StandInServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DataCleaner;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WithdrawDepositFragmentTest {
    private final StandInServer server = new StandInServer();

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

    /** The withdraw tab as MainActivity hosts it; its dialog's first amount withdrawn. */
    @Test
    public void aWithdrawalLowersTheBalanceAndListsARecord() throws Exception {
        server.start();
        StandInServer.User user = server.newUser();
        user.gold = 5000;
        DataCleaner.getInstance().saveUser(user.uid, user.token);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WithdrawDepositFragment page = new WithdrawDepositFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        FragmentWithdrawDepositBinding binding = page.getMDatabind();
        waitFor(() -> "≈5000个".contentEquals(binding.tvLabel.getText()));
        ScreenShot.png(host, "withdraw_deposit");
        assertEquals("≈5000个", binding.tvLabel.getText().toString());

        page.new ProxyClick().showWithdrawDialog();
        waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("f0") != null);
        FragmentRedPaperDialogBinding dialog =
                ((RedPaperDialogFragment) host.getSupportFragmentManager().findFragmentByTag("f0")).getMDatabind();
        RecyclerView amounts = dialog.rvRedPaper;
        waitFor(() -> amounts.getChildCount() == 3);
        amounts.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ScreenShot.png(host, "withdraw_dialog");
        dialog.llPay.performClick();
        waitFor(() -> user.gold == 4700);
        assertEquals(4700, user.gold);

        page.getMViewModel().loadBalance();
        waitFor(() -> "≈4700个".contentEquals(binding.tvLabel.getText()));
        assertEquals("≈4700个", binding.tvLabel.getText().toString());

        BaseReplaceFragmentActivity.start(new WithdrawalRecordFragment(), host);
        AppCompatActivity records = Robolectric.buildActivity(BaseReplaceFragmentActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        Fragment list = records.getSupportFragmentManager().getFragments().get(0);
        FragmentWithdrawalRecordBinding recordBinding = ((WithdrawalRecordFragment) list).getMDatabind();
        waitFor(() -> recordBinding.withdrawalRecyclerView.getChildCount() == 1);
        ScreenShot.png(records, "withdrawal_record_after");
        TextView money = recordBinding.withdrawalRecyclerView.getChildAt(0).findViewById(R.id.oneworld_right_progresst2);
        assertEquals("0.3", money.getText().toString());
    }
}
