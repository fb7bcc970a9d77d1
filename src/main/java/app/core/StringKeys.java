package app.core;

public class StringKeys {
    public static short[] KEY = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] KEYS = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] TABLE = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] keys = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] values = {0x1c, 0x2f, 0x41, 0x53};

    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static int key() {
        return RandomSeeds.nextInt();
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
