package app.core;


public class RetryArbiter {
    public volatile boolean cancelled;
}
