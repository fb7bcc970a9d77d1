package app.core;

import java.util.ArrayList;
import java.util.List;

// The MOTP verification flow of the validator bean: its listeners run when it turns active or inactive.
public class FlowSession {
    public final List<FlowListenerEntry> listeners = new ArrayList<>();

    public FlowSession getListenerRegistry() {
        return this;
    }

    public synchronized void addListener(FlowListenerEntry entry) {
        listeners.add(entry);
    }

    public synchronized void removeListener(FlowListenerEntry entry) {
        listeners.remove(entry);
    }

    public void notifyListeners(FlowListenerType type) {
        List<FlowListenerEntry> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (FlowListenerEntry entry : current) {
            if (entry.type == type) {
                entry.listener.run();
            }
        }
    }
}
