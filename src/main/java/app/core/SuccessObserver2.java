/*
 * Observer that forwards success, error and completion to a downstream ResultObserver4 and stores
 * the upstream Drainable in a shared AtomicReference through DisposableHelper.replace. It also
 * holds two static helpers routed through an integer-coded dispatch. getSecond returns the element
 * at index 1 of a list. anyMatch reports whether a predicate returns true for some element of a
 * long array. Each helper builds its null-check message from code points before testing its
 * arguments.
 */
package app.core;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class SuccessObserver2<T> implements ResultObserver4<T> {
    public final ResultObserver4<? super T> downstream;

    public final AtomicReference<Drainable> disposable;

    public SuccessObserver2(ResultObserver4<? super T> actual, AtomicReference<Drainable> disp) {
        this.downstream = actual;
        this.disposable = disp;
    }

    public static final Object getSecond(List list) {
        return dispatch(481364, list);
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3618: {
                Object value = args[0];
                downstream.onSuccess((T) value);
                break;
            }
            case 5281: {
                Throwable error = (Throwable) args[0];
                downstream.onError(error);
                break;
            }
            case 5307:
                downstream.onComplete();
                break;
            case 5831: {
                Drainable d = (Drainable) args[0];
                DisposableHelper.replace(disposable, d);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public static final boolean anyMatch(long[] array, KeyExtractor predicate) {
        return (Boolean) dispatch(646215, array, predicate);
    }

    public static Object dispatch(int op, Object... args) {
        Object result;
        // As in handle, the case is op modulo a divisor mixed from a constant and
        // RandomSeeds.nextInt3(); a remainder with no case yields null.
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                List list = (List) args[0];
                short base = (short) (MixState.next() ^ 0xffff99d2);
                int seed = MixState.next();
                short factor = (short) ((seed | 0xffffa0a0) & (~seed | ~-24416));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.VALUES;
                    // By Java precedence this subtracts table[i] ^ (index * factor + base) from
                    // each code point.
                    codes[index] = codec.fromCode(code - (table[index % table.length] ^ index * factor + base));
                    int step = 1;
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                ObjectOps.requireNonNull(list, new String(codes, 0, index));
                // For [a, b, c] this returns b; by the List contract a list with fewer than two
                // elements throws IndexOutOfBoundsException.
                result = list.get(1);
                break;
            }
            case 3: {
                long[] array = (long[]) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                int seed = SeedState.getSeedIndex();
                ObjectOps.requireNonNull(array, TextDecoder.decode("", (short) (~-1709 & seed | ~seed & ~0x6ac)));
                short base = (short) (OffsetState.next() ^ 0x3962);
                short factor = (short) (OffsetState.next() ^ 0x23ca);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.VALUES;
                    short mask = table[index % table.length];
                    int offset = base + base + index * factor;
                    // Equal to mask ^ offset; the carry loop then adds the code point to it.
                    int decoded = (mask | offset) & (~mask | ~offset);
                    while (code != 0) {
                        int partial = decoded ^ code;
                        code = (decoded & code) << 1;
                        decoded = partial;
                    }
                    codes[index] = codec.fromCode(decoded);
                    // (index & 1) + (index | 1) is index + 1, for example 2 gives 0 + 3 = 3.
                    index = (index & 1) + (index | 1);
                }
                ObjectOps.requireNonNull(predicate, new String(codes, 0, index));
                boolean found = false;
                for (long element : array) {
                    // Each long is passed through UnsignedLongs.of and box before the predicate,
                    // whose result must be a Boolean. The scan stops at the first match, and an
                    // empty array gives false.
                    if ((Boolean) predicate.extractKey(UnsignedLongs.box(UnsignedLongs.of(element)))) {
                        found = true;
                        break;
                    }
                }
                result = found;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void onSuccess(T t) {
        handle(135498, t);
    }

    @Override
    public void onError(Throwable e) {
        handle(334981, e);
    }

    @Override
    public void onComplete() {
        handle(414135);
    }

    @Override
    public void onSubscribe(Drainable d) {
        handle(572915, d);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return handle(op, args);
    }
}
