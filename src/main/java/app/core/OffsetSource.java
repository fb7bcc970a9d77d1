package app.core;

public class OffsetSource {
    public static short[] offsets = {0x1c, 0x2f, 0x41, 0x53};

    public static int classSeed() {
        return RandomSeeds.nextInt();
    }

    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int getOffset() {
        return RandomSeeds.nextInt();
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    public static int nextOffset() {
        return RandomSeeds.nextInt();
    }

    public static int nextValue() {
        return RandomSeeds.nextInt();
    }

    public static int offset() {
        return RandomSeeds.nextInt();
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
