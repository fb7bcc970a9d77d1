/*
 * Builds a set of context-bound helpers into fields inherited from AccountPresenter. The
 * constructor stores the context and runs init, whose dispatch case constructs every helper from
 * this.context and then copies the context into the superclass field. attachContext swaps the
 * context and reruns init, so every helper is replaced by a new one. Dispatch codes with no local
 * case go to the superclass invoke.
 */
package app.core;

import android.content.Context;

public final class AppComponents3 extends AccountPresenter {

    public Context context;

    public AppComponents3(Context context) {
        this.context = context;
        // init must follow the assignment, since every helper is built from this.context.
        init();
    }

    public static AppComponents3 getInstance(Context context) {
        return (AppComponents3) dispatchStatic(600087, context);
    }

    public static Object dispatchStatic(int code, Object... args) {
        // The case is picked by the code's remainder against a divisor from
        // RandomSeeds.nextInt3(); any other remainder returns null.
        switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 33: {
                Context appContext = (Context) args[0];
                return new AppComponents3(appContext);
            }
            default: {
                return null;
            }
        }
    }

    private void init() {
        dispatchInternal(59380);
    }

    private Object dispatchInternal(int code, Object... args) {
        int key = code % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 30: {
                this.context = (Context) args[0];
                this.init();
                return null;
            }
            case 34: {
                Context holderContext = this.context;
                this.settingsManager = new ContextHolder2(holderContext);
                this.actionProvider = AppContextHolder4.getInstance(this.context);
                Context monitorContext = this.context;
                this.networkMonitor = new NetworkMonitor(monitorContext);
                Context holder3Context = this.context;
                this.contextHolder3 = new ContextHolder3(holder3Context);
                this.preferredAccountStore = AppService.getInstance(this.context);
                this.appContextHolder6 = AppContextHolder6.getInstance(this.context);
                Context holder8Context = this.context;
                this.sessionEventDispatcher = new ContextHolder8(holder8Context);
                Context serviceContext = this.context;
                this.networkService = new ContextHolder(serviceContext);
                // Set after the helpers, so the superclass field holds the same context they were
                // built with.
                super.context = this.context;
                return null;
            }
            default: {
                return super.invoke(key, args);
            }
        }
    }

    public void attachContext(Context context) {
        dispatchInternal(257196, context);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return this.dispatchInternal(code, args);
    }
}
