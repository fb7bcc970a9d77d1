package app.core;

/** Slices of char sequences. */
public final class TextSlicer {
    private TextSlicer() {
    }

    /** The chars from [start] (inclusive) to [end] (exclusive). */
    public static CharSequence subSequence(CharSequence text, int start, int end) {
        return text.subSequence(start, end);
    }
}
