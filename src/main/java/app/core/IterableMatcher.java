package app.core;

/** Whether the predicate gives the expected answer for every element. */
public final class IterableMatcher {

    private IterableMatcher() {
    }

    public static boolean matches(Iterable elements, KeyExtractor predicate, boolean expected) {
        for (Object element : elements) {
            if ((Boolean) predicate.extractKey(element) != expected) {
                return false;
            }
        }
        return true;
    }
}
