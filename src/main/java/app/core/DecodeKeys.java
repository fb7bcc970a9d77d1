package app.core;

public class DecodeKeys {
    public static short[] KEYS = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] TABLE = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] VALUES = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] keys = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] table = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] values = {0x1c, 0x2f, 0x41, 0x53};

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
