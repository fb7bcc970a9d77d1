package app.core;

public class MethodPartitioner {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
