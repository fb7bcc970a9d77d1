package app.core;

// A listener of the MOTP verification flow with the change it waits for.
public class FlowListenerEntry<T extends Runnable> {
    public final FlowListenerType type;
    public final T listener;

    public FlowListenerEntry(FlowListenerType type, T listener) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlowListenerEntry && ((FlowListenerEntry) other).type == type
                && ((FlowListenerEntry) other).listener.getClass() == listener.getClass();
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + listener.getClass().hashCode();
    }
}
