package app.core;

public class ShortKeys {
    public static short[] TABLE = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] VALUES = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] keys = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] table = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] values = {0x1c, 0x2f, 0x41, 0x53};

    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
