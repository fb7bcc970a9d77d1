package runtime;

public class StringTable {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
