/*
 * Holds a Context and, during init, builds the collaborators of the LanguageChangeHandler base
 * from it: settings, action provider, network monitor, account store, session dispatcher and
 * others, then sets the base context. Construction and updateContext both go through a dispatcher
 * whose code is reduced by a value from RandomSeeds.nextInt3(), and codes with no case fall
 * through to the base class's invoke.
 */
package app.core;

import android.content.Context;

public final class ContextHolder4 extends LanguageChangeHandler {

    public Context context12;

    public ContextHolder4(Context context) {
        this.context12 = context;
        init();
    }

    private void init() {
        dispatchState(540736);
    }

    private Object dispatchState(int stage, Object... args) {
        int reduced = stage % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 24:
                // Replaces the context and reruns init so every collaborator is rebuilt from the
                // new one.
                context12 = (Context) args[0];
                init();
                return null;

            case 28:
                settingsManager = new ContextHolder2(context12);
                actionProvider = AppContextHolder4.getInstance(context12);
                networkMonitor = new NetworkMonitor(context12);
                contextHolder3 = new ContextHolder3(context12);
                preferredAccountStore = AppService.getInstance(context12);
                appContextHolder6 = AppContextHolder6.getInstance(context12);
                sessionEventDispatcher = new ContextHolder8(context12);
                // Assigned after the collaborators, so the base context matches the one they were
                // built with.
                super.context = context12;
                return null;

            default:
                return super.invoke(reduced, args);
        }
    }

    public static ContextHolder4 getInstance(Context context) {
        // create returns a new object whenever its case matches; nothing is cached here.
        return (ContextHolder4) create(125313, context);
    }

    public static Object create(int stage, Object... args) {
        switch (stage % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 27:
                Context context = (Context) args[0];
                return new ContextHolder4(context);

            default:
                return null;
        }
    }

    public void updateContext(Context context) {
        dispatchState(481386, context);
    }

    @Override
    public Object invoke(int stage, Object... args) {
        return dispatchState(stage, args);
    }
}
