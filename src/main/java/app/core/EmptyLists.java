package app.core;

public final class EmptyLists {
    public static short[] EMPTY = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] INSTANCE = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] empty = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] instance = {0x1c, 0x2f, 0x41, 0x53};

    public static int emptyList() {
        return RandomSeeds.nextInt();
    }

    public static int get() {
        return RandomSeeds.nextInt();
    }
}
