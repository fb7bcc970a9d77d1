/*
 * Wraps one property read on a JS engine: the constructor captures the runtime, handle, flags,
 * value and key, and run passes them to the runtime's native _get. A static invoke helper forwards
 * a log call at level 2 through LogWriter.write.
 */
package app.core;

import com.quaneren.JSValue;

public final class JsGetTask implements Task2 {
    public final JsEngineBridge runtime;
    public final long handle;
    public final int flags;
    public final JSValue value;
    public final String key;

    public JsGetTask(JsEngineBridge jsEngineBridge, long j, int i, JSValue jSValue, String str) {
        this.runtime = jsEngineBridge;
        this.handle = j;
        this.flags = i;
        this.value = jSValue;
        this.key = str;
    }

    public static int invoke(String str, String str2, Object... objArr) {
        return ((Integer) dispatchStatic(514334, str, str2, objArr)).intValue();
    }

    private Object fetchInternal(int i, Object... objArr) {
        if (i % (0x7c9f1820 ^ RandomSeeds.nextInt3()) != 4084) {
            return null;
        }
        JsEngineBridge jsEngineBridge = this.runtime;
        // Reads only fields set in the constructor, so the same task can run again with the same
        // arguments.
        return jsEngineBridge.nativeImpl._get(this.handle, this.flags, this.value, this.key);
    }

    @Override // app.core.Task2
    public final Object run() {
        return fetchInternal(215092, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return fetchInternal(i, objArr);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // Passes null as the fourth argument and the varargs array as the last.
                return LogWriter.write(2, (String) objArr[0], (String) objArr[1], null, (Object[]) objArr[2]);
            default:
                return null;
        }
    }
}
