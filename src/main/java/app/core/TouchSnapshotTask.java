package app.core;

/** Runs on the manager's dispatcher: filters a snapshot's items through the registered filters and hands it to the manager's mapper. */
public final class TouchSnapshotTask implements Runnable {
    public final ActivityCallbackManager manager;
    public final RequestConfig2 snapshot;

    public TouchSnapshotTask(ActivityCallbackManager manager, RequestConfig2 snapshot) {
        this.manager = manager;
        this.snapshot = snapshot;
    }

    @Override
    public void run() {
        if (snapshot.items != null) {
            snapshot.items = PluginRegistry.filter(snapshot.items);
            snapshot.count = snapshot.items.size();
        }
        ListenableMapper mapper = manager.getValue();
        if (mapper != null) {
            mapper.create(snapshot);
        }
    }
}
