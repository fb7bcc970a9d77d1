package app.core;

public final class IndexSource {
    public static int classSeed() {
        return RandomSeeds.nextInt();
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
