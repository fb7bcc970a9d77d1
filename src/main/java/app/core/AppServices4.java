/*
 * Holds a Context and builds a set of context-bound helpers from it, storing them in fields
 * inherited from TypedBean. The constructor, setContext and invoke all end up in route, which
 * reduces the code modulo a value derived from RandomSeeds.nextInt3() and selects a case. Codes
 * that match no case are passed on to TypedBean.invoke. Replacing the context runs initServices
 * again, so the helpers are built once more against the new context.
 */
package app.core;

import android.content.Context;

public final class AppServices4 extends TypedBean {
    public Context context;

    public AppServices4(Context context) {
        this.context = context;
        initServices();
    }

    private void initServices() {
        route(32994);
    }

    public static AppServices4 getInstance(Context context) {
        return (AppServices4) routeStatic(356099, context);
    }

    public void setContext(Context context) {
        route(514352, context);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return route(code, args);
    }

    // Maps an operation code to its implementation; unknown codes go to the superclass.
    private Object route(int code, Object... args) {
        int reduced = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 20:
                // The new context has to be stored before initServices runs, because the helper
                // constructors read this.context.
                this.context = (Context) args[0];
                initServices();
                break;
            case 24: {
                settingsManager = new ContextHolder2(this.context);
                actionProvider = AppContextHolder4.getInstance(this.context);
                networkMonitor = new NetworkMonitor(this.context);
                contextHolder3 = new ContextHolder3(this.context);
                final Context context = this.context;
                preferredAccountStore = AppService.getInstance(context);
                appContextHolder6 = AppContextHolder6.getInstance(context);
                sessionEventDispatcher = new ContextHolder8(context);
                // The superclass keeps its own context field, so it is assigned separately once
                // the helpers exist.
                super.context = this.context;
                break;
            }
            default:
                // The superclass receives the already reduced code, not the original one.
                return super.invoke(reduced, args);
        }
        return null;
    }

    public static Object routeStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 23:
                return new AppServices4((Context) args[0]);
            default:
                return null;
        }
    }
}
