/*
 * Builds a CancelOperationPresenter subclass tied to an Android Context and fills the presenter's
 * collaborator fields from that context. Each entry point forwards an int code to a dispatcher,
 * which picks a case by the remainder modulo a value from RandomSeeds; remainders that match no
 * case here go to the parent's invoke. The constructor stores the context before calling init,
 * because the setup case builds every collaborator from this.context. The case that replaces the
 * context also reruns init, so the collaborators follow the new context.
 */
package app.core;

import android.content.Context;

public final class AppComponent3 extends CancelOperationPresenter {

    public static Object dispatchStatic(int code, Object... args) {
        // The code is reduced modulo a runtime value from RandomSeeds, and only the case that
        // builds an instance is handled; any other remainder yields null.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 30: {
                int argIndex = 0;
                // args[0] must be a Context, or the cast throws ClassCastException; with no
                // arguments the read throws ArrayIndexOutOfBoundsException.
                Context context = (Context) args[argIndex++];
                return new AppComponent3(context);
            }
        }
        return null;
    }

    public static AppComponent3 create(Context context) {
        return (AppComponent3) AppComponent3.dispatchStatic(204444, context);
    }

    public Context context;

    public AppComponent3(Context context) {
        // The context is stored before init so that the setup step, which reads this.context for
        // every collaborator, never sees null.
        this.context = context;
        this.init();
    }

    private Object dispatchInstance(int code, Object... args) {
        int key = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 27: {
                int argIndex = 0;
                // Replaces the context and then reruns init, so the collaborators are rebuilt
                // against the new context and not left bound to the old one.
                this.context = (Context) args[argIndex++];
                this.init();
                return null;
            }
            case 31: {
                // Rebuilds the presenter's dependencies from the current context.
                settingsManager = new ContextHolder2(this.context);
                actionProvider = AppContextHolder4.getInstance(this.context);
                networkMonitor = new NetworkMonitor(this.context);
                contextHolder3 = new ContextHolder3(this.context);
                preferredAccountStore = AppService.getInstance(this.context);
                appContextHolder6 = AppContextHolder6.getInstance(this.context);
                sessionEventDispatcher = new ContextHolder8(this.context);
                operationService = AppComponents6.getInstance(this.context);
                sessionManager = AppContextHolder2.getInstance(this.context);
                // Copies the context into the parent's own context field, which this class's
                // public context field hides, so both hold the same value.
                super.context = this.context;
                return null;
            }
        }
        // Unmatched remainders are delegated to the parent, so this dispatcher adds to the
        // parent's invoke and does not replace it.
        return super.invoke(key, args);
    }

    private void init() {
        dispatchInstance(573709);
    }

    public void setContext(Context context) {
        this.dispatchInstance(461607, context);
    }

    /**
     * Sends outside codes through this class's dispatcher first; parent codes still work through
     * its fallthrough.
     */
    @Override
    public Object invoke(int code, Object... args) {
        return dispatchInstance(code, args);
    }
}
