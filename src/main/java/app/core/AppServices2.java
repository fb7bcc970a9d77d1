/*
 * Builds a set of context-bound helpers and stores them in fields inherited from
 * EnrollmentOptions. The constructor saves the context and fills those fields at once.
 * attachContext swaps in a new context and rebuilds every helper, so the old helpers are replaced.
 * Codes this class does not handle go up to super.invoke, and invoke routes back into dispatch107,
 * so calls from the subclass and the superclass share one dispatch path.
 */
package app.core;

import android.content.Context;

public final class AppServices2 extends EnrollmentOptions {

    public Context context9;

    public AppServices2(Context context) {
        context9 = context;
        initServices();
    }

    private void initServices() {
        dispatch107(600080);
    }

    // Asigna un nuevo contexto y vuelve a crear los servicios
    public void attachContext(Context c) {
        dispatch107(573699, c);
    }

    private Object dispatch107(int _m, Object... _p) {
        switch (_m % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 21: {
                Context c = (Context) _p[0];
                // The context is assigned before initServices, so every rebuilt helper is created
                // from the new context.
                context9 = c;
                initServices();
                break;
            }
            case 26: {
                this.settingsManager = new ContextHolder2(context9);
                this.actionProvider = AppContextHolder4.getInstance(context9);
                this.networkMonitor = new NetworkMonitor(context9);
                this.sessionEventDispatcher = new ContextHolder8(context9);
                this.appContextHolder6 = AppContextHolder6.getInstance(context9);
                this.preferredAccountStore = AppService.getInstance(context9);
                this.contextHolder3 = new ContextHolder3(context9);
                // Also copies context9 into the inherited context field, after all the helpers are
                // set.
                this.context = context9;
                break;
            }
            default:
                return super.invoke(_m, _p);
        }
        return null;
    }

    public static AppServices2 create(Context c) {
        return (AppServices2) dispatchStatic(487981, c);
    }

    public static Object dispatchStatic(int _m, Object... _p) {
        switch (_m % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 25: {
                Context c = (Context) _p[0];
                return new AppServices2(c);
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int _p, Object... _m) {
        return dispatch107(_p, _m);
    }

}
