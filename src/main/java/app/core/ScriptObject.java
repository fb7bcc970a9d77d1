/*
 * JSObject subclass whose overrides all forward their arguments with a numeric code to
 * dispatchScript. Five of its branches throw UnsupportedOperationException, one returns the fixed
 * value 99, and the rest defer to the superclass. A static helper null-checks a double array and
 * wraps it in a DoubleArrayList.
 */
package app.core;

import com.quaneren.JSArray;
import com.quaneren.JSFunction;
import com.quaneren.JSObject;

import java.util.List;

public class ScriptObject extends JSObject {
    public ScriptObject(ScriptContext2 v8, long objectHandle, int id, double jsHandle, long contextHandle) {
        super(v8, objectHandle, id, jsHandle, contextHandle);
        this.released = true;
    }

    private Object dispatchScript(int i, Object... objArr) {
        // Which branch an override reaches depends on the code modulo a value from
        // RandomSeeds.nextInt3(); any selector not listed is passed on to JSObject.
        int selector = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 9:
                throw new UnsupportedOperationException();
            case 20:
                throw new UnsupportedOperationException();
            case 26:
                throw new UnsupportedOperationException();
            case 27:
                throw new UnsupportedOperationException();
            case 29:
                throw new UnsupportedOperationException();
            case 2754:
                // This branch returns the fixed value 99 whatever arguments are passed.
                return Integer.valueOf(99);
            default:
                return super.乎π亭(selector, objArr);
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 32: {
                double[] dArr = (double[]) objArr[0];
                // The array is null-checked before wrapping, so a null argument fails here rather
                // than inside DoubleArrayList.
                NullChecks.checkParameter(dArr, Pair4.decodeString("", (short) (KeySeeds.next() ^ 0x48a8)));
                obj = new DoubleArrayList(dArr);
                break;
            }
            default:
                break;
        }
        return obj;
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchScript(81882)).intValue();
    }

    @Override
    public JSFunction Ŭ_(final JsCallback function, String str) {
        return (JSFunction) dispatchScript(428636, function, str);
    }

    @Override
    public JSObject ρ_(String str, Object value) {
        return (JSObject) dispatchScript(613271, str, value);
    }

    @Override
    public Object я_(final JsCallbackRef objectRef, String str) {
        return dispatchScript(494570, objectRef, str);
    }

    @Override
    public Object ך_(final JsCallbackRef objectRef, String str, JSArray jSArray) {
        return dispatchScript(514341, objectRef, str, jSArray);
    }

    @Override
    public JSFunction 之_(final JsInvoker jsRef, String str) {
        return (JSFunction) dispatchScript(178065, jsRef, str);
    }

    public Object 乎π亭(int i, Object... objArr) {
        return dispatchScript(i, objArr);
    }

    public static final List wrapDoubles(double[] doubles) {
        return (List) dispatchStatic(309950, new Object[]{doubles});
    }
}
