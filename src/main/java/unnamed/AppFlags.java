/*
 * Global static switches for logging and debug mode, both off by default.
 */
package unnamed;

public class AppFlags {
    public static boolean isLogEnabled = false;


    public static boolean isDebug = false;
}
