package app.core;


public final class LoadBalancedConsumption {
    private LoadBalancedConsumption() {
    }

}
