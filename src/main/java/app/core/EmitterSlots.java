package app.core;


public final class EmitterSlots {
    private EmitterSlots() {
    }

}
