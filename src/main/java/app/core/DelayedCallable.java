/*
 * Holds a JsEngineBridge and a delay; run passes the delay to the bridge's native implementation
 * through invokeDelayed and returns whatever that yields. One static helper returns the first
 * array element whose extractor result is true, or null when none matches. Another passes an
 * observable and a callback through the globally registered subscribe hook when one is set. Every
 * method routes through a switch keyed on a fixed code reduced modulo a value derived from
 * RandomSeeds.nextInt3(), and unmatched remainders yield null.
 */
package app.core;

public final class DelayedCallable implements Task2 {
    public final JsEngineBridge bridge;
    public final long delayMillis;

    public DelayedCallable(JsEngineBridge jsEngineBridge, long j) {
        this.bridge = jsEngineBridge;
        this.delayMillis = j;
    }

    @Override
    public final Object run() {
        return handle(412912);
    }

    private Object handle(int i, Object... objArr) {
        // the operation code is reduced to a case label
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4084: {
                JsEngineBridge jsEngineBridge = this.bridge;
                long j = this.delayMillis;
                return jsEngineBridge.nativeImpl.invokeDelayed(j);
            }
            default:
                return null;
        }
    }

    public static final Object findFirstMatch(Object[] objArr, KeyExtractor keyExtractor) {
        return dispatchStatic(131882, objArr, keyExtractor);
    }

    public static ResultCallback11 transform(Observable3 observable3, ResultCallback11 resultCallback11) {
        return (ResultCallback11) dispatchStatic(382455, observable3, resultCallback11);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Object[] items = (Object[]) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                int i1 = OffsetSeeds.next();
                int i2 = OffsetSeeds.next();
                // Both arguments are null-checked before the scan, so a null array or extractor
                // fails before any element is examined.
                MessageTask.checkNotNull(items,
                        ParamNameDecoder.decode("", (short) (i1 ^ 0xffffffcb),
                        (short) ~(i2 ^ 0x3f3e)));
                int i3 = ShiftSeeds.next();
                MessageTask.checkNotNull(keyExtractor,
                        LabelDecoder.decode("", (short) ~(i3 ^ 0x4ecd)));
                int length = items.length;
                int index = 0;
                // For items {a, b, c} where the extractor is true only for b, the loop returns b
                // at index 1 and never tests c; with no match, or an empty array, the result is
                // null.
                while (index < length) {
                    result = items[index];
                    if ((Boolean) keyExtractor.extractKey(result)) {
                        return result;
                    }
                    index++;
                }
                result = null;
                break;
            }
            case 3: {
                Observable3 observable3 = (Observable3) objArr[0];
                result = (ResultCallback11) objArr[1];
                SubscribeHook hook = PluginHooks.subscribeHook;
                // With no hook registered, the callback is returned unchanged.
                if (hook != null) {
                    result = (ResultCallback11) HookInvoker.apply(hook, observable3, result);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object precompute(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
