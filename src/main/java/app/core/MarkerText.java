package app.core;

public class MarkerText {
    public static String value;
}
