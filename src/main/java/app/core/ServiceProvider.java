package app.core;

import android.content.Context;

import org.androidannotations.api.UiThreadExecutor;

public final class ServiceProvider extends OtpPresenter {
    public Context context;

    public static ServiceProvider create(Context ctx) {
        return (ServiceProvider) staticDispatch(586905, ctx);
    }

    public ServiceProvider(Context ctx) {
        context = ctx;
        initServices();
    }

    private void initServices() {
        this.handle(441840);
    }

    public static void resetInstance(ServiceProvider provider) {
        staticDispatch(375896, provider);
    }

    public static Object staticDispatch(int command, Object... values) {
        switch (command % (2090801184 ^ IRandomProvider.nextInt3())) {
            case 39:
                Context ctx_v = (Context) values[0];
                ServiceProvider provider = new ServiceProvider(ctx_v);
                return provider;
            case 38:
                ServiceProvider instance = (ServiceProvider) values[0];
                instance.superUpdateScreen();
                return null;

            default:
                return null;
        }
    }

    private Object handle(int command, Object... values) {
        int commandKey = command % (2090801184 ^ IRandomProvider.nextInt3());
        switch (commandKey) {
            case 35:
                context = (Context) values[0];
                initServices();
                return null;
            case 42:
                actionProvider = AppContextHolder4.getInstance(context);
                preferredAccountStore = AppService.getInstance(context);
                userStatusProvider = AppComponent7.getInstance(context);

                settingsManager = new ContextHolder2(context);
                contextHolder3 = new ContextHolder3(context);
                sessionEventDispatcher = new ContextHolder8(context);
                networkMonitor = new NetworkMonitor(context);
                appContextHolder6 = AppContextHolder6.getInstance(context);
                super.context = context;

                return null;
            case 20:
                UiThreadExecutor.runTask("", new DisposeTask3(this), 0L);
                return null;
            default:
                return super.invoke(commandKey, values);
        }
    }

    @Override
    public void updateScreen() {
        this.handle(389066);
    }

    public void attachContext(Context ctx) {
        this.handle(606683, ctx);
    }


    @Override
    public Object invoke(int command, Object... values) {
        return this.handle(command, values);
    }

    private void superUpdateScreen() {
        super.updateScreen();
    }
}
