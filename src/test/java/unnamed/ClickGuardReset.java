/*
 * Uses reflection to set ClickGuard's static lastClickTime to 0 and to clear AccountUtil's static
 * lastClicks map, so a test can call reset before its first click.
 */
package unnamed;

/** ClickGuard's last click and AccountUtil's last clicks are static: one test's click, on its own clock, would block another test's first tap. */
public final class ClickGuardReset {
    private ClickGuardReset() {
    }

    public static void reset() throws Exception {
        java.lang.reflect.Field lastClickTime = ClickGuard.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        // The target object is null because the field is static.
        lastClickTime.setLong(null, 0);
        java.lang.reflect.Field lastClicks = AccountUtil.class.getDeclaredField("lastClicks");
        lastClicks.setAccessible(true);
        ((java.util.Map<?, ?>) lastClicks.get(null)).clear();
    }
}
