package app.core;

public class ScaleUpdater {
    public static float value;

    public static void update(float scale) {
        value = scale;
    }
}
