package app.core;

/** The scale factor in use (1 until something sets it). */
public final class ScaleFactors {
    public static float current = 1f;
}
