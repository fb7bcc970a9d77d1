package app.core;

public class CombinedLabel {
    public static String value;
}
