package app.core;


public final class DoubleConversions {
    private DoubleConversions() {
    }

    public static <R> R toLong(Object a0) { return null; }

    /** The value rounded to the nearest long (halves up); NaN has no long. */
    public static long toLong(double value, ConversionMode mode) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException();
        }
        return Math.round(value);
    }
}
