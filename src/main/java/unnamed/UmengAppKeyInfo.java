/*
 * Copies the UMENG_APPKEY manifest meta-data value into a JSON object as "appkey" and then reports
 * a match.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UmengAppKeyInfo extends JsonFilterRule {
    public Context context;

    public UmengAppKeyInfo(Context context) {
        super(true, false);
        this.context = context;
    }

    @Override
    public boolean matches(JSONObject jsonObject) throws JSONException {
        String name = context.getPackageName();
        try {
            PackageManager manager = context.getPackageManager();
            // Without GET_META_DATA, info.metaData would be null.
            ApplicationInfo info = manager.getApplicationInfo(name, PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            if (bundle != null) {
                String key = "UMENG_APPKEY";
                if (!TextUtils.isEmpty(key)) {
                    // An absent key gives null, and JSONObject.put with null removes any existing
                    // "appkey".
                    String appKey = bundle.getString(key);
                    jsonObject.put("appkey", appKey);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returns true even when the package lookup fails.
        return true;
    }
}
