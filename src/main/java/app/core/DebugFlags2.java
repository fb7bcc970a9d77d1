package app.core;

// Start-up state shared by the splash screen: whether the one-time start work ran,
// and the Google Play services flag that the splash screen reports.
public final class DebugFlags2 {
    public static final String statusKey = "";
    public static final String debugFlagKey = "";
    public static Boolean debugEnabled = Boolean.FALSE;
    public static boolean initialized;

    private DebugFlags2() {
    }

    public static void initialize() {
        if (debugEnabled == null) {
            debugEnabled = Boolean.FALSE;
        }
    }
}
