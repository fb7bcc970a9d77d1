package app.core;

/** Factories of int progressions. */
public final class IndexProgressions {
    private IndexProgressions() {
    }

    public static IndexProgression downTo(int from, int to) {
        return new IndexProgression(from, to, -1);
    }
}
