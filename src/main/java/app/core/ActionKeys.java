package app.core;

public class ActionKeys {
    public static int fastForward;

    public static int playPause;

    public static int rewind;
}
