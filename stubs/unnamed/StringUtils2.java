// Stand-in for the string helper of the SDK copies in unnamed/ (Alipay security report, file log).
package unnamed;

public final class StringUtils2 {
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
