// Stand-in for the JS engine's object handle (the engine is native code that cannot run here):
// the object's properties are kept in a map on the Java side.
package com.quaneren;

import app.core.JsCallback;
import app.core.JsCallbackRef;
import app.core.JsInvoker;
import app.core.ScriptContext2;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class JSObject extends JSValue {
    public final Map<String, Object> properties = new LinkedHashMap<>();
    public final Map<Object, JSFunction> classes = new LinkedHashMap<>();

    public JSObject(ScriptContext2 context) {
        super(context);
    }

    public JSObject(ScriptContext2 context, Object handle) {
        super(context);
        if (handle instanceof JSValue) {
            tag = ((JSValue) handle).tag;
        }
    }

    public JSObject(ScriptContext2 context, long tag, int intValue, double doubleValue, long pointer) {
        super(context, tag, intValue, doubleValue, pointer);
    }

    public JSObject(ScriptContext2 context, JSONObject json) {
        super(context);
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            properties.put(key, json.opt(key));
        }
    }

    /** Sets a property and returns this object. */
    public JSObject ρ_(String key, Object value) {
        properties.put(key, value);
        return this;
    }

    public JSObject ρ_(String key, String value) {
        return ρ_(key, (Object) value);
    }

    public JSObject ρ_(String key, int value) {
        return ρ_(key, (Object) value);
    }

    public JSObject ρ_(String key, double value) {
        return ρ_(key, (Object) value);
    }

    public JSObject ρ_(String key, boolean value) {
        return ρ_(key, (Object) value);
    }

    public JSObject ǖ_(String key, JSValue value) {
        return ρ_(key, value);
    }

    public void register(String key, JSValue value) {
        ρ_(key, value);
    }

    /** Reads an object property. */
    public JSObject 义_(String key) {
        Object value = properties.get(key);
        return value instanceof JSObject ? (JSObject) value : null;
    }

    /** Reads a property of the given kind. */
    public Object я_(JsCallbackRef kind, String key) {
        return properties.get(key);
    }

    /** Calls the function stored under the key with the arguments. */
    public Object ך_(JsCallbackRef kind, String key, JSArray args) {
        Object value = properties.get(key);
        return value instanceof JSFunction ? ((JSFunction) value)._Ū_11(this, args) : null;
    }

    /** Stores a Java callback as a function property. */
    public JSFunction Ŭ_(JsCallback callback, String key) {
        JSFunction function = new JSFunction(context, callback);
        ρ_(key, function);
        return function;
    }

    public JSFunction 之_(JsInvoker invoker, String key) {
        JSFunction function = new JSFunction(context, invoker);
        ρ_(key, function);
        return function;
    }

    public JSFunction registerJavaMethod(JsCallback callback, String key) {
        return Ŭ_(callback, key);
    }

    public JSFunction registerJavaMethod(JsInvoker invoker, String key) {
        return 之_(invoker, key);
    }

    public void bindClass(Object adapter, JSFunction function) {
        classes.put(adapter, function);
    }

    public boolean contains(String key) {
        return properties.containsKey(key);
    }

    /** The object's properties as JSON. */
    public JSONObject Ꭲ_() {
        return new JSONObject(properties);
    }

    public Object 乎π亭(int id, Object... args) {
        return null;
    }
}
