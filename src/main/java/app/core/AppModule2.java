/*
 * Builds a module around an Android Context. The constructor stores the context and calls
 * initComponents, which goes through dispatchInternal. Case 20 stores a new context and reruns
 * initComponents. Case 24 builds the settings, action, network, account and session helpers from
 * context24 and hands that context to SharedBean. Every entry point reduces its selector modulo a
 * value from KeyProvider2.nextInt3(). Unmatched instance selectors go to SharedBean.invoke, and
 * unmatched static ones return null.
 */
package app.core;

import android.content.Context;

public final class AppModule2
extends SharedBean {

    public Context context24;

    private Object dispatchInternal(int n, Object ... objectArray) {
        int n2 = n % (0x7C9F1820 ^ KeyProvider2.nextInt3());
        switch (n2) {
            case 20: {
                Context context = (Context)objectArray[0];
                this.context24 = context;
                this.initComponents();
                return null;
            }
            case 24: {
                // Every helper is built from context24, so it must be assigned first; both the
                // constructor and case 20 do that before calling initComponents.
                this.settingsManager = new ContextHolder2(this.context24);
                this.actionProvider = AppContextHolder4.getInstance(this.context24);
                this.networkMonitor = new NetworkMonitor(this.context24);
                this.contextHolder3 = new ContextHolder3(this.context24);
                this.preferredAccountStore = AppService.getInstance(this.context24);
                this.appContextHolder6 = AppContextHolder6.getInstance(this.context24);
                this.sessionEventDispatcher = new ContextHolder8(this.context24);
                super.context = this.context24;
                return null;
            }
        }
        // The superclass receives the already reduced selector n2, not the original n.
        return super.invoke(n2, objectArray);
    }

    private void initComponents() {
        this.dispatchInternal(151686, new Object[0]);
    }

    static public AppModule2 create(Context context) {
        // Returns null instead of a module if the reduced selector does not hit case 23.
        return (AppModule2)AppModule2.dispatchStatic(540731, context);
    }

    static public Object dispatchStatic(int n, Object... objectArray) {
        switch (n % (0x7C9F1820 ^ KeyProvider2.nextInt3())) {
            case 23: {
                Context context = (Context)objectArray[0];
                return new AppModule2(context);
            }
        }
        return null;
    }

    public void setContext(Context context) {
        this.dispatchInternal(342908, context);
    }

    @Override
    public Object invoke(int n, Object ... parameters) {
        return this.dispatchInternal(n, parameters);
    }

    public AppModule2(Context context) {
        this.context24 = context;
        this.initComponents();
    }
}
