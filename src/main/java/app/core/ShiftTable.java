package app.core;

public class ShiftTable {
    public static short[] KEYS = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] SHIFTS = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] VALUES = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] keys = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] shifts = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] values = {0x1c, 0x2f, 0x41, 0x53};

    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
