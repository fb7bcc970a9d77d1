/*
 * Binds a fixed first argument t to a two-argument function so it can serve as a one-argument
 * ThrowingFunction3. It also hosts two static helpers behind a dispatcher keyed by code modulo a
 * value from RandomSeeds.nextInt3(); unhandled codes return null. One helper scans an int array
 * for the first normalized value the KeyExtractor accepts and returns it as a Counter, or null.
 * The other copies an iterable into a new list, leaving out only the first element equal to a
 * given one.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BiFunctionPartial<U, R, T> implements ThrowingFunction3<U, R> {
    public final T t;
    public final ThrowingBiFunction2<? super T, ? super U, ? extends R> function;

    public BiFunctionPartial(ThrowingBiFunction2<? super T, ? super U, ? extends R> actual, T value) {
        this.function = actual;
        this.t = value;
    }

    // Static calls are routed here by code
    public static Object dispatch80(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int[] values = (int[]) args[0];
                KeyExtractor preciseMatcher = (KeyExtractor) args[1];
                short key = (short) (ShiftSeed.value() ^ 0x13ed);
                short step = (short) (ShiftSeed.value() ^ 0x6caa);
                // The check message is built per code point: each is shifted down by key XOR
                // (position times step), since (~key & offset | ~offset & key) is the XOR of the
                // two.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    int offset = length * step;
                    codes[length] = codec.encode(decoded - (~key & offset | ~offset & key));
                    // increment by carry propagation
                    int carry = 1;
                    while (carry != 0) {
                        int sum = length ^ carry;
                        carry = (length & carry) << 1;
                        length = sum;
                    }
                }
                MessageTask.checkNotNull(values, new String(codes, 0, length));
                int seed = OffsetSeed.value();
                MessageTask.checkNotNull(preciseMatcher,
                        StringUnmasker.decode("", (short) ((seed | 0x2e8d) & (~seed | ~11917)),
                        (short) (OffsetSeed.value() ^ 0x6ed6)));
                int count = values.length;
                int index = 0;
                // index advances by one per element through the carry loop. Each value is
                // normalized before it is tested and returned, so the Counter holds the normalized
                // value, not the raw one.
                while (index < count) {
                    int wrap = Counter.normalize(values[index]);
                    // extractKey must return a Boolean, otherwise the cast throws
                    // ClassCastException.
                    if ((Boolean) preciseMatcher.extractKey(Counter.box(wrap))) {
                        return new Counter(wrap);
                    }
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                return null;
            }
            case 3: {
                Iterable columns = (Iterable) args[0];
                Object col = args[1];
                int seed = PadSeed.value();
                MessageTask.checkNotNull(columns, ObservableWrapper6.decodeString("", (short) (~-16892 & seed | ~seed & ~0x41fb)));
                short key = (short) (PadSeed.value() ^ 0xfffff349);
                int seed2 = PadSeed.value();
                MessageTask.checkNotNull(columns, PairKeyCipher.decode("", key, (short) (~-9812 & seed2 | ~seed2 & ~0x2653)));
                // Sized by Transformer10.sizeOrDefault, falling back to 10.
                ArrayList destination = new ArrayList<>(Transformer10.sizeOrDefault(columns, 10));
                boolean first = true;
                for (Object element : columns) {
                    boolean keep = true;
                    // The first flag ensures only the first equal element is skipped. For example,
                    // [a,b,a] without a gives [b,a].
                    if (first && EventHandler2.safeEquals(element, col)) {
                        first = false;
                        keep = false;
                    }
                    if (keep) {
                        ((Collection) destination).add(element);
                    }
                }
                return (List) (Collection) destination;
            }
            default:
                return null;
        }
    }

    public static final Counter findFirstMatch(int[] values, KeyExtractor keyExtractor) {
        return (Counter) dispatch80(98912, values, keyExtractor);
    }

    public static final List withoutFirst(Iterable iterable, Object element) {
        return (List) dispatch80(652809, iterable, element);
    }

    // Instance calls are routed here by code
    private Object dispatchMember(int code, Object... args) {
        try {
            switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 457: {
                    Object u = args[0];
                    // The bound t always goes first and the incoming u second.
                    return this.function.apply(this.t, (U) u);
                }
                default:
                    return null;
            }
        } catch (Throwable th) {
            // Any Throwable from the function, checked or not, escapes unchanged instead of being
            // wrapped.
            throw rethrow(th);
        }
    }

    @Override
    public R apply(U u) throws Exception {
        return (R) dispatchMember(277405, u);
    }

    @Override
    public Object invokeDispatch(int code, Object... args) {
        return dispatchMember(code, args);
    }

    /**
     * The unchecked cast to the type parameter T, erased at runtime, lets a checked exception be
     * thrown from a method that does not declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
