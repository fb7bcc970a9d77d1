/*
 * Builds and holds a set of Context-bound helpers on top of ConsentBean. The constructor and
 * setContext store a Context, then init asks the dispatcher to create each helper from that
 * Context and copy it into the superclass field. All work runs through dispatchCore, which picks a
 * branch from the numeric code modulo a value from RandomSeeds.nextInt3(). Codes that match no
 * case are handed to the superclass invoke.
 */
package app.core;

import android.content.Context;

public final class AppComponents extends ConsentBean {
    public Context context4;

    public AppComponents(Context context) {
        this.context4 = context;
        init();
    }

    private Object dispatchCore(int i, Object... objArr) {
        Object obj = null;
        // The branch taken depends on the runtime value from RandomSeeds.nextInt3(); an unmatched
        // selector goes to ConsentBean's invoke in its reduced form.
        int selector = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 25:
                // Swapping the context runs init again, so every helper is rebuilt from the new
                // Context instead of keeping one made from the old Context.
                this.context4 = (Context) objArr[0];
                init();
                break;
            case 29:
                this.settingsManager = new ContextHolder2(this.context4);
                this.actionProvider = AppContextHolder4.getInstance(this.context4);
                this.networkMonitor = new NetworkMonitor(this.context4);
                this.contextHolder3 = new ContextHolder3(this.context4);
                this.preferredAccountStore = AppService.getInstance(this.context4);
                this.appContextHolder6 = AppContextHolder6.getInstance(this.context4);
                this.sessionEventDispatcher = new ContextHolder8(this.context4);
                super.context = this.context4;
                break;
            default:
                obj = super.invoke(selector, objArr);
                break;
        }
        return obj;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 28:
                obj = new AppComponents((Context) objArr[0]);
                break;
            default:
                break;
        }
        return obj;
    }

    public void setContext(Context context) {
        dispatchCore(362695, context);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchCore(i, objArr);
    }

    public static AppComponents create(Context context) {
        return (AppComponents) dispatchStatic(626458, context);
    }

    private void init() {
        dispatchCore(26405);
    }
}
