package app.core;

public class PendingState {
    public static String text;
}
