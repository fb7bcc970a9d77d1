package app.core;

/** The assembly hook of the flowable operators: with no hook installed, a new source is used as it is. */
public final class FlowHooks {
    private FlowHooks() {
    }

    public static <T> T wrap(T source) {
        return source;
    }
}
