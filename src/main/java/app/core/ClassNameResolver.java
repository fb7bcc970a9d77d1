package app.core;

public class ClassNameResolver {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
