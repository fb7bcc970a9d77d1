package app.core;

public class ScaleTracker {
    public static float last;

    public static void record(float value) {
        last = value;
    }
}
