/*
 * Flattens a boolean array by calling a Combiner with each element's position and value and
 * joining the iterables it returns, tests whether a byte buffer is text through BinaryDetector,
 * and wraps a QueryResult in a FluxAdapter for apply. Static calls go through dispatch and
 * instance calls through wrap; each picks a case by the selector's remainder against
 * DispatchBootstrap.seed().
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Flattening function that provides the element index.
 */
public final class IndexedFlattener implements Transformer5 {

    public static final List flatMapIndexed(boolean[] items, Combiner mapper) {
        return (List) dispatch(454988, items, mapper);
    }

    private Object wrap(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ DispatchBootstrap.seed())) {
            case 457: {
                final QueryResult query = (QueryResult) (Object) args[0];
                return new FluxAdapter<>(query);
            }
        }
        // Selectors without a case fall out of the switch and give null.
        return null;
    }

    public static boolean isText(byte[] buffer) {
        // The Boolean result is unboxed, so a selector landing on the default null would throw
        // here.
        return (Boolean) dispatch(237387, new Object[]{buffer});
    }

    // The operation is picked by the selector modulo a runtime key.
    public static Object dispatch(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ DispatchBootstrap.seed())) {
            case 2: {
                final boolean[] items = (boolean[]) args[0];
                final Combiner mapper = (Combiner) args[1];
                // Decode the message for the null check.
                short mask = (short) (KeyShift.value() ^ 0xffffe2d3);
                short shift = (short) (KeyShift.value() ^ 0xffffa38a);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper charMapper = CharMapper.of(codePoint);
                    decoded[count] = charMapper.fromValue(mask + count + charMapper.toValue(codePoint) + shift);
                    count++;
                }
                IndexManager.checkNotNull(items, new String(decoded, 0, count));
                IndexManager.checkNotNull(mapper,
                        TextCodec.decode("", (short) (KeyOffset.value() ^ -16111),
                        (short) (KeyOffset.value() ^ 0xffffee34)));
                Collection all = new ArrayList();
                int length = items.length;
                int i = 0;
                // index is kept apart from i and passed post-incremented, so {true, false} calls
                // combine(0, true) and then combine(1, false).
                int index = 0;
                while (i < length)
                {
                    boolean item = items[i];
                    Iterable iterable = (Iterable) mapper.combine(index++, item);
                    // Each returned iterable is cast and appended in turn, so the output keeps
                    // element order first and each iterable's own order second.
                    ActivityStarterBuilder8.addAllItems(all, iterable);
                    i++;
                }
                // all is created as an ArrayList, so the List cast holds.
                return (List) all;
            }
            default: {
                return null;
            }
            // A case label after default is still matched by value; label order does not affect
            // which case runs.
            case 3: {
                final byte[] buffer = (byte[]) args[0];
                return BinaryDetector.isText(buffer);
            }
        }
    }

    @Override
    public Object apply(Object query) {
        return (Object) wrap(349939, query);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return wrap(selector, args);
    }
}
