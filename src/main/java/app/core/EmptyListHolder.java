package app.core;

public final class EmptyListHolder {
    public static short[] EMPTY = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] INSTANCE = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] LIST = {0x1c, 0x2f, 0x41, 0x53};

    public static int get() {
        return RandomSeeds.nextInt();
    }
}
