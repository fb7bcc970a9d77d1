package app.core;

public final class OffsetState {
    public static short[] value = {0x1c, 0x2f, 0x41, 0x53};

    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }
}
