// Stand-in for Android-skin-support (skin.support, not served): its debug-log switch.
package skin.support.utils;

public class Slog {
    public static boolean DEBUG = false;
}
