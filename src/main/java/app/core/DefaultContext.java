package app.core;

public class DefaultContext {
    public static short[] DEFAULT = {0x1c, 0x2f, 0x41, 0x53};

    public static int current() {
        return RandomSeeds.nextInt();
    }
}
