/*
 * Builds a UserEventHandler subclass from an Android Context: the constructor stores the context
 * and calls initialize, which sends a code to the private dispatcher. One dispatcher case creates
 * the settings, action, network, account, session and binder dependencies from the stored context
 * and then copies that context into the superclass field. The static factory, setContext and
 * invoke all pass an integer code to a dispatcher that reduces it modulo a value derived from
 * RandomSeeds.nextInt3() and runs the matching case. Codes the instance dispatcher does not handle
 * go on to the superclass invoke.
 */
package app.core;

import android.content.Context;

/**
 * A {@link UserEventHandler} whose context-bound dependencies are created from a {@link Context}.
 *
 */
public final class AppComponent5 extends UserEventHandler {

    /**
     * Context that the dependency case reads; each dependency is built from whatever this holds
     * when that case runs.
     */
    public Context context14;
    /**
     * Constructs a new instance.
     *
     * @param context The context.
     * @see #create(android.content.Context)
     */
    public AppComponent5 (Context context) {
        // Stored before initialize() so that any dispatcher case reading context14 sees the new
        // value.
        this.context14 = context;
        initialize();
    }

    private void initialize() {
        dispatch135(65968);
    }

    /**
     * Creates a new instance.
     *
     * @param context The context.
     */
    public static AppComponent5 create (Context context) {
        return (AppComponent5)dispatchStatic(573705, context);
    }

    public static Object dispatchStatic(int i, Object... args) {
        // Case 27 builds a new instance from args[0]; any other reduced code returns null, and
        // create then returns null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 27: {
                Context context = (Context)args[0];
                return new AppComponent5(context);
            }
        }
        return null;
    }

    private Object dispatch135(int i, Object... args) {
        int i1 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i1) {
            case 28: {
                // Case 28 sets each dependency field from context14, mixing new objects with
                // getInstance and bind lookups, and copies the context into the superclass field
                // last.
                this.settingsManager = new ContextHolder2(context14);
                this.actionProvider = AppContextHolder4.getInstance(this.context14);
                this.networkMonitor = new NetworkMonitor(this.context14);
                this.contextHolder3 = new ContextHolder3(this.context14);
                this.preferredAccountStore = AppService.getInstance(this.context14);
                this.appContextHolder6 = AppContextHolder6.getInstance(this.context14);
                this.sessionEventDispatcher = new ContextHolder8(this.context14);
                this.dependency = ActivityBinder.bind(context14);
                super.context = this.context14;
                break;
            }
            case 24: {
                // Case 24 takes the replacement context from args[0], stores it, and runs
                // initialize() again on it.
                Context context = (Context)args[0];
                this.context14 = context;
                initialize();
                break;
            }
            default: {
                // Unhandled codes are passed to the superclass invoke with the reduced code i1,
                // not the original i.
                return super.invoke(i1, args);
            }
        }
        return null;
    }

    /**
     * Replaces the context and creates the dependencies again from it.
     */
    public void setContext(Context context) {
        dispatch135(573702, context);
    }

    public Object invoke(int i, Object... args) {
        return dispatch135(i, args);
    }
}
