package app.core;

/** Boxes char arrays. */
public final class BoxingUtil {
    private BoxingUtil() {
    }

    public static Character[] toCharacterArray(char[] array) {
        return CharArrays.toBoxed(array);
    }
}
