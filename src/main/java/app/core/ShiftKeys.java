package app.core;

public class ShiftKeys {
    public static short[] TABLE = {0x1c, 0x2f, 0x41, 0x53};

    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int key() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
