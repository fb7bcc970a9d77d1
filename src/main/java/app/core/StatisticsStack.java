package app.core;


public final class StatisticsStack {
    private StatisticsStack() {
    }

    public static <R> R ptrType() { return null; }
}
