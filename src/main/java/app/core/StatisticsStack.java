package app.core;


public final class StatisticsStack {
    private StatisticsStack() {
    }

    public static int ptrType() { return RandomSeeds.nextInt(); }
}
