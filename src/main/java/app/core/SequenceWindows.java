package app.core;


public final class SequenceWindows {
    private SequenceWindows() {
    }

    // Kotlin's Sequence.windowed: lists of size elements, step apart, the last ones shorter if partialWindows.
    public static <T> ElementSequence<java.util.List<T>> windowed(ElementSequence<T> sequence, int size, int step, boolean partialWindows) {
        final ElementIterable<java.util.List<T>> windows = new WindowedSequence<T>(sequence, size, step, partialWindows, false);
        return new ElementSequence<java.util.List<T>>() {
            @Override
            public java.util.Iterator<java.util.List<T>> iterator() {
                return windows.iterator();
            }

            @Override
            public Object dispatch(int code, Object... args) {
                return null;
            }
        };
    }

}
