/*
 * Checks under Robolectric that a center popup built through PopupFactoryKt.createCenterPopup
 * ignores an outside click and the back key, is shown inside the window of the newest dialog, and
 * on dismiss closes that dialog and leaves its own lifecycle in DESTROYED.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PopupFactoryTest {

    @Test
    public void centerPopupIgnoresBackAndOutsideTouchAndIsDestroyedOnDismiss() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BasePopupView popup = PopupFactoryKt.createCenterPopup(activity).asCustom(new CenterPopupView(activity));
        popup.show();

        popup.performClick(); // a touch on the shade outside the popup
        // Only a key-up is dispatched for back, with no key-down before it; isShow must still be
        // true after both attempts to close.
        popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(popup.isShow());
        assertSame(ShadowDialog.getLatestDialog().getWindow().getDecorView(), popup.getRootView());

        popup.dismiss();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Lifecycle.State.DESTROYED, popup.getLifecycle().getCurrentState());
    }
}
