package com.garrilix.ssdb.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.ssdb.R;
import com.garrilix.ssdb.databinding.ToolFragmentHwScanBinding;
import com.garrilix.ssdb.utils.ScreenShot;
import com.juhe.ssdb.server.StandInServer;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import unnamed.AdCallback;
import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolHwScanFragmentTest {
    private final StandInServer server = new StandInServer();
    private boolean configured;

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A picture from the gallery is uploaded to the server's OSS, recognised there, and the result panel lists the answer. */
    @Test
    public void aPickedPictureIsUploadedAndTheServersRecognitionShowsInTheResultPanel() throws Exception {
        server.start();
        new AppConfig(new AdCallback() {
            @Override
            public void loadAdTarget(int tag, String response) {
                configured = true;
            }

            @Override
            public void onAction(String action) {
            }
        }).init();
        waitFor(() -> configured);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        Bitmap made = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        made.eraseColor(Color.rgb(200, 60, 40));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            made.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        Activity caller = Robolectric.buildActivity(BaseReplaceFragmentActivity.class).setup().get();
        BaseReplaceFragmentActivity.start(ToolHwScanFragment.Companion.newInstance(1, false), caller);
        FragmentActivity page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        ToolHwScanFragment fragment = (ToolHwScanFragment) page.getSupportFragmentManager().getFragments().get(0);
        ToolFragmentHwScanBinding binding = fragment.getMDatabind();
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setMimeType("image/jpeg");
        new ToolHwScanFragmentProxyClickSelectImageClosure(fragment).onResult(new ArrayList<>(Collections.singletonList(media)));
        waitFor(() -> binding.layoutButtons.isShown());
        ScreenShot.png(page, "tool_scan_picked");

        binding.layoutButtons.getChildAt(0).performClick();
        RecyclerView rows = binding.resultLayout.resultRv;
        waitFor(() -> rows.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ScreenShot.png(page, "tool_scan_result");
        assertEquals(1, server.objects.size());
        String uploaded = server.objects.keySet().iterator().next();
        assertTrue(uploaded, uploaded.startsWith("oss/scan/") && uploaded.endsWith(".jpg"));
        String name = ((TextView) rows.getChildAt(0).findViewById(R.id.tvName)).getText().toString();
        assertTrue(name, "苹果香蕉米饭汽车猫月季".contains(name) && !name.isEmpty());
    }
}
