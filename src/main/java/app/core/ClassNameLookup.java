package app.core;

public final class ClassNameLookup {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
