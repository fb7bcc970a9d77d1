package app.core;


public final class LoadBalancedConsumption {
    private LoadBalancedConsumption() {
    }

    public static <R> R randomIntRange() { return null; }
}
