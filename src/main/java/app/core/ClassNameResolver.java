package app.core;

public final class ClassNameResolver {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
