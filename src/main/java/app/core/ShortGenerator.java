package app.core;


public final class ShortGenerator {
    private ShortGenerator() {
    }

    public static <R> R get(Object a0, Object a1) { return (R) a0; } // a hidden string: handed through
}
