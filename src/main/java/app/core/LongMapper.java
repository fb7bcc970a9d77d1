package app.core;

/** Boxes a long. */
public final class LongMapper {

    private LongMapper() {
    }

    public static Long map(long value) {
        return value;
    }
}
