/*
 * Holds a runtime bridge, a native handle, a target JSObject and a property name, so that a
 * property read can be run later through run(). The instance dispatcher and the static one both
 * pick a branch from their argument modulo a value mixed from RandomSeeds.nextInt3(). One branch
 * reads the property through runtime.nativeImpl._getValue. The static branches keep the leading
 * run of array elements that pass a test, or convert a long.
 */
package app.core;

import com.quaneren.JSObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 属性读取任务
 */
public final class PropertyReadTask implements Task2 {
    public static long CLASS_ID = 8600231336733376951L;

    /**
     * The fields are final and set once in the constructor, so a task always reads the same
     * property of the same target.
     */
    public final JsEngineBridge runtime;
    public final long handle;
    public final JSObject target;
    public final String propertyName;

    public PropertyReadTask(JsEngineBridge runtime, long handle, JSObject target, String propertyName) {
        this.runtime = runtime;
        this.handle = handle;
        this.target = target;
        this.propertyName = propertyName;
    }

    @Override
    public final Object run() {
        return (Object) dispatchRun(267844);
    }

    private Object dispatchRun(int arg, Object... params) {
        final int modulusValue = arg % (0x7C9F1820 ^ RandomSeeds.nextInt3());

        switch (modulusValue) {
            case 4084:
            { return runtime.nativeImpl._getValue(handle, target, propertyName);
            }
            default:
                return null;
        }
    }

    public static final List filterList(Object[] elements, KeyExtractor predicate) { return (List) dispatchStatic(276950, elements, predicate); }

    public static final long convertLong(long value) { return (long) dispatchStatic(151665, value); }

    public static Object dispatchStatic(int arg, Object... params) {
        final int modulusValue = arg % (0x7C9F1820 ^ RandomSeeds.nextInt3());

        switch (modulusValue) {
            case 2: { Object[] elements = (Object[]) params[0];
            KeyExtractor predicate = (KeyExtractor) params[1];
            int elementsSeed = RandomSource.nextInt2();
            // Both arguments are checked for null before any element is visited.
            ObjectOps.requireNonNull(elements, BooleanSingleWrapper.decryptString("", (short) ((elementsSeed | 0xffffe994) & (~elementsSeed | ~-5740))));
            int seed = SeedState.getSeedIndex();
            short key = (short) ((seed | 0x3cf7) & (~seed | ~15607));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasMore()) {
                int ch = reader.nextCodePoint();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short[] keys = KeyTable.keys;
                codes[length] = codec.fromCode(code - (keys[length % keys.length] ^ key + length));
                length++;
            }
            ObjectOps.requireNonNull(predicate, new String(codes, 0, length));
            ArrayList result = new ArrayList<>();
            // Collection stops at the first element the test rejects, so later matches are never
            // added. For 1, 2, 3, 1 with a less-than-3 test, the result is 1, 2.
            for (Object element : elements) {
                if ((Boolean) predicate.extractKey(element)) {
                    result.add(element);
                } else {
                    break;
                }
            }
            return (List) result;
            }
            case 3: {
                Long value = (Long) params[0];
                // The boxed value is handed on with ObjectSource.DEFAULT, and convertLong unboxes
                // the result the dispatcher returns.
                return LongConversions.convert(value, ObjectSource.DEFAULT);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatchCall(int arg, Object... params) {
        // Routes Task2's dispatchCall to the instance dispatcher.
        return dispatchRun(arg, params);
    }
}
