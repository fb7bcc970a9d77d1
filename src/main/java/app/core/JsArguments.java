package app.core;

import com.quaneren.JSArray;

import java.lang.reflect.Method;

/** The arguments of a script call as the parameters of the Java method it calls, each read as its parameter's type. */
public final class JsArguments {
    private JsArguments() {
    }

    public static Object[] convert(Method method, JSArray args) {
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length && i < args.length(); i++) {
            Class<?> type = types[i];
            if (type == int.class || type == Integer.class) {
                values[i] = args.getInteger(i);
            } else if (type == double.class || type == Double.class) {
                values[i] = args.getDouble(i);
            } else if (type == boolean.class || type == Boolean.class) {
                values[i] = args.getBoolean(i);
            } else if (type == String.class) {
                values[i] = args.getString(i);
            } else {
                values[i] = args.getObject(i);
            }
        }
        return values;
    }
}
