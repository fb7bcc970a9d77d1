package app.core;

/**
 * State of the tracker (Tracker2.instance.mode): not set up yet, set up, or started.
 * The other names are the ones the callers use for the same states.
 */
public enum Mode {
    UNKNOWN,
    FOREGROUND,
    BACKGROUND;

    // not set up yet
    public static final Mode DEFAULT = UNKNOWN;
    // started: events, session values and playback go through
    public static final Mode LIVE = BACKGROUND;
    public static final Mode PLAYING = BACKGROUND;
    public static final Mode key = BACKGROUND;

    // the names the switch tables (ModeSwitchMap, EnumSwitchMap5, SwitchMaps) use, in declaration order
    public static final Mode PRIMARY = UNKNOWN;
    public static final Mode SECONDARY = FOREGROUND;
    public static final Mode FIRST = UNKNOWN;
    public static final Mode SECOND = FOREGROUND;
    public static final Mode THIRD = BACKGROUND;
}
