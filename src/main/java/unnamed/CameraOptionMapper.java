/*
 * Translates the camera library's Facing, WhiteBalance, Hdr and Flash options to and from Android
 * camera2 integer constants. Three static maps hold one-to-one pairings used by the toValue
 * methods and, through findKeyByValue, by the fromValue methods. Flash uses switch statements
 * instead, because one option needs an AE mode paired with a flash mode, and one AE mode can stand
 * for several options. The single shared instance holds no state of its own.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.otaliastudios.cameraview.controls.Control;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The camera2 constants used here exist from API 21.
 */
@RequiresApi(21)
public class CameraOptionMapper {

    /**
     * Created lazily by getInstance and reused afterwards.
     */
    private static CameraOptionMapper instance;

    /**
     * Returns the singleton instance for this class.
     *
     * @return an instance
     */
    public static CameraOptionMapper getInstance() {
        if (instance == null) {
            instance = new CameraOptionMapper();
        }
        return instance;
    }

    /**
     * Each map pairs a library constant with one camera2 value, and no two keys share a value, so
     * a reverse lookup finds at most one key.
     */
    private static final Map<Facing, Integer> facingValues;
    private static final Map<WhiteBalance, Integer> whiteBalanceValues;
    private static final Map<Hdr, Integer> hdrValues;

    static {
        // Filled once at class load. Only these entries exist, so no other constant can be
        // converted either way.
        facingValues = new HashMap<>();
        facingValues.put(Facing.BACK, CameraCharacteristics.LENS_FACING_BACK);
        facingValues.put(Facing.FRONT, CameraCharacteristics.LENS_FACING_FRONT);

        whiteBalanceValues = new HashMap<>();
        whiteBalanceValues.put(WhiteBalance.AUTO, CameraMetadata.CONTROL_AWB_MODE_AUTO);
        whiteBalanceValues.put(WhiteBalance.CLOUDY, CameraMetadata.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT);
        whiteBalanceValues.put(WhiteBalance.DAYLIGHT, CameraMetadata.CONTROL_AWB_MODE_DAYLIGHT);
        whiteBalanceValues.put(WhiteBalance.FLUORESCENT, CameraMetadata.CONTROL_AWB_MODE_FLUORESCENT);
        whiteBalanceValues.put(WhiteBalance.INCANDESCENT, CameraMetadata.CONTROL_AWB_MODE_INCANDESCENT);

        hdrValues = new HashMap<>();
        hdrValues.put(Hdr.OFF, CameraMetadata.CONTROL_SCENE_MODE_DISABLED);
        hdrValues.put(Hdr.ON, CameraMetadata.CONTROL_SCENE_MODE_HDR);
    }

    /**
     * Private, so the only instance comes from getInstance.
     */
    private CameraOptionMapper() { }

    /**
     * A Facing with no map entry makes get return null, and unboxing that to int throws
     * NullPointerException.
     */
    public int facingToValue(@NonNull Facing facing) {
        //noinspection ConstantConditions
        return facingValues.get(facing);
    }

    @Nullable
    public Facing facingFromValue(int value) {
        // Returns null for any lens facing value other than the two mapped ones.
        return findKeyByValue(facingValues, value);
    }

    /**
     * Follows the same unboxing rule; only AUTO, CLOUDY, DAYLIGHT, FLUORESCENT and INCANDESCENT
     * have entries.
     */
    public int whiteBalanceToValue(@NonNull WhiteBalance wb) {
        //noinspection ConstantConditions
        return whiteBalanceValues.get(wb);
    }

    @Nullable
    public WhiteBalance whiteBalanceFromValue(int value) {
        return findKeyByValue(whiteBalanceValues, value);
    }

    /**
     * Only OFF and ON have entries: ON maps to the HDR scene mode and OFF to the disabled scene
     * mode.
     */
    public int hdrToValue(@NonNull Hdr hdr) {
        //noinspection ConstantConditions
        return hdrValues.get(hdr);
    }

    @Nullable
    public Hdr hdrFromValue(int value) {
        return findKeyByValue(hdrValues, value);
    }

    /**
     * Returns the (CONTROL_AE_MODE, FLASH_MODE) pairs that realize the given flash.
     *
     * @param flash the flash setting
     * @return the list of mode pairs
     */
    @NonNull
    public List<Pair<Integer, Integer>> getFlashValues(@NonNull Flash flash) {
        // A new list is built on each call. Each pair is a complete alternative setting, and
        // TORCH, AUTO and OFF each yield two.
        List<Pair<Integer, Integer>> values = new ArrayList<>();
        // A Flash constant not listed below leaves the list empty.
        switch (flash) {
            // Torch is set through FLASH_MODE, so it is offered with AE either on or off.
            case TORCH:
                values.add(new Pair<>(CameraMetadata.CONTROL_AE_MODE_ON,
                        CameraMetadata.FLASH_MODE_TORCH));
                values.add(new Pair<>(CameraMetadata.CONTROL_AE_MODE_OFF,
                        CameraMetadata.FLASH_MODE_TORCH));
                break;
            // ON relies on the always-flash AE mode and leaves FLASH_MODE off.
            case ON:
                values.add(new Pair<>(CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH,
                        CameraMetadata.FLASH_MODE_OFF));
                break;
            // AUTO offers plain auto-flash and the red-eye variant.
            case AUTO:
                values.add(new Pair<>(CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH,
                        CameraMetadata.FLASH_MODE_OFF));
                values.add(new Pair<>(CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE,
                        CameraMetadata.FLASH_MODE_OFF));
                break;
            case OFF:
                values.add(new Pair<>(CameraMetadata.CONTROL_AE_MODE_ON,
                        CameraMetadata.FLASH_MODE_OFF));
                values.add(new Pair<>(CameraMetadata.CONTROL_AE_MODE_OFF,
                        CameraMetadata.FLASH_MODE_OFF));
                break;
        }
        return values;
    }

    /**
     * Returns the flash settings that a CONTROL_AE_MODE value can stand for.
     *
     * @param aeMode the auto-exposure mode
     * @return the matching flash settings
     */
    @NonNull
    public Set<Flash> flashFromValue(int aeMode) {
        // Inverse of getFlashValues, keyed only on the AE mode. Without FLASH_MODE, AE off or on
        // cannot tell OFF from TORCH, so both are returned. Any unlisted aeMode yields an empty
        // set.
        Set<Flash> values = new HashSet<>();
        switch (aeMode) {
            case CameraMetadata.CONTROL_AE_MODE_OFF:
            case CameraMetadata.CONTROL_AE_MODE_ON:
                values.add(Flash.OFF);
                values.add(Flash.TORCH);
                break;
            case CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH:
                values.add(Flash.ON);
                break;
            case CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH:
            case CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE:
                values.add(Flash.AUTO);
                break;
        }
        return values;
    }

    @Nullable
    private <C extends Control, T> C findKeyByValue(@NonNull Map<C, T> map, @NonNull T value) {
        // Linear scan in HashMap order. Boxed values are compared with equals, so matching is by
        // numeric value rather than object identity; returns null when nothing matches.
        for (C key : map.keySet()) {
            if (value.equals(map.get(key))) {
                return key;
            }
        }
        return null;
    }
}
