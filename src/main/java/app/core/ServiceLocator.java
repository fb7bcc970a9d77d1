package app.core;

import android.content.Context;

public final class ServiceLocator extends LabelBean {
    public Context context5;

    public static ServiceLocator getInstance(Context context) {
        return (ServiceLocator)createInstance(494574, context);
    }

    private void init() {
        dispatch46(118717);
    }

    public void setContext(Context context) {
        dispatch46(639639, context);
    }

    public ServiceLocator(Context context5) {
        this.context5 = context5;
        init();
    }

    public static Object createInstance(int i, Object... objects){
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 24:
                Context context = (Context) objects[0];
                return new ServiceLocator(context);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... objects) {
        return dispatch46(i, objects);
    }

    // Selects the operation from the call code; unknown codes go to the superclass
    private Object dispatch46(int i, Object... objects) {
        int op = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 21:
                this.context5 = (Context) objects[0];

                init();
                break;
            case 25:
                settingsManager = new ContextHolder2(context5);
                actionProvider = AppContextHolder4.getInstance(context5);
                networkMonitor = new NetworkMonitor(context5);
                contextHolder3 = new ContextHolder3(context5);
                preferredAccountStore = AppService.getInstance(context5);
                appContextHolder6 = AppContextHolder6.getInstance(context5);
                sessionEventDispatcher = new ContextHolder8(context5);

                context = context5;
                break;
            default:
                return super.invoke(op, objects);
        }
        return null;

    }
}
