package app.core;

import java.util.List;
import java.util.concurrent.Callable;

/** Sends the stored batches once, while the network is there, then lets the dispatcher start again. */
public final class DispatcherTask implements Callable<Boolean> {
    public final AnalyticsDispatcher dispatcher;

    public DispatcherTask(AnalyticsDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public Boolean call() {
        try {
            if (dispatcher.mConnectivity.isConnected()) {
                List<PdfSettings> pending = dispatcher.mEventStore.getPendingItems(SettingsHub.getLimit());
                if (!pending.isEmpty()) {
                    AnalyticsDispatcher.dispatchBatch(dispatcher, false, null, pending.toArray(new PdfSettings[0]));
                }
            }
        } finally {
            dispatcher.mStarted.set(false);
        }
        return true;
    }
}
