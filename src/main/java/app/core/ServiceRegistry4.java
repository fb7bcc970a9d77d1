/*
 * Builds a set of context-bound helpers and stores them in fields inherited from DispatchingBean.
 * It rebuilds all of them whenever the context is replaced. The constructor and updateContext both
 * end in initServices, whose branch creates each helper from the current context. That branch then
 * copies the context into the parent's own field.
 */
package app.core;

import android.content.Context;

public final class ServiceRegistry4 extends DispatchingBean {
    public Context context;

    public ServiceRegistry4(Context context) {
        this.context = context;
        this.initServices();
    }

    public static ServiceRegistry4 getInstance(Context context) {
        // A new registry is made on each call and nothing is cached. Null comes back if the
        // reduced code matches no branch.
        return (ServiceRegistry4) createInstance(336317, context);
    }

    public static Object createInstance(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ Msg.messageCode())) {
            case 23: {
                Context context = (Context) args[0];
                return new ServiceRegistry4(context);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return this.invoke(code, args);
    }

    private void initServices() {
        this.invoke(204438);
    }

    public void updateContext(Context context) {
        this.invoke(481382, context);
    }

    public Object invoke(int code, Object... args) {
        int reduced = code % (0x7c9f1820 ^ Msg.messageCode());
        switch (reduced) {
            case 20:
                // The context is replaced before initServices so that every helper is rebuilt from
                // the new context, not the old one.
                this.context = (Context) args[0];
                this.initServices();
                break;
            case 24: {
                this.settingsManager = new ContextHolder2(this.context);
                this.actionProvider = AppContextHolder4.getInstance(this.context);
                this.networkMonitor = new NetworkMonitor(this.context);
                this.contextHolder3 = new ContextHolder3(this.context);
                this.preferredAccountStore = AppService.getInstance(this.context);
                this.appContextHolder6 = AppContextHolder6.getInstance(this.context);
                this.sessionEventDispatcher = new ContextHolder8(this.context);
                // Copying the context into the parent's field last leaves both context fields
                // pointing at the same object after each rebuild.
                super.context = this.context;
                break;
            }
            default:
                return super.invoke(reduced, args);
        }
        return null;
    }
}
