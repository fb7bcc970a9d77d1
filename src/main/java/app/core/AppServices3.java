/*
 * Holds an Android Context and builds a set of context-based helpers from it, such as a settings
 * holder, a network monitor, an account store and a session event dispatcher. The constructor
 * stores the context and then runs init, because the setup case reads appContext to create every
 * helper. Every public entry point passes a selector to a switch that picks the case to run.
 * Selectors that match no case go on to ServiceBean.invoke, or give null in dispatchCreate.
 */
package app.core;

import android.content.Context;

// 应用服务
public final class AppServices3 extends ServiceBean {
    /**
     * Set the context.
     *
     * @param context to which to set.
     */
    public void setContext(Context context) {dispatchSetup(527540, context);
    }

    public static AppServices3 create(Context context) {
        // The cast result is null when the selector's remainder matches no case in dispatchCreate.
        return (AppServices3) dispatchCreate(230813, context);
    }

    // -----------------------------    Core Implementation    --------------------------------
    // constructor
    public AppServices3(Context context) {
        // appContext must be assigned before init, since each helper built in the setup case is
        // created from it.
        this.appContext = context;
        init();
    }

    // init
    private void init() {
        dispatchSetup(474792);
    }




    // -----------------------------    Core Implementation    --------------------------------
    // region Fields
    public Context appContext;

    // endregion

    // -----------------------------    Reflection Dispatch    -----------------------------
    public static Object dispatchCreate(int selector, Object... arguments) {
        // The divisor mixes a constant with RandomSeeds.nextInt(), so which case a selector
        // reaches depends on that value at call time.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 23: {
                Context context = (Context)arguments[0];
                return new AppServices3(context);
            }
            default: return null;
        }
    }
    @Override public Object invoke(int selector, Object... arguments) {
        return dispatchSetup(selector, arguments);
    }

    private Object dispatchSetup(int selector, Object... arguments) {
        // The default branch hands this remainder, not the original selector, to
        // ServiceBean.invoke.
        int index = selector % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (index) {
            case 20: {       {
                Context context = (Context)arguments[0];
                // Replaces the context and then calls init again, so all helper fields are
                // reassigned to instances built from the new context.
                this.appContext = context;

                this.init();
                return null;
            }
            }
            case 24: {       {
                // Some helpers are built with new and others come from getInstance lookups. The
                // context field ends up referring to the same object as appContext.
                this.settingsManager = new ContextHolder2(this.appContext);
                // app context holder
                this.actionProvider = AppContextHolder4.getInstance(this.appContext);
                this.networkMonitor = new NetworkMonitor(this.appContext);
                this.contextHolder3 = new app.core.ContextHolder3(this.appContext);
                this.preferredAccountStore = AppService.getInstance(this.appContext);
                this.appContextHolder6 = AppContextHolder6.getInstance(this.appContext);
                this.sessionEventDispatcher = new app.core.ContextHolder8(this.appContext);
                this.context = this.appContext;
                return null;
            }

            }
            default:
                return super.invoke(index, arguments);
        }
    }
}
