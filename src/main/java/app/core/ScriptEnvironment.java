/*
 * Holds an Android Context and builds the set of context-bound helpers used by the sign dialog
 * handler it extends. The constructor and updateContext both store the context first and then
 * rebuild every helper from it. The new context is also copied into the superclass field.
 */
package app.core;

import android.content.Context;

public final class ScriptEnvironment extends SignDialogHandler {
    public Context context;

    public ScriptEnvironment(Context context) {
        this.context = context;
        // The helpers are built from this.context, so it must be assigned before this call.
        this.initComponents();
    }

    private Object setupComponents(int n, Object ... arrobject) {
        int key = n % (RandomSeeds.seed() ^ 0x7c9f1820);
        switch (key) {
            case 37: {
                // Replacing the context rebuilds all helpers, so none keeps a reference to the old
                // one through this object.
                this.context = (Context)arrobject[0];
                this.initComponents();
                break;
            }
            case 44: {
                // Some helpers are created with new on each rebuild, while others come from
                // getInstance calls.
                this.settingsManager = new ContextHolder2(this.context);
                this.actionProvider = AppContextHolder4.getInstance(this.context);
                this.networkMonitor = new NetworkMonitor(this.context);
                this.contextHolder3 = new ContextHolder3(this.context);
                this.preferredAccountStore = AppService.getInstance(this.context);
                this.appContextHolder6 = AppContextHolder6.getInstance(this.context);
                this.sessionEventDispatcher = new ContextHolder8(this.context);
                this.signService = new ContextHolder(this.context);
                // The superclass keeps its own context field, and this keeps it in step with this
                // class's field.
                super.context = this.context;
                break;
            }
            default:
                return super.invoke(key, arrobject);
        }
        return null;
    }

    private void initComponents() {
        this.setupComponents(217646, new Object[0]);
    }

    public static ScriptEnvironment create(Context context) {
        return (ScriptEnvironment)ScriptEnvironment.createInstance(85765, context);
    }

    public static Object createInstance(int n, Object ... arrobject) {
        switch (n % (RandomSeeds.seed() ^ 0x7c9f1820)) {
            case 43: {
                Context context = (Context)arrobject[0];
                // The only matched branch constructs directly; other keys give null, which
                // create() casts without a check.
                return new ScriptEnvironment(context);
            }
        }
        return null;
    }

    @Override
    public Object invoke(int n, Object ... arrobject) {
        return this.setupComponents(n, arrobject);
    }

    public void updateContext(Context context) {
        this.setupComponents(408865, context);
    }
}
