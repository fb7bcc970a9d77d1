package app.core;

public final class StringTable2 {
    public static short[] base = {0x1c, 0x2f, 0x41, 0x53};
}
