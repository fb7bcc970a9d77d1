package runtime;

public final class StringTable {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
