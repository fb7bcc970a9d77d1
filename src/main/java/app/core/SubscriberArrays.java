package app.core;


public final class SubscriberArrays {
    private SubscriberArrays() {
    }

    public static final DrainLoop[] TERMINATED = new DrainLoop[0];
    public static final DrainLoop[] EMPTY = new DrainLoop[0];
}
