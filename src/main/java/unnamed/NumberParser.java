/*
 * Parses a decimal or "0x"-prefixed hex string into a float, falling back to defVal.
 */
package unnamed;

public class NumberParser {
    public static float parseFloatOrHex(String val, int defVal) {
        if (val == null || val.length() == 0) {
            return defVal;
        }

        float out = defVal;
        // Only a lowercase "0x" prefix counts as hex. For example, "0xFF000000" wraps through int
        // to -16777216.0, and unparseable text leaves defVal.
        boolean isHex = val.startsWith("0x");
        if (isHex) {
            val = val.substring(2);
        }
        try {
            if (!isHex) {
                out = Float.parseFloat(val);
            } else {
                //Use long to allow for FFxxxxxx
                out = (int) Long.parseLong(val, 16);
            }
        } catch (Exception ex) {
            // Ignore
        }
        return out;
    }
}
