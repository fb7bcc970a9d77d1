// Stand-in for the JS engine's function handle (the engine is native code that cannot run here):
// a function made from a Java callback calls that callback.
package com.quaneren;

import app.core.JsCallback;
import app.core.JsInvoker;
import app.core.ScriptContext2;

public class JSFunction extends JSObject {
    public final JsCallback callback;
    public final JsInvoker invoker;

    public JSFunction(ScriptContext2 context) {
        this(context, null, null);
    }

    public JSFunction(ScriptContext2 context, JsCallback callback) {
        this(context, callback, null);
    }

    public JSFunction(ScriptContext2 context, JsInvoker invoker) {
        this(context, null, invoker);
    }

    private JSFunction(ScriptContext2 context, JsCallback callback, JsInvoker invoker) {
        super(context);
        this.callback = callback;
        this.invoker = invoker;
    }

    /** Calls the function with the receiver and arguments. */
    public Object _Ū_11(JSObject receiver, JSArray args) {
        if (callback != null) {
            return callback.invoke(receiver, args);
        }
        if (invoker != null) {
            invoker.invoke(receiver, args);
        }
        return null;
    }
}
