/*
 * Holds an Android context and builds a group of context-bound services from it, storing them in
 * fields inherited from PlayerBean and finally copying the context into the parent's context
 * field. The constructor, init and setContext all pass an opcode to handleCall, which reduces it
 * by a modulus computed at runtime before switching. Case 20 replaces the context and runs init
 * again, so every service is rebuilt from the new context. Opcodes that match no case go on to
 * PlayerBean's invoke.
 */
package app.core;

import android.content.Context;

public final class AppServices extends PlayerBean {
    public Context context8;

    public AppServices(Context context2) {
        this.context8 = context2;
        // init must run after context8 is assigned, because the service-building case reads
        // context8 for every service it creates.
        init();
    }

    private void init() {
        handleCall(455010, new Object[0]);
    }

    public static AppServices getInstance(Context context2) {
        // The cast result is null when the reduced opcode matches no case, because the default
        // branch returns null.
        return (AppServices) invokeStatic(217625, context2);
    }

    public static Object invokeStatic(int opcode, Object... params) {
        int opcode2 = opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (opcode2) {
            case 23:
                return new AppServices((Context) params[0]);
            default:
                return null;
        }
    }

    private Object handleCall(int opcode, Object... params) {
        int opcode2 = opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (opcode2) {
            case 20:
                this.context8 = (Context) params[0];
                init();
                return null;
            case 24:
                // Builds every context-bound service from the current context.
                Context context = this.context8;
                this.settingsManager = new ContextHolder2(context);
                this.actionProvider = AppContextHolder4.getInstance(this.context8);
                Context context2 = this.context8;
                this.networkMonitor = new NetworkMonitor(context2);
                Context context3 = this.context8;
                this.contextHolder3 = new ContextHolder3(context3);
                this.preferredAccountStore = AppService.getInstance(this.context8);
                this.appContextHolder6 = AppContextHolder6.getInstance(this.context8);
                Context context4 = this.context8;
                this.sessionEventDispatcher = new ContextHolder8(context4);
                // The parent's context is assigned last, after every service has been built from
                // the same context8 value.
                super.context = this.context8;
                return null;
            default:
                // The already-reduced opcode is forwarded, not the caller's original one.
                return super.invoke(opcode2, params);
        }
    }

    public void setContext(Context context2) {
        handleCall(553916, context2);
    }

    @Override
    public Object invoke(int opcode, Object... params) {
        return handleCall(opcode, params);
    }
}
