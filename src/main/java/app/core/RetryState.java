package app.core;

public class RetryState {
    public static int count;
}
