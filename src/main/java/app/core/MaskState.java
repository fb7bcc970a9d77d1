package app.core;

public final class MaskState {
    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }
}
