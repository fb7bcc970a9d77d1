package app.core;

public final class MarkerText {
    public static short[] value = {0x1c, 0x2f, 0x41, 0x53};
}
