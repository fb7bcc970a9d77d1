/*
 * Builds a set of context-bound helper objects and stores them in fields inherited from the
 * presenter superclass. Construction stores the context before init runs, so the helpers are
 * created only after the context is set. Calls go through dispatch, which reduces the opcode
 * modulo a value derived from DispatchKey.get() and picks a case by the remainder.
 */
package app.core;

import android.content.Context;

public final class ContextComponent extends OtpStatePresenter {
    /**
     * Hides the superclass field of the same name, so the helper-building case copies it into
     * super.context explicitly.
     */
    public Context context;

    public ContextComponent(Context context) {
        this.context = context;
        // init runs after the assignment so whatever case it reaches sees the new context.
        init();
    }

    private void init() {
        dispatch(217637);
    }

    public static ContextComponent getInstance(Context context) {
        return (ContextComponent) staticInvoke(613276, context);
    }

    public static Object staticInvoke(int opcode, Object ... args) {
        switch (opcode % (0x7c9f1820 ^ DispatchKey.get())) {
        case 34:
            {
                Context context = (Context) args[0];
                return new ContextComponent(context);
            }

        default:
            return null;
        }
    }

    private Object dispatch(int opcode, Object ... args) {
        int reduced = opcode % (0x7c9f1820 ^ DispatchKey.get());

        switch (reduced) {
        case 31:
            {
                Context context = (Context) args[0];
                this.context = context;
                init();
                break;
            }

        case 35:
            {
                // Every helper is built from this class's context field, which the case taking a
                // Context sets before rerunning init.
                settingsManager = new ContextHolder2(context);
                actionProvider = AppContextHolder4.getInstance(context);
                networkMonitor = new NetworkMonitor(context);
                contextHolder3 = new ContextHolder3(context);
                preferredAccountStore = AppService.getInstance(context);
                appContextHolder6 = AppContextHolder6.getInstance(context);
                sessionEventDispatcher = new ContextHolder8(context);
                flowState = AppComponent7.getInstance(context);
                super.context = context;
                break;
            }

        default:
            // Unmatched opcodes go on to the superclass already reduced, so it matches on the
            // remainder rather than the raw opcode.
            return super.invoke(reduced, args);
        }
        return null;
    }

    public void setContext(
        Context context
    ) {
        dispatch(356107, context);
    }

    @Override
    public Object invoke(int opcode, Object...args) {
        return dispatch(opcode, args);

    }

}
