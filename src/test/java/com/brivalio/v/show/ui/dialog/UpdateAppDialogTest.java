package com.brivalio.v.show.ui.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.brivalio.v.show.R;
import com.garrilix.common.bean.UpdateInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateAppDialogTest {
    private static final byte[] APK = "PK\u0003\u0004 not really an apk".getBytes();
    private final MockWebServer server = new MockWebServer();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private UpdateAppDialog show(String link, String md5, int force) {
        JsonObject json = new JsonObject();
        json.addProperty("versionname", "2.0");
        json.addProperty("message", "修复问题");
        json.addProperty("link", link);
        json.addProperty("apkMd5", md5);
        json.addProperty("is_force", force);
        UpdateInfoBean info = new Gson().fromJson(json, UpdateInfoBean.class);
        UpdateAppDialog dialog = new UpdateAppDialog(activity, info, false, true);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** Clicks the download button and waits for the download thread it starts. */
    private void download(UpdateAppDialog dialog) throws Exception {
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        dialog.findViewById(R.id.ok_btn_layout).performClick();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread)) {
                thread.join(10_000);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private File apkFile() {
        return new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "刷刷得宝.apk");
    }

    @Test
    public void infoWithoutALinkClosesTheDialogAtOnce() {
        assertFalse(show("", "", 0).isShowing());
    }

    @Test
    public void forcedUpdateStaysOpenAndHandsTheCheckedApkToTheInstaller() throws Exception {
        server.enqueue(new MockResponse().setBody(new Buffer().write(APK)));
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(APK)));
        UpdateAppDialog dialog = show(server.url("/ssdb.apk").toString(), md5, 1);
        View decor = dialog.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/update_app_dialog.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(View.GONE, dialog.findViewById(R.id.closeIv).getVisibility());

        download(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("/ssdb.apk", server.takeRequest().getPath());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(APK, Files.readAllBytes(apkFile().toPath()));
        assertArrayEquals(APK, RuntimeEnvironment.getApplication().getContentResolver()
                .openInputStream(install.getData()).readAllBytes());
    }

    @Test
    public void apkWithAnotherMd5IsNotInstalled() throws Exception {
        server.enqueue(new MockResponse().setBody(new Buffer().write(APK)));
        UpdateAppDialog dialog = show(server.url("/ssdb.apk").toString(), "0123456789abcdef0123456789abcdef", 0);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.closeIv).getVisibility());

        download(dialog);
        assertFalse(dialog.isShowing());
        assertEquals(1, server.getRequestCount());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(apkFile().exists());
    }
}
