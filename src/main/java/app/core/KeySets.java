package app.core;


public final class KeySets {
    private KeySets() {
    }

    /** Whether the two collections have an element in common. */
    @SuppressWarnings("unchecked")
    public static <R> R intersects(Object a0, Object a1) {
        return (R) Boolean.valueOf(!java.util.Collections.disjoint((java.util.Collection<?>) a0, (java.util.Collection<?>) a1));
    }
}
