package app.core;

import android.content.Context;

public final class AppComponents4 extends Fallback {
    public Context context21;

    public AppComponents4(Context context) {
        this.context21 = context;
        initServices();
    }

    private void initServices() {
        dispatchServices(125315);
    }

    private Object dispatchServices(int i, Object... objArr) {
        int method = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (method) {
            case 25:
                this.context21 = (Context) objArr[0];
                initServices();
                return null;
            case 29:
                this.networkMonitor = new NetworkMonitor(this.context21);
                this.actionProvider = AppContextHolder4.getInstance(this.context21);
                this.settingsManager = new ContextHolder2(this.context21);
                this.contextHolder3 = new ContextHolder3(this.context21);
                this.preferredAccountStore = AppService.getInstance(this.context21);
                this.appContextHolder6 = AppContextHolder6.getInstance(this.context21);
                this.sessionEventDispatcher = new ContextHolder8(this.context21);
                this.context = this.context21;
                return null;
            default:
                return super.invoke(method, objArr);
        }
    }

    public static AppComponents4 create(Context ctx) {
        return (AppComponents4) dispatchFactory(26404, ctx);
    }

    public static Object dispatchFactory(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 28:
                return new AppComponents4((Context) objArr[0]);
            default:
                return null;
        }
    }

    public void context(Context context) {
        dispatchServices(455011, context);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchServices(i, objArr);
    }
}
