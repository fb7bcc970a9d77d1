package app.core;


public final class KeySets {
    private KeySets() {
    }

    public static <R> R intersects(Object a0, Object a1) { return null; }
}
