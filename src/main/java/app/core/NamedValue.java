/*
 * Holds a fixed name with an integer value, which defaults to Defaults.VALUE, and can build one
 * from a JSONObject. The static parse and the two getters each pass a fixed number to a dispatch
 * method. That method reduces the number modulo a runtime key to choose a case and returns that
 * case's result. A number that matches no case yields null.
 */
package app.core;

import org.json.JSONObject;

public class NamedValue {

    public final String name;

    public final int value;

    public static final int DEFAULT_VALUE = Defaults.VALUE;

    public NamedValue(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public NamedValue(String name) {
        this(name, DEFAULT_VALUE);
    }

    public static NamedValue parse(JSONObject json)
    {
        return (NamedValue) dispatchStatic(375863, json);
    }

    public static Object dispatchStatic(int _deadbeef, Object... _b) {
        // The selector is reduced modulo a key obtained at runtime
        switch (_deadbeef % (0x7c9f1820 ^ DispatchKey.value())) {

            case 5: {
                JSONObject json = (JSONObject) _b[0];
                if(json != null)
                {
                    try
                    {
                        String name = json.optString("");
                        // optInt falls back to DEFAULT_VALUE when the entry is absent or cannot be
                        // read as a number.
                        int value = json.optInt("", DEFAULT_VALUE);
                        // An empty name gives null, so a JSONObject without a usable name never
                        // produces an instance.
                        if(name != null && name.length()>0)
                            return new NamedValue(name, value);
                    }
                    catch (Exception ex)
                    {
                        // A failure is logged and then ends in the same null as missing input.
                        Logger.error("" + ex.getMessage(), false);
                    }
                }
                return null;
            }
        }
        return null;
    }

    public int getValue() {
        return (Integer) dispatch(639620);
    }

    public String getName() {
        return (String) dispatch(105505);
    }

    public Object dispatch(int _deadbeef, Object... _b) {
        switch (_deadbeef % (0x7c9f1820 ^ DispatchKey.value())) {

            case 1:
                return name;

            case 2:
                return value;
        }
        return null;
    }
}
