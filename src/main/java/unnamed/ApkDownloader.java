/*
 * Collects its settings through setters before start, which then runs the whole job in order. It
 * shows an ongoing notification, streams the response into the file, removes the notification and
 * compares the digest. It then either deletes the file or opens the installer through the app's
 * FileProvider. Failures are logged and end the job silently, with no callback to the caller.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads an APK into the app's external files (Download) under the given file name, on the
 * thread that calls {@link #start()}, with a notification in the given icon while it runs; checks
 * its MD5 when one is given, and hands the APK to the system installer.
 */
public class ApkDownloader {
    private static final String TAG = "ApkDownloader";
    private static final String CHANNEL = "apk_download";
    private static final int NOTIFICATION_ID = 0x41504b;
    private final Context context;
    private String fileName;
    private String url;
    private String md5;
    private int icon;

    private ApkDownloader(Context context) {
        // Only the application context is kept, so the downloader holds no activity alive.
        this.context = context.getApplicationContext();
    }

    public static ApkDownloader create(Context context) {
        return new ApkDownloader(context);
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /** Blocks until the download ends: call it off the main thread. */
    public void start() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // From Android 8 on, a notification needs a channel; creating the same channel again
            // on each run is allowed.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        // setOngoing stops the user from swiping the notice away while the download runs.
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL).setSmallIcon(icon)
                .setContentTitle(fileName).setContentText("正在下载").setOngoing(true).build());
        // A file with the same name is overwritten, because FileOutputStream truncates it.
        File apk = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        boolean ok = download(apk);
        manager.cancel(NOTIFICATION_ID);
        // A null or empty md5 skips the check. Otherwise case is ignored, so an upper-case digest
        // matches a lower-case one.
        if (ok && !TextUtils.isEmpty(md5) && !md5.equalsIgnoreCase(FileUtils.computeMd5(apk))) {
            Log.e(TAG, "MD5 differs from " + md5 + ": " + url);
            ok = false;
        }
        if (!ok) {
            // A failed or mismatched download leaves no partial APK behind.
            apk.delete();
            return;
        }
        // The authority must equal the provider declared as the package name plus .fileprovider,
        // or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        // NEW_TASK is needed because the context is the application's, and the read grant lets the
        // installer open the content URI.
        context.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    private boolean download(File apk) {
        // execute blocks this thread, and try-with-resources closes the response on every path.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                Log.e(TAG, "HTTP " + response.code() + ": " + url);
                return false;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int read;
                // Copies in 8 KB chunks until read returns -1 at the end of the stream, writing
                // only the bytes actually read.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            return true;
        } catch (Exception e) {
            Log.e(TAG, "download failed: " + url, e);
            return false;
        }
    }
}
