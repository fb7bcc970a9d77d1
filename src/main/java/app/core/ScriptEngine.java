package app.core;

import com.quaneren.JSObject;
import com.quaneren.QuickJS;

/** A script-side object bound to a native binding, with the runtime its events run on. */
public class ScriptEngine {
    public final AbstractNativeBinding binding;
    public final JSObject global;
    public final String id;
    public final QuickJS runtime;

    public ScriptEngine(AbstractNativeBinding binding, JSObject global, String id) {
        this.binding = binding;
        this.global = global;
        this.id = id;
        this.runtime = global.getQuickJS();
    }

    public void close() {
        global.close();
    }
}
