package app.core;

public class SmoothStep1 {
    public static int value;
}
