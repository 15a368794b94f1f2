/*
 * Two Robolectric tests of the user agreement dialog. The first builds an AgreementBean from a
 * formatted string resource and shows it. It then fires the link span in the content text and
 * checks that this starts WebActivity with the page title, and finally agrees, checking the
 * listener count, the stored guide flag and the dismissal. The second recreates the activity and
 * checks that the dialog restored without its agreement is gone.
 */
package com.garrilix.splash.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrilix.common.bean.AgreementBean;
import com.garrilix.common.webview.WebActivity;
import com.garrilix.splash.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AgreementCallback;
import unnamed.SpHelper;

@RunWith(RobolectricTestRunner.class)
public class UserAgreementDialogTest {
    /**
     * Counts onAgree calls; JUnit builds a new test instance per test, so it starts at 0 each
     * time.
     */
    private int agreed;

    @Test
    public void theUserAgreementLinkOpensItsPageAndAgreeingClearsTheGuide() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The resource is a format string that takes the app's name, and its formatted text is the
        // JSON that Gson turns into the bean.
        AgreementBean bean = new Gson().fromJson(activity.getString(R.string.user_agreement, "刷刷得宝"), AgreementBean.class);
        UserAgreementDialog dialog = UserAgreementDialog.newInstance();
        dialog.setListener(new AgreementCallback() {
            @Override
            public void onAgree() {
                agreed++;
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.showAgreement(activity.getSupportFragmentManager(), "UserAgreementDialog", bean);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        TextView content = dialog.getDialog().findViewById(R.id.contentTv);
        // Offsets 45 to 51 must fall inside the user agreement link in the content text; if that
        // text changes, these offsets must move with it, or links[0] names another span or throws.
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) content.getText())
                .getSpans(45, 51, android.text.style.ClickableSpan.class);
        links[0].onClick(content);
        // getNextStartedActivity hands back the intent the span started without launching the
        // page, so its target and extras can be read directly.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("用户协议", page.getStringExtra("web_title"));

        dialog.getDialog().findViewById(R.id.btn_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, agreed);
        // The default passed is true, so reading false proves that agreeing wrote KEY_SHOW_GUIDE
        // as false.
        assertFalse(SpHelper.getBoolean("KEY_SHOW_GUIDE", true));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aDialogRestoredWithoutItsAgreementClosesRatherThanTrapTheUser() {
        // The controller is kept so that recreate can be called on it; after recreate,
        // controller.get() returns the new activity, not the one captured here.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        AgreementBean bean = new Gson().fromJson(activity.getString(R.string.user_agreement, "刷刷得宝"), AgreementBean.class);
        UserAgreementDialog.newInstance().showAgreement(activity.getSupportFragmentManager(), "UserAgreementDialog", bean);
        shadowOf(Looper.getMainLooper()).idle();

        // a configuration change restores the dialog without its agreement or listener
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // No fragment under the tag means the restored dialog removed itself instead of staying
        // open with no agreement or listener.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("UserAgreementDialog"));
    }
}
