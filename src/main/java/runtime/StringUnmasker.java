package runtime;

public final class StringUnmasker {
    public static String unmask(String encoded, short key) {
        return encoded;
    }
}
