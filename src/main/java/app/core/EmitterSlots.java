package app.core;


public final class EmitterSlots {
    private EmitterSlots() {
    }

    public static final Object freeSlots = null;
    public static final Object pendingSlots = null;
}
