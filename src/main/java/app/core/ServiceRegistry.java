package app.core;

import android.content.Context;

public final class ServiceRegistry extends LocationPermissionPresenter {

    public Context context6;

    public static ServiceRegistry getInstance(Context context6) {
        return (ServiceRegistry)createInstance(39590, context6);
    }

    public void setContext(Context context) {
        dispatch47(487978,context);
    }

    private void init() {
        dispatch47(290163);
    }

    public ServiceRegistry(Context context6) {
        this.context6 = context6;
        init();
    }

    public static Object createInstance(int i, Object... objects){
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 26:
                Context context = (Context) objects[0];
                return new ServiceRegistry(context);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... objects) {
        return dispatch47(i, objects);
    }

    // Selects the operation from the call code; unknown codes go to the superclass
    private Object dispatch47(int i, Object... objects) {
        int op = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 22:
                this.context6 = (Context) objects[0];

                init();
                break;
            case 27:
                settingsManager = new ContextHolder2(context6);
                actionProvider = AppContextHolder4.getInstance(context6);
                networkMonitor = new NetworkMonitor(context6);
                contextHolder3 = new ContextHolder3(context6);
                preferredAccountStore = AppService.getInstance(context6);
                appContextHolder6 = AppContextHolder6.getInstance(context6);
                sessionEventDispatcher = new ContextHolder8(context6);
                networkMonitor = new NetworkMonitor(context6);
                signatureHelper = ActivityBinder.getInstance(context6);

                context = context6;
                break;
            default:
                return super.invoke(op, objects);
        }
        return null;

    }
}
