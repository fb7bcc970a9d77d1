/*
 * Holds one Context and builds the app's service objects from it, rebuilding them whenever the
 * context changes. The constructor and setContext both reach the service-building code through
 * dispatch110. Opcodes whose remainder matches no case here go on to MappingBean.dispatch.
 */
package app.core;

import android.content.Context;

public final class AppContainer extends MappingBean {
    public Context context;

    public AppContainer(final Context context) {
        this.context = context;
        init();
    }

    //Setup services
    private Object dispatch110(int _opcode, Object... _args) {
        int op = _opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 20: {
                Context newContext = (Context) _args[0];
                // Replacing the context without calling init again would leave every service bound
                // to the old context.
                context = (Context) newContext;
                init();
            }
            return null;
            case 24: {
                settingsManager = new ContextHolder2(context);
                actionProvider = AppContextHolder4.getInstance(context);
                networkMonitor = new NetworkMonitor(context);
                contextHolder3 = new ContextHolder3(context);
                preferredAccountStore = AppService.getInstance(context);
                appContextHolder6 = AppContextHolder6.getInstance(context);
                sessionEventDispatcher = new ContextHolder8(context);
                // This class declares its own context field, which hides the superclass one, so
                // the superclass copy has to be set explicitly to stay in step.
                super.context = context;
            }
            return null;
        }
        // The superclass receives the already reduced remainder, not the original opcode.
        return super.dispatch(op, _args);
    }

    private void init() {
        dispatch110(59370);
    }

    //Factory
    public static Object dispatchCreate(int _opcode, Object... _args) {
        switch (_opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 23: {
                Context ctx2 = (Context) _args[0];
                return new AppContainer(ctx2);
            }
        }
        return null;
    }

    public static AppContainer create(Context ctx2) {
        return (AppContainer) dispatchCreate(85745, ctx2);
    }

    public void setContext(Context context) {
        dispatch110(151682, context);
    }

    public Object dispatch(int _opcode, Object... _args) {
        return dispatch110(_opcode, _args);
    }
}
