package app.core;

public class PadTable {
    public static short[] KEYS = {0x1c, 0x2f, 0x41, 0x53};
}
