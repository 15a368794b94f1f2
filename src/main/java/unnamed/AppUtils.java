/*
 * Static helpers that read device, OS and package facts from Android, hash strings with MD5, read
 * the default WebView user agent, and fetch an address string from the "cip" field of a remote
 * JSON reply. A non-empty fetched value is cached through SpHelper. getVersionName and
 * getVersionCode both go through getPackageInfo2, which yields null when the lookup fails.
 * getVersionCode and getUserAgent use the AppConstants.instance context rather than one passed in.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

import com.garrilix.common.app.AppConstants;

public class AppUtils {


    /**
     * 获取设备型号
     *
     * @return
     */
    public static String getDeviceModel() {
        return android.os.Build.MODEL;
    }
    /**
     * 获取版本号
     * @return
     */
    public static String getVersionName(Context context) {
        // Falls back to "" when package info cannot be read.
        String versionName = "";
        PackageInfo packageInfo = getPackageInfo2(context);
        if (packageInfo != null) {
            versionName = packageInfo.versionName;
        }
        return versionName;
    }
    /**
     * 获取IP地址
     *
     * @return
     */
    public static String fetchIpAddress() {
        // This is blocking network I/O. On Android's main thread it fails, the outer catch takes
        // the exception, and the method returns the initial "".
        URL infoUrl = null;
        InputStream inStream = null;
        String ipLine = "";
        HttpURLConnection httpConnection = null;
        try {
            infoUrl = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
            URLConnection connection = infoUrl.openConnection();
            httpConnection = (HttpURLConnection) connection;
            // Only HTTP 200 is parsed; any other status falls through and returns the initial "".
            int responseCode = httpConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                inStream = httpConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, "utf-8"));
                StringBuilder strber = new StringBuilder();
                // Each line is re-joined with "\n". When the loop ends, ipLine holds null, not the
                // last line read.
                while ((ipLine = reader.readLine()) != null)
                    strber.append(ipLine + "\n");
                inStream.close();
                // 从反馈的结果中提取出IP地址
                int start = strber.indexOf("{");
                // Takes the text from the first "{" through the first "}" inclusive; for a reply
                // like var r = {"cip": "v"}; this yields {"cip": "v"}. With no "{" the substring
                // call throws, and the outer catch returns ipLine, which is null at that point.
                int end = strber.indexOf("}");
                String jsonText = strber.substring(start, end + 1);
                if (jsonText != null) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(jsonText);
                        // optString gives "" when "cip" is absent; on JSONException ipLine stays
                        // null from the read loop.
                        ipLine = jsonObject.optString("cip");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Only a non-empty value overwrites the stored "KEY_IP_ADDRESS", so a failed
                // lookup keeps the previous cached value.
                if (!TextUtils.isEmpty(ipLine)) {
                    SpHelper.INSTANCE.putString("KEY_IP_ADDRESS", ipLine);
                }
                return ipLine;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ipLine;
    }
    /**
     * 获取包的信息
     *
     * @return
     */
    public static PackageInfo getPackageInfo2(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            // Flags 0 asks for basic package fields only; null is returned on
            // NameNotFoundException, so callers must null-check.
            pi = pm.getPackageInfo(context.getPackageName(),
                    0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }
    /**
     * 获取版本号
     * @return
     */
    public static int getVersionCode() {
        // Depends on AppConstants.instance already being set. Yields 0 when the package lookup
        // fails.
        int versionCode = 0;
        Context context=AppConstants.instance.getApplicationContext();
        PackageInfo packageInfo = getPackageInfo2(context);
        if (packageInfo != null) {
            versionCode = packageInfo.versionCode;
        }
        return versionCode;
    }
    /**
     * MD5数据编码（32位小写）
     * @param value
     * @return
     */
    public static String md5( String value ){
        // Null and "" both return "" without hashing.
        if(TextUtils.isEmpty(value)){
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(value.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // A missing MD5 algorithm terminates the whole process.
            System.exit(-1);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] byteArray = md5.digest();
        StringBuffer md5StrBuff = new StringBuffer();
        // Each of the 16 digest bytes is masked to 0..255 and written as two lowercase hex digits,
        // padding single digits: 0x0A gives "0a" and -1 gives "ff", so the result is always 32
        // characters.
        for (int i = 0; i < byteArray.length; i++) {
            if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
                md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
            else
                md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
        }

        return md5StrBuff.toString();
    }



    /**
     * 获取设备厂商, 如Xiaomi
     *
     * @return
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }
    /**
     * 获取useragent value
     *
     * @return
     */
    public static String getUserAgent() {
        String userAgent = "";
        try {
            // Builds a throwaway WebView on AppConstants.instance only to read its default user
            // agent; any failure, including construction, yields "".
            WebView webview = new WebView(AppConstants.instance);
            userAgent = webview.getSettings().getUserAgentString();
        } catch (Exception e) {
            userAgent = "";
        }
        return userAgent;
    }
    /**
     * 获取当前手机系统版本号
     *
     * @return 系统版本号
     */
    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }
}
