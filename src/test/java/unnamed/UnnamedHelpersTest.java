/*
 * Unit checks of small helpers under Robolectric: number parsing with a hex form and a fallback,
 * parsing one keyframe from JSON with a scale, the local start of day checked against a date
 * formatter, mapping amounts to tiers, resetting a 4x4 matrix to the identity, and the hex MD5 of
 * a file.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class UnnamedHelpersTest {

    @Test
    public void numberParsersReadHexDecimalsAndFallBack() {
        assertEquals(255f, NumberParser.parseFloatOrHex("0xFF", 0), 0f);
        // "abc" is neither hex nor decimal, so the fallback 7 passed as the second argument comes
        // back.
        assertEquals(7f, NumberParser.parseFloatOrHex("abc", 7), 0f);
        // "12.9" gives 12, so the fraction is dropped, not rounded up.
        assertEquals(12, ObjectParser.toInt("12.9"));
    }

    @Test
    public void keyframeParserReadsFrameHoldAndSpatialTangent() throws Exception {
        JsonReader reader = JsonReader.of(new Buffer().writeUtf8("{\"t\":10,\"s\":[1,2],\"h\":1,\"to\":[1,1]}"));
        Keyframe<PointF> keyframe = KeyframeParser.parseKeyframe(reader, new LottieComposition(), 2f, PointParser::parsePoint, true, false);
        assertEquals(10f, keyframe.startFrame, 0f);
        // The point's y of 2 comes back as 4 because the scale passed in is 2f.
        assertEquals(4f, keyframe.startValue.y, 0f);
        // "h":1 marks a hold keyframe: the end value is the very same object as the start value,
        // not an equal copy.
        assertSame(keyframe.startValue, keyframe.endValue);
        // The 2 is the 1 of the "to" tangent times the scale 2f.
        assertEquals(2f, keyframe.pathCp1.x, 0f);
    }

    @Test
    public void timeHelpersGiveLocalMidnightAndFormat() {
        long now = System.currentTimeMillis();
        String day = DateFormatter.formatDate(now, "yyyy-MM-dd");
        // Both strings are built from the same now, so the date part matches and only the time of
        // day must read 00:00:00.
        assertEquals(day + " 00:00:00", TimeUtils.INSTANCE.formatTime(TimeUtils.INSTANCE.getStartOfDay(now), "yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void tierCalculatorMapsAmountsToTiers() {
        assertEquals(3, TierCalculator.INSTANCE.tierForAmount(29999));
        assertEquals(5, TierCalculator.INSTANCE.tierForValue(4.5));
        assertEquals(8, TierCalculator.INSTANCE.tierForAmount(70000));
    }

    @Test
    public void matrixHelperResetsA4x4MatrixToTheIdentity() {
        float[] m = new float[16];
        m[3] = 5f;
        // The input has zeros on the diagonal and a stray 5 at index 3, yet the result is the full
        // identity, so both are overwritten.
        assertArrayEquals(new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1}, MatrixUtilsKt.sanitizeMatrix(m), 0f);
    }

    @Test
    public void md5KeepsLeadingZeros() throws Exception {
        File file = File.createTempFile("md5", ".txt");
        Files.write(file.toPath(), "a".getBytes("UTF-8"));
        // The digest of "a" starts with a 0 digit, so this checks that the hex text keeps it, in
        // upper case.
        assertEquals("0CC175B9C0F1B6A831C399E269772661", FileUtils.computeMd5(file));
    }
}
