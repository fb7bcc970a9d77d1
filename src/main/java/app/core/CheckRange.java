package app.core;

public class CheckRange {
    public static short[] checker = {0x1c, 0x2f, 0x41, 0x53};
}
