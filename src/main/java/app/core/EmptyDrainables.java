package app.core;


public final class EmptyDrainables {
    private EmptyDrainables() {
    }

}
