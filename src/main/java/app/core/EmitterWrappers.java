package app.core;


public final class EmitterWrappers {
    private EmitterWrappers() {
    }

    // the component's emitter: the root emitter, restricted to the events the component declares
    public static <R> R create(Object a0, Object a1) {
        return (R) ViewClickListener.wrap((Tracker3) a0, (Class<? extends EventSource>) a1);
    }
}
