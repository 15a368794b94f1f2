/*
 * Shows the new-user red packet dialog for a user parsed from JSON, draws the whole window to a
 * PNG, then taps the take button and checks that the shared app view model's home action event
 * moves from 2 to 1 and that the dialog closes. It runs under Robolectric with native graphics on
 * a fixed 360x640dp xhdpi screen, so the drawn bitmap holds real pixels.
 */
package com.garrilix.splash.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garrilix.common.app.AppKTKt;
import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.splash.R;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewUserRedPacketDialogTest {
    @Test
    public void takingThePacketWithoutAdAsksTheHomePageToClaimIt() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppConfigBean.UserDataBean user = new Gson().fromJson("{\"isNew\":1,\"money_text\":\"0.3元\"}",
                AppConfigBean.UserDataBean.class);
        NewUserRedPacketDialog dialog = new NewUserRedPacketDialog(activity, user);
        new XPopup.Builder(activity).asCustom(dialog).show();
        // Idling the main looper lets the popup's show and layout run first; without it the decor
        // could still be 0x0, and Bitmap.createBitmap throws on a zero size.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/new_user_red_packet_dialog.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Showing the dialog alone must already leave 2 in the home action event, so the 1 checked
        // after the tap can only come from the take button.
        assertEquals(Integer.valueOf(2), AppKTKt.getAppViewModel().getHomeActionEvent().getValue());

        dialog.findViewById(R.id.take_btn).performClick();
        // The looper is idled again so that the dismissal and any posted value change run before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(1), AppKTKt.getAppViewModel().getHomeActionEvent().getValue());
        assertFalse(dialog.isShow());
    }
}
