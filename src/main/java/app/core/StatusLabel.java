package app.core;

public class StatusLabel {
    public static String value;
}
