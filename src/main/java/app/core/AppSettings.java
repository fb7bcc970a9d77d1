package app.core;

// Process-wide state of the app: flags set by the screens and the flows, and the push token.
public final class AppSettings {
    // The inbox's close-at-once flag (SignaturesActivity), which no caller puts: a name of its own, not the ""
    // that every stripped extra name shares (the splash's flag under "" opens the inbox to stay).
    public static final String EXTRA_CLOSE = "app.core.AppSettings.EXTRA_CLOSE";
    public static final String SETTINGS_ENTRY = "";
    public static final boolean DEBUG_MODE = false;

    public static boolean paused;
    public static boolean blocked;
    public static boolean enabled;
    public static boolean flag;
    public static boolean initialized;
    public static boolean isNavigating;
    public static boolean legacyMode;
    public static boolean debugEnabled;
    public static boolean debugFlag;
    public static boolean motpActive;
    public static boolean motpEnabled;
    public static boolean noUser;
    public static boolean noUsers;
    public static boolean reenrollmentPending;
    public static boolean requestPending;
    public static boolean resultReceived;
    public static boolean timerStarted;
    public static boolean finishRequested;
    public static boolean clearFieldOnResume;
    public static boolean useAlternate;
    public static boolean useSecondaryPath;
    public static boolean vpnActive;
    public static int level;
    public static String appToken;
    public static String appKeyName;
    public static String setting;
    public static String preferences;

    private AppSettings() {
    }
}
