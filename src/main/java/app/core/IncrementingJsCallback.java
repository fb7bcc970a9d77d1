/*
 * A script callback that counts failures on a shared ScriptBridge3. invoke reads the JS array's
 * first element as a success flag. When the flag is false, it reads the second element as a string
 * and adds one to the bridge's failureCount. getMarks null-checks a Buffer3 and builds a new one
 * over the same start and length with the step negated.
 */
package app.core;

import com.quaneren.JSArray;
import com.quaneren.JSObject;

public final class IncrementingJsCallback implements JsInvoker {
    public static Object handleStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 2:
                Buffer3 buffer3 = (Buffer3) args[0];
                int a = ParamSeed.get();
                int a2 = ParamSeed.get();
                NullChecks.checkParameter(buffer3, PairDecoder.decode("", (short) (~-27111 & a | ~a & ~0x69e6),
                        (short) ((a2 | 0xffffb378) & (~a2 | ~-19592))));
                // Negating the step reverses the direction: a step of 3 becomes -3, and a step of
                // zero stays zero.
                return Buffer3.factory.fromRange(buffer3.start, buffer3.length, -buffer3.step);
            default:
                return null;
        }
    }

    public static final Buffer3 getMarks(Buffer3 buffer3) {
        return (Buffer3) handleStatic(204416, buffer3);
    }

    public final ScriptBridge3 bridge;

    private Object handle(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 5743:
                JSObject jSObject = (JSObject) args[0];
                JSArray jSArray = (JSArray) args[1];
                ScriptBridge3 scriptBridge3 = this.bridge;
                if (!jSArray.getBoolean(0)) {
                    jSArray.getString(1);
                    // The count lives on the bridge, so every callback built on the same bridge
                    // adds to one shared total.
                    scriptBridge3.failureCount = scriptBridge3.failureCount + 1;
                    int seed = LoaderSeed.get();
                    MessageDecoder.decode("", (short) (~22419 & seed | ~seed & 0x5793));
                }
                return null;
            default:
                return null;
        }
    }

    public IncrementingJsCallback(ScriptBridge3 scriptBridge3) {
        this.bridge = scriptBridge3;
    }

    @Override
    public final void invoke(JSObject jSObject, JSArray jSArray) {
        handle(407977, jSObject, jSArray);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
