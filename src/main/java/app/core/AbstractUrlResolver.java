package app.core;

import com.quaneren.QuickJS;

import java.net.URI;

/** A script context that loads modules by path, resolving each path against its importer's. */
public abstract class AbstractUrlResolver extends ScriptContext2 {

    public AbstractUrlResolver(QuickJS quickJs, long contextHandle) {
        super(quickJs, contextHandle);
    }

    public abstract String getBasePath(String moduleId);

    /** Resolves a module path against the importing module's path (none for a top-level one). */
    public String resolve(String base, String path) {
        return base == null ? path : URI.create(base).resolve(path).toString();
    }

    /** Runs a module's script and returns its value. */
    public Object loadModule(ValueType type, String script, String name) {
        return executeScriptInt(script, name, QuickJS.JS_EVAL_TYPE_MODULE);
    }

    /** Binds a Java callback under the given name. */
    public void evaluate(JsCallback callback, String name) {
        registerJavaMethod(callback, name);
    }

    public Object invoke(int op, Object... args) {
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return null;
    }
}
