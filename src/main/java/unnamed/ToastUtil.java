package unnamed;

import android.widget.Toast;

import com.garrilix.common.app.AppConstants;

/** Short toasts on the application context. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showToast(String msg) {
        Toast.makeText(AppConstants.context, msg, Toast.LENGTH_SHORT).show();
    }
}
