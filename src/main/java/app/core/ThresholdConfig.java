package app.core;

/** The level that {@link FontSet#isAboveThreshold(float)} compares against. */
public final class ThresholdConfig {
    public static float threshold = 0.0f;
}
