package app.core;

import java.util.ArrayList;
import java.util.List;

// The MOTP verification flow of the validator bean, active while the re-enrolment screen is started: a
// listener added for the state the flow is in runs at once, else it waits (once) for the flow to turn so.
public class FlowSession {
    public final List<FlowListenerEntry> listeners = new ArrayList<>();

    public FlowListenerType state = FlowListenerType.INACTIVE;

    public FlowSession getListenerRegistry() {
        return this;
    }

    public void addListener(FlowListenerEntry entry) {
        synchronized (this) {
            if (entry.type != state) {
                if (!listeners.contains(entry)) {
                    listeners.add(entry);
                }
                return;
            }
        }
        entry.listener.run();
    }

    public synchronized void removeListener(FlowListenerEntry entry) {
        listeners.remove(entry);
    }

    public void notifyListeners(FlowListenerType type) {
        List<FlowListenerEntry> current = new ArrayList<>();
        synchronized (this) {
            state = type;
            for (FlowListenerEntry entry : listeners) {
                if (entry.type == type) {
                    current.add(entry);
                }
            }
            listeners.removeAll(current);
        }
        for (FlowListenerEntry entry : current) {
            entry.listener.run();
        }
    }
}
