package app.core;

public class SessionText {
    public static String value;
}
