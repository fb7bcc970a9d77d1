package app.core;

import android.content.Context;

public final class ContextHolder2 extends ValueOps2 {
    public Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }

    // Routes an operation code to the matching implementation.
    private Object handle(int code, Object... args) {
    private Object invokeLocal(int code, Object... args) {
        int operation = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (operation) {
            case 3:
                this.context = (Context) args[0];
                return null;
            default:
                return super.invoke(operation, args);
        }
    }

    public void setContext(Context context) {
        handle(527523, context);
        invokeLocal(527523, context);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return handle(code, args);
        return invokeLocal(code, args);
    }
}
