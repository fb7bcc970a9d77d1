package app.core;

public final class DefaultContext {
    public static short[] DEFAULT = {0x1c, 0x2f, 0x41, 0x53};

    public static int current() {
        return RandomSeeds.nextInt();
    }
}
