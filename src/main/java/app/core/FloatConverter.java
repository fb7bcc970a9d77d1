package app.core;

/** Boxes a float. */
public final class FloatConverter {

    private FloatConverter() {
    }

    public static Float convert(float value) {
        return value;
    }
}
