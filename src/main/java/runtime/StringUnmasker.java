package runtime;

public class StringUnmasker {
    public static String unmask(String encoded, short key) {
        return encoded;
    }
}
