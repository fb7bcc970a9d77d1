/*
 * Passes a float through FloatConverter.convert and casts the result back to float.
 */
package app.core;

public final class FloatUtils2 {
    public static final float apply(float x) {
        return (float) FloatConverter.convert(x);
    }
}
