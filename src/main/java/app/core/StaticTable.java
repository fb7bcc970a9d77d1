package app.core;

public class StaticTable {
    public static short[] entries = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] indexes = {0x1c, 0x2f, 0x41, 0x53};
}
