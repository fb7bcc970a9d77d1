package app.core;

public final class ToggleState {
    public ToggleState() {
    }

    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeText(String encoded, short key, short step) {
        return encoded;
    }

    public static String decrypt(String encoded, short key) {
        return encoded;
    }

    public static String decryptString(String encoded, short key) {
        return encoded;
    }

    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }

    public static int getToggleState() {
        return RandomSeeds.nextInt();
    }

    public static int copy() {
        return RandomSeeds.nextInt();
    }
}
