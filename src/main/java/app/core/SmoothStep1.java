package app.core;

public final class SmoothStep1 {
    public static short[] value = {0x1c, 0x2f, 0x41, 0x53};
}
