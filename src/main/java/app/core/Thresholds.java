package app.core;

public class Thresholds {
    public static int level;
}
