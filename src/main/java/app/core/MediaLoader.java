/*
 * Adds two static helpers and a self-reference on top of DispatchBase. createTask checks that the
 * callable is non-null, wraps it in an ErrorCallableSource and returns what Schedulers2.schedule
 * produces. fillMap checks its three arguments and maps each element of the iterable to the
 * extractor's result. Each entry point passes a numeric code to a switch that reduces it modulo a
 * value from RandomSeeds.nextInt3(). Instance codes with no local case go on to
 * DispatchBase.dispatch2.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

public class MediaLoader extends DispatchBase {

    {
        // Instance initializers run after the superclass constructor returns, so the inherited
        // state object must exist by then for ready to be set on every new instance.
        state.ready = true;
    }

    /**
     * The callable is null-checked before anything is scheduled. A null handler throws from
     * NullCheck, and nothing reaches Schedulers2.
     */
    public static AbstractCollector createTask(Callable handler) {
        return (AbstractCollector) dispatchStatic(92339, handler);
    }

    /**
     * Puts every element of {@code iterable} into {@code result}, mapped to the value the extractor returns for it.
     */
    public static final Map fillMap(
            final ElementIterable iterable,
            final Map result,
            final KeyExtractor extractor
    ) {
        // Returns the same map it was given. Because Map.put replaces, an element that repeats (by
        // the map's equality) ends up with the extractor value from its last occurrence.
        return (Map) dispatchStatic(32994, iterable, result, extractor);
    }

    @Override
    public DispatchBase self() {
        return (DispatchBase) dispatch(527525);
    }

    @Override
    public Object dispatch2(int arg, Object... args) {
        return dispatch(arg, args);
    }

    public Object dispatch(int arg, Object... args) {
        // arg is reassigned here, so super.dispatch2 receives the reduced code, not the one the
        // caller passed.
        arg = ((arg) % (0x7c9f1820 ^ RandomSeeds.nextInt3()));
        switch (arg) {
            case 5: // self()
                return this;
        }
        // Any reduced code other than the self case is handed to the superclass, which decides
        // what it means.
        return super.dispatch2(arg, args);
    }

    public static Object dispatchStatic(int arg, Object... args) {
        switch (arg % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 23: { // createTask()
                final Callable handler = (Callable) args[0];
                int seed = MaskSeed.value();
                short base = (short) (~-23573 & seed | ~seed & ~0x5c14);
                int stepSeed = MaskSeed.value();
                short step = (short) ((stepSeed | 0xffffa299) & (~stepSeed | ~-23911));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    short[] keys = KeyTable.values;
                    short key = keys[count % keys.length];
                    // sum becomes 2 * base + count * step, with the product added bit by bit
                    // through the carry loop.
                    int sum = base + base;
                    int product = count * step;
                    while (product != 0) {
                        int partial = sum ^ product;
                        product = (sum & product) << 1;
                        sum = partial;
                    }
                    // (~sum & key | ~key & sum) is sum XOR key; the index is then added to give
                    // the code point.
                    codes[count] = mapper.fromIndex((~sum & key | ~key & sum) + index);
                    int carry = 1;
                    while (carry != 0) {
                        int next = count ^ carry;
                        carry = (count & carry) << 1;
                        count = next;
                    }
                }
                NullCheck.requireNonNull(handler, new String(codes, 0, count));
                // The callable is not called here; ErrorCallableSource holds it, and
                // Schedulers2.schedule decides when it runs.
                return Schedulers2.schedule(new ErrorCallableSource<>(handler));
            }
            case 24: { // fillMap()
                final ElementIterable iterable = (ElementIterable) args[0];
                final Map result = (Map) args[1];
                final KeyExtractor extractor = (KeyExtractor) args[2];

                int seed = ShiftSeed.value();
                short base = (short) ((seed | 0xffffe8c5) & (~seed | ~-5947));
                int offsetSeed = ShiftSeed.value();
                short offset = (short) (~-13160 & offsetSeed | ~offsetSeed & ~0x3367);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    // sum becomes base + count, and total then adds index and offset, so each code
                    // point is index + base + count + offset.
                    int sum = base;
                    int carry = count;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int total = sum + index;
                    int add = offset;
                    while (add != 0) {
                        int partial = total ^ add;
                        add = (total & add) << 1;
                        total = partial;
                    }
                    codes[count] = mapper.fromIndex(total);
                    count++;
                }
                // The three checks run in argument order, so the first null found throws before
                // the later arguments are looked at.
                MessageTask.checkNotNull(iterable, new String(codes, 0, count));

                short resultKey = (short) (ShiftSeed.value() ^ 0xffffe6e7);
                int resultSeed = ShiftSeed.value();
                MessageTask.checkNotNull(result,
                        StringCodec.decode("", resultKey, (short) ((resultSeed | 0xffffee3d) & (~resultSeed | ~-4547))));

                int extractorSeed = MaskSeed.value();
                MessageTask.checkNotNull(extractor,
                        CharCodec.decode("", (short) (~-8832 & extractorSeed | ~extractorSeed & ~0x227f),
                                (short) (MaskSeed.value() ^ 0xfffff62f)));

                // The element is the map key and the extractor's result is its value. The loop
                // stops at the first exception from the iterator, the extractor or put, leaving
                // earlier entries in the map.
                for (Iterator iterator = iterable.iterator(); iterator.hasNext(); ) {
                    final Object obj = iterator.next();
                    result
                            .put(obj, extractor.extractKey(obj));
                }
                return result;
            }
        }
        return null;
    }
}
