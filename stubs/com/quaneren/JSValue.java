// Stand-in for the JS engine's value handle. The engine itself is native code that cannot run
// here, so a value only keeps its context, its tag and the fields handed in.
package com.quaneren;

import app.core.JsBridge2;
import app.core.ScriptContext2;

public class JSValue {
    public ScriptContext2 context;
    public boolean released;
    public long tag;
    public int intValue;
    public double doubleValue;
    public long pointer;

    public JSValue(ScriptContext2 context) {
        this.context = context;
    }

    public JSValue(ScriptContext2 context, long tag, int intValue, double doubleValue, long pointer) {
        this(context);
        this.tag = tag;
        this.intValue = intValue;
        this.doubleValue = doubleValue;
        this.pointer = pointer;
    }

    public ScriptContext2 getContext() {
        return context;
    }

    public long getTag() {
        return tag;
    }

    public long getContextPtr() {
        return context.getContextPtr();
    }

    public QuickJS getQuickJS() {
        return context.getQuickJS();
    }

    public JsBridge2 getNative() {
        return context.getNative();
    }

    public boolean isUndefined() {
        return false;
    }

    public boolean isReleased() {
        return released;
    }

    /** Throws when the value was released. */
    public void щŪ() {
        if (released) {
            throw new IllegalStateException();
        }
    }

    public boolean _Ū_5() {
        return released;
    }

    public void ensureValid() {
        щŪ();
    }

    public void postEventQueue(Runnable event) {
        getQuickJS().postEventQueue(event);
    }

    public void close() {
        released = true;
    }
}
