package app.core;

public class IntSource {
    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int currentInt() {
        return RandomSeeds.nextInt();
    }

    public static String decodeText(String encoded, short key, short step) {
        return encoded;
    }

    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int getSeed() {
        return RandomSeeds.nextInt();
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    public static int nextIntValue() {
        return RandomSeeds.nextInt();
    }

    public static int nextKey() {
        return RandomSeeds.nextInt();
    }

    // The long seed of a generator the first commit lacks; its callers fix it (the 22-byte end record).
    public static long nextLong() {
        return 0xb29db36a0ba5b6e0L;
    }

    public static int nextValue() {
        return CipherSeed.value();
    }

    public static int read() {
        return RandomSeeds.nextInt();
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
