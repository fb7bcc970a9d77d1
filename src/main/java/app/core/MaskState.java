package app.core;

public class MaskState {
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
