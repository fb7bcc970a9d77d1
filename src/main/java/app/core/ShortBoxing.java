package app.core;

/** Boxes short values. */
public final class ShortBoxing {
    private ShortBoxing() {
    }

    public static Short box(short value) {
        return Short.valueOf(value);
    }
}
