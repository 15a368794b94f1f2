// Stand-in for the NetEase quick-login (carrier one-tap) SDK: the number comes from the device's
// phone line (TelephonyManager); with no line or no permission the prefetch fails, and one-pass
// gives a token only after a successful prefetch. It also stands for NetEase's token check (check), which
// the app's server asks for the number a one-pass token was issued for.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class QuickLogin {
    private static QuickLogin instance;
    /** The number each one-pass token (with its access code) was issued for. */
    private static final Map<String, String> issued = new ConcurrentHashMap<>();
    private final Context context;
    private final String businessId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private UnifyUiConfig uiConfig;
    private String number;
    private String token;

    private QuickLogin(Context context, String businessId) {
        this.context = context.getApplicationContext();
        this.businessId = businessId;
    }

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null || !TextUtils.equals(instance.businessId, businessId)) {
            instance = new QuickLogin(context, businessId);
        }
        return instance;
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
        uiConfig = config;
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        String line = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) line = tm.getLine1Number();
        } catch (SecurityException e) {
            line = null;
        }
        token = UUID.randomUUID().toString();
        final String found = line;
        main.post(() -> {
            if (TextUtils.isEmpty(businessId) || found == null || found.length() < 7) {
                number = null;
                listener.onGetMobileNumberError(token, "no phone number on this device");
                return;
            }
            number = found;
            listener.onGetMobileNumberSuccess(token, found.substring(0, 3) + "****" + found.substring(found.length() - 4));
        });
    }

    /**
     * No auth page is shown: the token comes at once, where the SDK first opens its auth page,
     * styled by the set UnifyUiConfig, and waits for the user's login tap.
     */
    public void onePass(QuickLoginTokenListener listener) {
        final String n = number;
        main.post(() -> {
            if (n == null) listener.onGetTokenError(token, "prefetch first");
            else {
                String accessCode = Integer.toHexString((businessId + n).hashCode());
                issued.put(token + ":" + accessCode, n);
                listener.onGetTokenSuccess(token, accessCode);
            }
        });
    }

    /** NetEase's check of a one-pass token: the number it was issued for (once), or null for a token never issued. */
    public static String check(String token, String accessCode) {
        return issued.remove(token + ":" + accessCode);
    }

    public void quitActivity() {
        // No auth page is shown by the stand-in, so there is nothing to close.
    }
}
