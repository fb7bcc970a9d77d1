package app.core;

public class ClassNameLookup {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
