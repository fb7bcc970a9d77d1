package app.core;

/**
 * A helper class to get the ulp of a double value.
 */
public final class UlpMath {

    /**
     * Returns the size of an ulp of the given double value.
     *
     * @param value the double value
     * @return the size of an ulp for the given value
     */
    public static final double ulp(double value) {
        return Math.ulp(value);
    }
}
