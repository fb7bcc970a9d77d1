package app.core;

public class LimitedInputStream {
    public static short[] GLOBAL_MULTIPLIER_VALUE = {0x1c, 0x2f, 0x41, 0x53};
}
