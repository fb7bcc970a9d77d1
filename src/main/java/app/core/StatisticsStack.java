package app.core;


public final class StatisticsStack {
    private StatisticsStack() {
    }

}
