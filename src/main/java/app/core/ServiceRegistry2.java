/*
 * Keeps an application Context and uses it to build the collaborators it inherits from
 * ScreenPresenter, each either constructed with that context or looked up through getInstance. The
 * constructor stores the context and then runs the build step. setContext can swap the context and
 * rebuild everything. Branches are chosen by arg modulo a value mixed from RandomSeeds.nextInt3(),
 * and any remainder not handled here goes to the superclass invoke.
 */
package app.core;

import android.content.Context;

/**
 * 服务定位器
 */
public final class ServiceRegistry2 extends ScreenPresenter {

    public Context appContext;

    public ServiceRegistry2(Context context) {
        // appContext must be set before init, because every collaborator is built from it.
        this.appContext = context;
        init();
    }

    private void init() {
        dispatchInternal(553942);
    }

    public static ServiceRegistry2 getInstance(Context context) {
        return (ServiceRegistry2) dispatchStaticCreate(586911, context);
    }

    private Object dispatchInternal(int arg, Object... params) {
        final int modulusValue = arg % (0x7C9F1820 ^ RandomSeeds.nextInt3());

        switch (modulusValue) {
            case 39:
            { Context context = (Context) params[0];
            // All collaborators are rebuilt here, so none keeps the old context.
            appContext = context;
            init();
            return null;
            }
            case 46:
            { settingsManager = new ContextHolder2(appContext);
            actionProvider = AppContextHolder4.getInstance(appContext);
            networkMonitor = new NetworkMonitor(appContext);
            contextHolder3 = new ContextHolder3(appContext);
            preferredAccountStore = AppService.getInstance(appContext);
            appContextHolder6 = AppContextHolder6.getInstance(appContext);
            sessionEventDispatcher = new ContextHolder8(appContext);
            dataService = new ContextHolder(appContext);
            configService = AppContextHolder2.getInstance(appContext);
            // The inherited context field is set last, to the same appContext.
            context = appContext;
            return null;
            }
            default:
                // The superclass receives the remainder, not the original arg.
                return super.invoke(modulusValue, params);
        }
    }

    public void setContext(Context context) { dispatchInternal(514371, context); }

    public static Object dispatchStaticCreate(int arg, Object... params) {
        final int modulusValue = arg % (0x7C9F1820 ^ RandomSeeds.nextInt3());

        switch (modulusValue) {
            case 45: {
                Context appContext = (Context) params[0];
                // A new registry is created on each call; nothing here keeps a shared instance.
                return new ServiceRegistry2(appContext);
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int arg, Object... params) {
        return dispatchInternal(arg, params);
    }
}
