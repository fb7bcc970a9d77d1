package app.core;

public class CharKey {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
