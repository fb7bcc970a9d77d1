package app.core;

public class IndexRanges {
    public static short[] INSTANCE = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] instance = {0x1c, 0x2f, 0x41, 0x53};
}
