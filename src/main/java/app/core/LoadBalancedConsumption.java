package app.core;


public final class LoadBalancedConsumption {
    private LoadBalancedConsumption() {
    }

    public static int randomIntRange() { return RandomSeeds.nextInt(); }
}
