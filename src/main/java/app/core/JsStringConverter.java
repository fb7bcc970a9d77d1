/*
 * Serves a JavaScript callback that reads an integer from the first argument and returns the
 * matching entry of the bridge's values as a string. Two static helpers come with it: one builds a
 * short array through a KeyExtractor, and one finds the last element that an extractor marks true.
 * Each public method routes through a tag-switched dispatcher.
 */
package app.core;

import com.quaneren.JSArray;
import com.quaneren.JSObject;

/** Looks up a string by the index passed from JavaScript. */
public class JsStringConverter implements JsCallback {

    /**
     * The bridge whose values are indexed by the number passed from JavaScript.
     */
    public final ScriptBridge2 context;

    public JsStringConverter(ScriptBridge2 converter) {
        this.context = converter;
    }

    private Object dispatchReadString(int tag, Object... args) {
        switch (tag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6192:
                JSObject receiver = (JSObject) args[0];
                JSArray rest0 = (JSArray) args[1];
                try {
                    int index = rest0.getInteger(0);
                    return context.values.get(index).toString();
                } catch (Exception e) {
                    int seed = SeedStore.classSeed();
                    int seed2 = SeedStore.classSeed();
                    return Converters2.decodeText("", (short) (~-9563 & seed | ~seed & ~0x255a),
                            (short) ((seed2 | 0xfffff879) & (~seed2 | ~-1927)));
                }


            default:
                return null;
        }
    }

    @Override
    public Object invoke(JSObject receiver, JSArray args) {
        return dispatchReadString(520524, receiver, args);
    }

    public static final short[] toShortArray(int size, KeyExtractor get) {
        return (short[]) dispatchConvert(98912, size, get);
    }

    public static final int indexOfTruthy(Object[] arr, KeyExtractor get) {
        return (int) dispatchConvert(158259, arr, get);
    }

    public static Object dispatchConvert(int tag, Object... args) {
        Object result = null;
        switch (tag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                int size = (int) args[0];
                KeyExtractor get = (KeyExtractor) args[1];
                short[] arr = new short[size];
                result = arr;
                // Element i is the value field of the ShortConverter the extractor returns for i.
                // Size 0 yields an empty array, and a negative size throws
                // NegativeArraySizeException.
                for (int i = 0; i < size; i++) {
                    arr[i] = ((ShortConverter) get.extractKey(i)).value;
                }
                break;
            case 3:
                Object[] arr1 = (Object[]) args[0];
                KeyExtractor get1 = (KeyExtractor) args[1];
                // searches from the last element towards the first
                for (int i_ = arr1.length - 1; i_ >= 0; i_--) {
                    // A null from the extractor fails to unbox and throws. With no match the
                    // result is -1; {false, true, false} gives 1.
                    if ((Boolean) get1.extractKey(arr1[i_])) {
                        return i_;
                    }
                }
                return -1;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int c, Object... rest) {
        return dispatchReadString(c, rest);
    }

}
