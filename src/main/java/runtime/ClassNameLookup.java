package runtime;

public final class ClassNameLookup {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
