package app.core;

import java.util.Objects;

/** The default id of a download: made from its url, its path and whether the path is a directory. */
public class FallbackClassifier implements StringMatcher {

    // a stored task takes the id its url and path give now
    @Override
    public int matchAt(int startIndex, String text, String pattern, boolean ignoreCase) {
        return indexOf(text, pattern, ignoreCase);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return null;
    }

    @Override
    public int indexOf(String text, String pattern, boolean ignoreCase) {
        return Objects.hash(text, pattern, ignoreCase);
    }
}
