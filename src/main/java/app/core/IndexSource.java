package app.core;

public class IndexSource {
    public static int classSeed() {
        return RandomSeeds.nextInt();
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
