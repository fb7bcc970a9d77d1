/*
 * Connects Java objects to a JSObject and reads or writes MediaItem.lastAccess, routing every
 * operation through two integer-coded dispatchers. The static entry points hand their arguments to
 * dispatchStatic, which either builds a JsMethodBundle or walks an interface's public methods and
 * registers each annotated one by name. The instance accessors pass a code and a target to
 * dispatchField, which reads or writes lastAccess. Both dispatchers reduce the code modulo a value
 * mixed with RandomSeeds.nextInt3(), so the case reached depends on that value as well as on the
 * code.
 */
package app.core;

import android.webkit.JavascriptInterface;

import com.quaneren.JSObject;

import java.lang.reflect.Method;

public final class JsBridge implements LongAccessor {

    public static JsMethodBundle wrapMethods(ValueHolder6... configMethodList) {
        // The array is wrapped in its own Object[] so it reaches dispatchStatic as a single
        // args[0], instead of being spread out as separate varargs elements.
        return (JsMethodBundle) dispatchStatic(454988, new Object[]{configMethodList});
    }

    public static void registerInterface(JSObject jsObject, Object jsInterface) {
        dispatchStatic(441801, jsObject, jsInterface);
    }

    private Object dispatchField(int opCode, Object... params) {
        int opcode = opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        Long position = null;
        switch (opcode) {
            case 937:
                position = ((MediaItem) params[0]).lastAccess;
                break;
            // Write cases expect params[1] to be a boxed Long, and any other type fails the cast.
            // Writes return null because position is never set.
            case 5354: {
                long value = (Long) params[1];
                ((MediaItem) params[0]).lastAccess = value;
                break;
            }
            case 5384:
                position = ((MediaItem) params[0]).lastAccess;
                break;
            case 5935:
                ((MediaItem) params[0]).lastAccess = (Long) params[1];
                break;
            default:
                return null;
        }
        return position;
    }

    public static Object dispatchStatic(int code, Object... args) {
        JsMethodBundle bundle = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                ValueHolder6[] methods = (ValueHolder6[]) args[0];
                bundle = new JsMethodBundle<>(methods);
                break;
            case 3:
                JSObject jsObject = (JSObject) args[0];
                Object jsInterface = args[1];
                Method[] methods1 = jsInterface.getClass().getMethods();
                int len = methods1.length;
                // Registers every @JavascriptInterface method under its own name.
                for (int i = 0; i < len; i++) {
                    Method method = methods1[i];
                    if (method.getAnnotation(JavascriptInterface.class) == null) {
                        continue;
                    }
                    String name = method.getName();
                    // Methods returning void get a JsMethodInvoker and all others get a
                    // ReflectiveInvoker3. getMethods() yields only public methods, inherited ones
                    // included.
                    if (method.getReturnType().equals(Void.TYPE)) {
                        jsObject.registerJavaMethod(new JsMethodInvoker(method, jsInterface), name);
                    } else {
                        jsObject.registerJavaMethod(new ReflectiveInvoker3(method, jsInterface), name);
                    }
                }
                break;
            default:
                break;
        }
        // Only the bundle case yields a non-null result. Registration and unmatched codes return
        // null.
        return bundle;
    }

    @Override
    public Object get(Object object) {
        return dispatchField(330637, object);
    }

    @Override
    public void setLong(Object object, long value) {
        dispatchField(572438, object, value);
    }

    @Override
    public long getLong(Object object) {
        return (Long) dispatchField(44948, object);
    }

    @Override
    public void set(Object object, Object value) {
        dispatchField(500485, object, value);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchField(code, args);
    }
}
