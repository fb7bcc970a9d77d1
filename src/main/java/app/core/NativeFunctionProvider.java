/*
 * A task that creates a native JS function: run passes the stored context pointer, method id and
 * void flag to the bridge's native _initNewJSFunction and returns its result. getOrPut is a
 * caching helper. It returns the map's value for a key when that value is non-null; otherwise it
 * calls the supplier, stores the result under the key and returns it.
 */
package app.core;

import java.util.Map;

public final class NativeFunctionProvider implements Task2 {
    public static Object handleStatic(int i, Object... args) {
        Map map;
        Object obj;
        ValueSupplier2 valueSupplier2;
        switch (i % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 3:
                map = (Map) args[0];
                obj = args[1];
                valueSupplier2 = (ValueSupplier2) args[2];
                int a = DispatchSeed.get();
                NullChecks.checkParameter(map, TextDecoder.decode("", (short) ((a | 0x3d86) & (~a | ~15750))));
                int a2 = TextSeed.get();
                NullChecks.checkParameter(valueSupplier2, NameDecoder.decode("", (short) ((a2 | 0xffffacdf) & (~a2 | ~-21281))));
                Object obj2 = map.get(obj);
                // A key mapped to null counts as missing, so the supplier runs again for it each
                // time and its result is stored.
                if (obj2 != null) {
                    return obj2;
                }
                obj2 = valueSupplier2.get3();
                map.put(obj, obj2);
                return obj2;
            default:
                return null;
        }
    }

    public static final Object getOrPut(Map map, Object obj, ValueSupplier2 valueSupplier2) {
        return handleStatic(316515, map, obj, valueSupplier2);
    }

    public final JsEngineBridge bridge;

    /**
     * The raw native pointer of the script context, handed to the native call unchanged.
     */
    public final long contextPtr;

    public final int methodId;

    /**
     * Passed as the third argument of the native function-creation call.
     */
    public final boolean voidMethod;

    private Object handle(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 4084:
                return this.bridge.nativeImpl._initNewJSFunction(this.contextPtr, this.methodId, this.voidMethod);
            default:
                return null;
        }
    }

    public NativeFunctionProvider(JsEngineBridge jsEngineBridge, long j, int i, boolean z) {
        this.bridge = jsEngineBridge;
        this.contextPtr = j;
        this.methodId = i;
        this.voidMethod = z;
    }

    @Override
    public final Object run() {
        return handle(590950, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
