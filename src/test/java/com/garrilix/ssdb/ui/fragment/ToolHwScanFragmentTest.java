/*
 * Tests the scan pages opened from the tool grid. A Album provider stands for the device's media
 * store and serves one picture. shot() opens a tile's ToolHwScanFragment, loads a camera shot of
 * one colour and waits for the buttons. scanned() must follow it: it taps start, waits for the
 * result and decodes the single object the server received. One test picks a blue album picture
 * over a red shot and checks that blue was uploaded and a name came back; the other shoots the car
 * tile and checks the car model text.
 */
package com.garrilix.ssdb.ui.fragment;

import static com.garrilix.splash.activity.MainActivityTest.pass;
import static com.garrilix.ssdb.ui.fragment.ToolShuaShuaBaoFragmentTest.toolTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.v.show.ui.fragment.UserSettingFragmentTest;
import com.garrilix.ssdb.R;
import com.garrilix.ssdb.databinding.ToolFragmentHwScanBinding;
import com.garrilix.ssdb.utils.ScreenShot;
import com.brivalio.app.StartedServer;
import com.juhe.ssdb.server.StandInServer;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.otaliastudios.cameraview.HostCamera;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

/** Tool mode from the launcher: the grid's scan pages, a shot or an album picture uploaded and recognised. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolHwScanFragmentTest {
    /**
     * JUnit builds a new instance per test, so what scanned() reads from server.objects belongs to
     * that test's own server.
     */
    private final StandInServer server = new StandInServer();

    @Rule
    public final StartedServer started = StartedServer.toolMode(server);

    /** The device's media store: one picture in its album. */
    public static class Album extends ContentProvider {
        /**
         * Static because Robolectric, not the test, creates the provider instance; the test must
         * set it before any query, or picture.getPath() throws a NullPointerException.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Values for the columns the picture selector asks about; Map.of rejects nulls, so
            // every value here must be non-null.
            Map<String, Object> row = Map.of("_id", 1L, "_data", picture.getPath(), "mime_type", "image/jpeg",
                    "width", 320, "height", 240, "_size", picture.length(), "bucket_id", 1L,
                    "bucket_display_name", "Camera", "_display_name", picture.getName());
            // Columns follow the requested projection, and any column the map lacks gets 0, so one
            // row answers whatever projection the caller used.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) values[i] = row.getOrDefault(projection[i], 0);
            cursor.addRow(values);
            return cursor;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
            // the album's pages: the one picture on the first
            boolean first = queryArgs.getString(ContentResolver.QUERY_ARG_SQL_LIMIT, "").endsWith("offset 0");
            return first ? query(uri, projection, null, null, null) : new MatrixCursor(projection);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The grid tile's scan page, with a camera shot of [color] loaded. */
    private static ToolFragmentHwScanBinding shot(int tile, int color) throws Exception {
        ToolShuaShuaBaoFragment grid = toolTab(0);
        ((RecyclerView) grid.requireView().findViewById(R.id.rlvItem)).getChildAt(tile).performClick();
        ToolHwScanFragment scan = (ToolHwScanFragment) UserSettingFragmentTest.opened(grid.requireActivity(), "tool_scan");
        // Loads a frame of the given colour into the scan page's camera view as if it had been
        // taken.
        HostCamera.shoot(scan.getMDatabind().camera, color);
        ToolFragmentHwScanBinding binding = scan.getMDatabind();
        // Waits up to 20 rounds for the buttons that appear once a shot is loaded; the binding is
        // returned anyway after that.
        for (int i = 0; i < 20 && !binding.layoutButtons.isShown(); i++) pass(1);
        return binding;
    }

    /** 开始识别, then the one picture the server got. */
    private Bitmap scanned(ToolFragmentHwScanBinding binding, String screen) throws Exception {
        // Child 0 of the button row is the start button.
        binding.layoutButtons.getChildAt(0).performClick();
        // Waits for the result layout, then runs one more pass so the rows are laid out before the
        // screen is drawn.
        for (int i = 0; i < 20 && !binding.resultLayout.getRoot().isShown(); i++) pass(1);
        pass(1);
        ScreenShot.png((Activity) binding.getRoot().getContext(), screen);
        // Exactly one upload is expected; the picture returned is whichever the server stored.
        assertEquals(1, server.objects.size());
        byte[] uploaded = server.objects.values().iterator().next();
        return BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
    }

    @Test
    public void aPictureFromTheAlbumReplacesTheShotAndIsRecognised() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "album.jpg");
        Files.write(file.toPath(), HostCamera.jpeg(Color.BLUE));
        Album.picture = file;
        Robolectric.setupContentProvider(Album.class, "media");
        // The URI ends in id 1, matching the row's _id; the supplier opens a fresh stream on every
        // call, and the checked FileNotFoundException is wrapped because a lambda here can't throw
        // it.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(Uri.parse("content://media/external/images/media/1"), () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        // the user has let the app read the pictures
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);

        ToolFragmentHwScanBinding binding = shot(0, Color.RED);
        Activity page = (Activity) binding.getRoot().getContext();
        binding.getRoot().findViewById(R.id.tv_pick).performClick();
        // Robolectric doesn't launch started activities, so the selector's activity is built from
        // the intent the scan page started.
        FragmentActivity album = Robolectric.buildActivity(PictureSelectorSupporterActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        pass(2);
        RecyclerView pictures = album.findViewById(com.luck.picture.lib.R.id.recycler);
        // after the camera cell, the album's picture: its check, then 完成
        pictures.getChildAt(1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        pass(1);
        ScreenShot.png(album, "tool_scan_album");
        album.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        pass(2);
        // The selector finishing after completion means the chosen picture was handed back to the
        // scan page.
        assertTrue(album.isFinishing());

        Bitmap uploaded = scanned(binding, "tool_scan_result");
        // JPEG changes colours slightly, so the centre pixel is checked against thresholds: a blue
        // above 200 and a red below 50 show the album's blue picture was uploaded, not the red
        // shot.
        int centre = uploaded.getPixel(uploaded.getWidth() / 2, uploaded.getHeight() / 2);
        assertTrue(Integer.toHexString(centre), Color.blue(centre) > 200 && Color.red(centre) < 50);
        RecyclerView rows = binding.resultLayout.resultRv;
        String name = ((TextView) rows.getChildAt(0).findViewById(R.id.tvName)).getText().toString();
        // The name must be non-empty and must appear inside the string of expected names.
        assertTrue(name, !name.isEmpty() && "苹果香蕉米饭汽车猫月季".contains(name));
    }

    @Test
    public void theCarTilesShotShowsTheServersCarModel() throws Exception {
        // Tile 1 is the car tile, shot in white.
        ToolFragmentHwScanBinding binding = shot(1, Color.WHITE);
        scanned(binding, "tool_scan_car");
        assertTrue(binding.resultLayout.clMoneyView.isShown());
        String car = binding.resultLayout.tvCarName.getText().toString();
        // The text must be 车型名称：轿车 followed by exactly one digit.
        assertTrue(car, car.matches("车型名称：轿车\\d"));
    }
}
