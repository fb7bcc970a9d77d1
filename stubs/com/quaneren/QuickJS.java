// Stand-in for the JS engine's runtime (the engine is native code that cannot run here):
// it keeps the contexts and runs posted events on the calling thread.
package com.quaneren;

import android.os.HandlerThread;

import app.core.JsBridge2;
import app.core.ScriptContext2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class QuickJS {
    public static final int JS_EVAL_TYPE_GLOBAL = 0;
    public static final int JS_EVAL_TYPE_MODULE = 1;
    public static final Map<Long, ScriptContext2> sContextMap = new ConcurrentHashMap<>();

    public final long runtimePtr;
    public final JsBridge2 nativeImpl;
    public boolean released;

    public QuickJS(long runtimePtr, JsBridge2 nativeImpl) {
        this.runtimePtr = runtimePtr;
        this.nativeImpl = nativeImpl;
    }

    public JsBridge2 getNative() {
        return nativeImpl;
    }

    public boolean isReleased() {
        return released;
    }

    public void postEventQueue(Runnable event) {
        event.run();
    }

    public void close() {
        _lambda$close$1$QuickJS();
    }

    public void _lambda$close$1$QuickJS() {
        for (ScriptContext2 context : sContextMap.values()) {
            if (context.getQuickJS() == this) {
                sContextMap.remove(context.getContextPtr());
            }
        }
        released = true;
    }

    /** Throws the context's pending exception, when there is one. */
    public static void checkException(ScriptContext2 context) {
        Object error = context.getNative()._getException(context.getContextPtr());
        if (error instanceof String[]) {
            String[] parts = (String[]) error;
            throw new QuickJSException(parts[0], parts.length > 1 ? parts[1] : null);
        }
    }

    public static void _lambda$createRuntimeWithEventQueue$0(Object[] holder, HandlerThread thread) {
        holder[0] = new QuickJS(0, new JsBridge2());
    }
}
