package runtime;

public class ClassNameLookup {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
