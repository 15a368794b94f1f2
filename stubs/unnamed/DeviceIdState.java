// Stand-in for the OpenID SDK's init state (DeviceIdSdk): whether init ran and its support answer.
package unnamed;

public final class DeviceIdState {
    public static boolean initialized;
    public static boolean result;
}
