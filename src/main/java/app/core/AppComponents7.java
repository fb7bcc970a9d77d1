/*
 * Builds a presenter holding app services for one Context. Construction stores the context, then
 * one dispatch branch creates or fetches each collaborator and copies the context into the
 * superclass. Every entry point passes an integer selector; the selector is reduced modulo a value
 * derived from DispatchSeed, and the remainder picks the branch. Keys this class does not handle
 * go to the superclass's invoke.
 */
package app.core;

import android.content.Context;

public final class AppComponents7 extends MotpListPresenter {

    /**
     * Every collaborator built in the setup branch receives this context, so it must be set before
     * that branch runs.
     */
    public Context context;

    public AppComponents7(Context context) {
        this.context = context;
        initComponents();
    }

    private void initComponents() {
        dispatch289(540737);
    }

    public static AppComponents7 getInstance(Context context) {
        // invokeStatic's only branch returns a new instance; any other remainder yields null, and
        // the cast then gives null.
        AppComponents7 result = (AppComponents7) invokeStatic(586894, context);
        return result;
    }

    public static Object invokeStatic(int selector, Object... values) {
        switch (selector % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 28: {
                Context context = (Context) values[0];
                return new AppComponents7(context);
            }
            default:
                return null;
        }
    }

    private Object dispatch289(int selector, Object... values) {
        int key = selector % (0x7c9f1820 ^ DispatchSeed.value());
        switch (key) {
            case 25: {
               // Replaces the context and runs setup again, so every collaborator is rebuilt for
               // the new context.
               this.context = (Context) values[0];
               initComponents();
            }
            break;
            case 29: {
                this.settingsManager = new ContextHolder2(this.context);
                this.actionProvider = AppContextHolder4.getInstance(context);
                this.networkMonitor = new NetworkMonitor(context);
                this.contextHolder3 = new ContextHolder3(context);
                this.preferredAccountStore = AppService.getInstance(context);
                this.appContextHolder6 = AppContextHolder6.getInstance(context);
                this.sessionEventDispatcher = new ContextHolder8(context);
                this.motpManager = AppComponents6.getInstance(context);
                // Also written into the superclass's own context field, which the field in this
                // class hides.
                super.context = context;
            }
            break;
            default:
                // The superclass receives the already-reduced key, not the original selector.
                return super.invoke(key, values);
        }
        return null;
    }

    public void setContext(Context context) {
        dispatch289(560515, context);
    }

    @Override
    public Object invoke(int selector, Object... values) {
        return dispatch289(selector, values);
    }
}
