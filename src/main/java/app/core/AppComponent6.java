/*
 * Builds and re-wires a set of context-bound helpers held in the inherited presenter fields. Each
 * public entry point passes an integer id to dispatchPrivate or dispatchStatic. Those dispatchers
 * reduce the id modulo a constant XORed with a seed value and switch on the remainder. Remainders
 * with no case here are passed on to the superclass invoke. The constructor stores the context
 * before calling init, because the helper-building branch reads this.context.
 */
package app.core;

import android.content.Context;

public final class AppComponent6 extends UserDeletePresenter {
    public Context context;

    public AppComponent6(Context context) {
        this.context = context;
        this.init();
    }

    public static AppComponent6 create(Context context) {
        return (AppComponent6) dispatchStatic(46185, context);
    }

    private void init() {
        dispatchPrivate(164878, new Object[0]);
    }

    public void setContext(Context context) {
        dispatchPrivate(560514, context);
    }

    public Object invoke(int n, Object... args) {
        return dispatchPrivate(n, args);
    }

    private Object dispatchPrivate(int id, Object... args) {
        int seedKey = RandomSeeds.nextInt3();
        // The divisor mixes a constant with a seed value, so which case runs depends on both the
        // id and that seed.
        int state = id % (0x7c9f1820 ^ seedKey);
        switch (state) {
            case 24: {
                // Replacing only the context would leave every helper bound to the old one, so
                // this branch calls init right after to rebuild them.
                Context ctx = (Context) args[0];
                this.context = ctx;
                this.init();
            }
            break;
            case 28: {
                // Every helper is created from this.context, so it must be set before this point;
                // the last step copies it to the superclass field so both levels hold the same
                // context.
                settingsManager = new ContextHolder2(this.context);
                actionProvider = AppContextHolder4.getInstance(this.context);
                networkMonitor = new NetworkMonitor(this.context);
                contextHolder3 = new ContextHolder3(this.context);
                preferredAccountStore = AppService.getInstance(this.context);
                appContextHolder6 = AppContextHolder6.getInstance(this.context);
                sessionEventDispatcher = new ContextHolder8(this.context);
                sessionManager = new ContextHolder(this.context);
                super.context = this.context;
            }
            break;
            default:
                // An unhandled remainder goes to the superclass already reduced, not as the
                // original id.
                return super.invoke(state, args);
        }
        return null;
    }

    public static Object dispatchStatic(int id, Object... args) {
        int seedKey = RandomSeeds.nextInt3();
        switch (id % (0x7c9f1820 ^ seedKey)) {
            case 27: {
                Context ctx = (Context) args[0];
                return new AppComponent6(ctx);
            }
        }
        return null;
    }
}
