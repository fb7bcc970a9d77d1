/*
 * Turns a connection failure into an on-screen error for the owner of the wrapped ImageLoadTask3,
 * and carries two static list and array helpers. Every public entry point hands a fixed integer
 * key to handle or dispatchStatic. Those methods reduce the key modulo a value mixed from
 * DispatchSeed.nextInt3() and run the matching case. A key that matches no case yields null.
 */
package zs;

import app.core.*;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ConnectionErrorHandler implements ErrorCallback {
    /**
     * Only its owner is read, when an error arrives.
     */
    public final ImageLoadTask3 source;

    public ConnectionErrorHandler(ImageLoadTask3 source) {
        this.source = source;
    }

    /**
     * Collects the pieces that every element yields through the extractor into one new list, in
     * iteration order.
     */
    public static final List flatMap(Iterable iterable, KeyExtractor extractor) {
        return (List) dispatchStatic(600056, iterable, extractor);
    }

    public static final boolean contentEquals(long[] first, long[] second) {
        return (Boolean) dispatchStatic(164853, first, second);
    }

    // Runs the instance operation selected by the dispatch key.
    private Object handle(int opcode, Object... args) {
        Object obj = null;
        // The divisor depends on DispatchSeed, so a key reaches a case only under the seed it was
        // built for.
        switch (opcode % (0x7c9f1820 ^ DispatchSeed.nextInt3())) {
            case 5281:
                Throwable error = (Throwable) args[0];
                // The throwable is not inspected, so every error leads to the same
                // connection-error display.
                PrivacyPolicyActivity.showConnectionError(this.source.owner);
                break;
        }
        return obj;
    }

    // Runs the static operation selected by the dispatch key.
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ DispatchSeed.nextInt3())) {
            case 2:
                Iterable iterable = (Iterable) args[0];
                KeyExtractor extractor = (KeyExtractor) args[1];
                int seed = RandomSeed.randomInt();
                int seed2 = RandomSeed.randomInt();
                NullChecks.checkNotNull(iterable,
                        CharDecoder.decodeChars("", (short) (seed ^ -8785), (short) (seed2 ^ -30762)));
                NullChecks.checkNotNull(extractor,
                        StringDecoder.decodeString("", (short) (MaskSeed.getMask() ^ 0xffff8bc3),
                        (short) (MaskSeed.getMask() ^ 0xffffa4cc)));
                Collection arrayList = new ArrayList();
                for (Object obj : iterable) {
                    // Each extracted result must be an ElementSource or the cast throws
                    // ClassCastException; an empty iterable returns an empty list.
                    CollectionHelper.addAll(arrayList, (ElementSource) extractor.extractKey(obj));
                }
                return (List) arrayList;
            case 3:
                long[] a = (long[]) args[0];
                long[] a2 = (long[]) args[1];
                // Arrays.equals is true when both arrays are null, or when they have equal length
                // and equal elements in order. It is false when only one is null.
                return Boolean.valueOf(Arrays.equals(a == null ? null : a, a2 == null ? null : a2));
            default:
                return null;
        }
    }

    public Object dispatch(int opcodeKey, Object... params) {
        return handle(opcodeKey, params);
    }

    @Override
    public void onError(Throwable t) {
        handle(545989, t);
    }
}
