package app.core;


public final class KeySets {
    private KeySets() {
    }

    /** Whether the two collections have an element in common. */
    public static boolean intersects(Object a0, Object a1) {
        return !java.util.Collections.disjoint((java.util.Collection<?>) a0, (java.util.Collection<?>) a1);
    }
}
