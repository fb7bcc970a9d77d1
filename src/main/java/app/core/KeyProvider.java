package app.core;

public class KeyProvider {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    public static int get() {
        return Sequence.nextInt();
    }

    public static int getKey() {
        return RandomSeeds.nextInt();
    }

    public static int getSeed() {
        return RandomSeeds.nextInt();
    }

    public static int key() {
        return RandomSeeds.nextInt();
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt2() {
        return RandomSeeds.nextInt();
    }

    public static int nextKey() {
        return RandomSeeds.nextInt();
    }

    public static long nextLong() {
        return RandomSource.nextLong2();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }

    public static int xorKey() {
        return RandomSeeds.nextInt();
    }
}
