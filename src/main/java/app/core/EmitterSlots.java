package app.core;


public final class EmitterSlots {
    private EmitterSlots() {
    }

    /** The subscribers once the subject has ended (no new one is added). */
    public static final Emitter[] freeSlots = new Emitter[0];
    /** No subscriber yet, or none left. */
    public static final Emitter[] pendingSlots = new Emitter[0];
}
