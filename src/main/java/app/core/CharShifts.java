package app.core;

public class CharShifts {
    public static short[] values = {0x1c, 0x2f, 0x41, 0x53};
}
