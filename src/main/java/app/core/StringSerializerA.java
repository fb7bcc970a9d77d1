package app.core;

public class StringSerializerA {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
