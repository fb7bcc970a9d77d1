/*
 * Builds a fixed set of context-bound services into inherited fields when constructed.
 * attachContext swaps the context and rebuilds every one of those services, so no service keeps
 * the old context.
 */
package app.core;

import android.content.Context;

public final class ServiceRegistry3 extends MenuItemsProvider {
    public Context context;

    static public ServiceRegistry3 create(Context context) {
        return new ServiceRegistry3(context);
    }

    public ServiceRegistry3(Context context) {
        super();
        this.context = context;
        initServices();
    }

    private void initServices() {
        settingsManager = new ContextHolder2(context);
        actionProvider = AppContextHolder4.getInstance(context);
        networkMonitor = new NetworkMonitor(context);
        contextHolder3 = new ContextHolder3(context);
        preferredAccountStore = AppService.getInstance(context);
        appContextHolder6 = AppContextHolder6.getInstance(context);
        sessionEventDispatcher = new ContextHolder8(context);
        settingsBean = BackgroundWorker.create(context);
        privacyBean = ActivityBinder.bind(context);
        // This class's own context field hides the inherited one, so both are assigned to keep
        // them in step.
        super.context = context;
    }

    public void attachContext(Context ctx) {
        this.context = ctx;
        initServices();
    }
}
