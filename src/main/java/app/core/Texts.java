package app.core;

public final class Texts {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    public static String decodeText(String encoded, short key) {
        return encoded;
    }

    public static String decrypt(String encoded, short key) {
        return encoded;
    }

    public static String decryptString(String encoded, short key) {
        return encoded;
    }

    public static String decryptText(String encoded, short key) {
        return encoded;
    }

    public static String format(String encoded, short key) {
        return encoded;
    }

    public static String message(String encoded, short key) {
        return encoded;
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
