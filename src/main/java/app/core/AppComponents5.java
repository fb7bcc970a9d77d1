/*
 * Builds one holder around an Android Context and creates the helper objects stored in fields
 * inherited from CacheBean. The constructor stores the context and then runs init. The
 * constructor, create and attachContext all send fixed integer codes through one dispatch method.
 * Any code that method does not handle is passed to the superclass's invoke.
 */
package app.core;

import android.content.Context;

public final class AppComponents5 extends CacheBean {

    /**
     * Every helper built during init is constructed from this context, so it must be set before
     * init runs.
     */
    public Context context;

    public AppComponents5(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        dispatchInstance(250596, new Object[0]);
    }

    /**
     * The code is reduced modulo a value that mixes a constant with RandomSeeds.nextInt3(), and
     * the remainder selects a branch. A remainder with no case here goes to CacheBean.invoke with
     * the reduced index, not the original code.
     */
    private Object dispatchInstance(int i, Object... objArr) {
        int index = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 20:
                // The context is replaced before init runs again, so every helper is rebuilt from
                // the new context rather than keeping the old one.
                this.context = (Context) objArr[0];
                init();
                return null;
            case 24:
                // Some helpers are new objects on each run and others come from getInstance calls,
                // all taken from the current context in this order.
                this.settingsManager = new ContextHolder2(this.context);
                this.actionProvider = AppContextHolder4.getInstance(this.context);
                this.networkMonitor = new NetworkMonitor(this.context);
                this.contextHolder3 = new ContextHolder3(this.context);
                this.preferredAccountStore = AppService.getInstance(this.context);
                this.appContextHolder6 = AppContextHolder6.getInstance(this.context);
                this.sessionEventDispatcher = new ContextHolder8(this.context);
                this.context = this.context;
                return null;
            default:
                return super.invoke(index, objArr);
        }
    }

    public static AppComponents5 create(Context context) {
        // dispatchStatic returns null for any remainder other than the constructing branch, so the
        // cast can yield null rather than an instance.
        return (AppComponents5) dispatchStatic(52775, context);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 23:
                return new AppComponents5((Context) objArr[0]);
            default:
                return null;
        }
    }

    public void attachContext(Context context) {
        dispatchInstance(224216, context);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatchInstance(code, args);
    }
}
