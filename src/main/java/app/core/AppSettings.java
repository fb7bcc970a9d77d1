package app.core;

public class AppSettings {
    public static boolean DEBUG_MODE;

    public static String EXTRA_CLOSE;

    public static String SETTINGS_ENTRY;

    public static boolean active;

    public static String appKeyName;

    public static String appToken;

    public static boolean blocked;

    public static boolean clearFieldOnResume;

    public static boolean debugEnabled;

    public static boolean debugFlag;

    public static boolean enabled;

    public static boolean finishRequested;

    public static boolean flag;

    public static boolean initialized;

    public static boolean isNavigating;

    public static boolean legacyMode;

    public static int level;

    public static boolean motpActive;

    public static boolean motpEnabled;

    public static boolean noUser;

    public static boolean noUsers;

    public static boolean paused;

    public static short[] preferences = {0x1c, 0x2f, 0x41, 0x53};

    public static boolean reenrollmentPending;

    public static boolean reenrollmentShown;

    public static boolean requestPending;

    public static boolean resultReceived;

    public static String setting;

    public static boolean timerStarted;

    public static String token;

    public static boolean useAlternate;

    public static boolean useSecondaryPath;

    public static boolean vpnActive;

    public static int current() {
        return RandomSeeds.nextInt();
    }
}
