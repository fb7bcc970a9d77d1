package app.core;

public final class ActionKeys {
    public static short[] fastForward = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] playPause = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] rewind = {0x1c, 0x2f, 0x41, 0x53};
}
