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
        settingsStore = new ContextHolder2(context);
        deviceInfo = AppContextHolder4.getInstance(context);
        networkState = new NetworkMonitor(context);
        sessionManager = new ContextHolder3(context);
        tokenProvider = AppService.getInstance(context);
        appContextHolder6 = AppContextHolder6.getInstance(context);
        apiClient = new ContextHolder8(context);
        cacheDir = BackgroundWorker.create(context);
        logger = ActivityBinder.bind(context);
        super.context = context;
    }

    public void attachContext(Context ctx) {
        this.context = ctx;
        initServices();
    }
}
