// Stand-in for the JS engine's array handle (the engine is native code that cannot run here):
// the elements are kept in a list on the Java side.
package com.quaneren;

import app.core.ScriptContext2;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class JSArray extends JSObject {
    public final List<Object> elements = new ArrayList<>();

    public JSArray(ScriptContext2 context) {
        super(context);
    }

    public JSArray(ScriptContext2 context, JSONArray json) {
        super(context);
        for (int i = 0; i < json.length(); i++) {
            elements.add(json.opt(i));
        }
    }

    public JSArray push(Object value) {
        elements.add(value);
        return this;
    }

    public JSArray push(String value) {
        return push((Object) value);
    }

    public int length() {
        return elements.size();
    }

    public Object getObject(int index) {
        return elements.get(index);
    }

    public String getString(int index) {
        Object value = elements.get(index);
        return value == null ? null : value.toString();
    }

    public int getInteger(int index) {
        return ((Number) elements.get(index)).intValue();
    }

    public double getDouble(int index) {
        return ((Number) elements.get(index)).doubleValue();
    }

    public boolean getBoolean(int index) {
        return (Boolean) elements.get(index);
    }

    public JSONArray toJSONArray() {
        return new JSONArray(elements);
    }
}
