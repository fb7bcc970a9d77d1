/*
 * Wraps a collection's iterator so that each removal also passes the last returned element to an
 * optional Buffer2. It also holds static helpers: one wraps an ElementIterable in a LazyIterable2
 * with an identity selector, one turns an Iterable into an Observable4 through a flat-mapping
 * stage, and one counts the elements a predicate accepts. hasNext, next and remove delegate to the
 * wrapped iterator through dispatch. next stores each returned element in the next field, and
 * remove reads that field. So remove reports the element from the most recent next call.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ReadOnlyIterator<T> implements Iterator<T> {
    /**
     * Optional sink for removed elements; it may be null, and then removal only touches the
     * collection.
     */
    public final Buffer2<T> buffer;

    /**
     * Holds the element last returned by next; it is not cleared after remove, and remove reads
     * it.
     */
    public T next;
    public final Iterator<T> iterator;

    public ReadOnlyIterator(@Nonnull Collection<T> collection, @Nullable Buffer2<T> callback) {
        // The iterator is taken once at construction, so the collection is walked from its start
        // by this wrapper only.
        this.iterator = collection.iterator();
        this.buffer = callback;
    }

    @Override
    public boolean hasNext() {
        return ((Boolean) dispatch(312590, new Object[0])).booleanValue();
    }

    @Override
    public T next() {
        return (T) dispatch(405320, new Object[0]);
    }

    @Override
    public void remove() {
        dispatch(195212, new Object[0]);
    }

    public static final ElementIterable wrap(ElementIterable elementIterable) {
        return (ElementIterable) dispatchStatic(553898, elementIterable);
    }

    public static Observable4 wrapIterable(Iterable iterable) {
        return (Observable4) dispatchStatic(639621, iterable);
    }

    public static Object dispatchStatic(int i, final Object... args) {
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 2: {
                ElementIterable $receiver = (ElementIterable) args[0];
                int seed = OffsetState.getSeedIndex();
                short base = (short) (~-1311 & seed | ~seed & ~0x51e);
                int seed2 = OffsetState.getSeedIndex();
                short step = (short) (~-23405 & seed2 | ~seed2 & ~0x5b6c);
                // builds the parameter name used by the null check
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    int offset = index * step;
                    chars[index] = mapper.fromCode(code - ((offset | base) & (~offset | ~base)));
                    index = (index & 1) + (index | 1);
                }
                NullChecks.checkNotNull($receiver, new String(chars, 0, index));
                // The selector is a fixed identity function, so the LazyIterable2 built below
                // yields elements unchanged by any selector.
                KeyExtractor selector = (KeyExtractor) IdentityFunction.INSTANCE;
                short first = (short) (MaskState.getSeedIndex() ^ 0xffffccc2);
                int seed3 = MaskState.getSeedIndex();
                // The receiver is null-checked a second time, with a separately decoded name.
                NullChecks.checkNotNull($receiver,
                        PairKeyDecoder.decode("", first, (short) ((seed3 | 0xffff9fa8) & (~seed3 | ~-24664))));
                int seed4 = SeedStore.classSeed();
                short shift = (short) (~8052 & seed4 | ~seed4 & 0x1f74);
                int[] selectorChars = new int["".length()];
                CharCursor selectorCursor = new CharCursor("");
                int selectorIndex = 0;
                while (selectorCursor.hasMore()) {
                    int ch = selectorCursor.nextChar();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    // (x & x) + (x | x) is x + x, so sum starts at 2 * shift; with shift 5 it is
                    // 10, and the carry loop then adds selectorIndex.
                    int sum = (shift & shift) + (shift | shift);
                    int carry = selectorIndex;
                    while (carry != 0) {
                        int t = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = t;
                    }
                    // Uses the (a & b) + (a | b) = a + b identity, so each code is raised by 2 *
                    // shift plus its position.
                    selectorChars[selectorIndex] = mapper.fromCode((sum & code) + (sum | code));
                    selectorIndex++;
                }
                NullChecks.checkNotNull(selector, new String(selectorChars, 0, selectorIndex));
                return new LazyIterable2<>($receiver, selector);
            }
            case 3: {
                Observable4 subscribeOn = Observable4.fromIterable((Iterable) args[0]);
                // Identity mapping with concurrency Integer.MAX_VALUE and the default buffer size,
                // with false as the third flag; the result is passed through CharFilter.wrapValue.
                return CharFilter.wrapValue(new FlatMapObservable3(subscribeOn, IdentityMappers.identity(), false,
                        Integer.MAX_VALUE, Observable4.bufferSize()));
            }
            case 4: {
                ElementIterable $receiver2 = (ElementIterable) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                int seed = SaltState.getSeedIndex();
                short base = (short) ((seed | 0xffff9353) & (~seed | ~-27821));
                int seed2 = SaltState.getSeedIndex();
                short step = (short) ((seed2 | 0xffff83a1) & (~seed2 | ~-31839));
                // builds the parameter name used by the null check
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    int offset = index * step;
                    // The XOR of index * step with base is added to each code, the reverse
                    // direction of the subtracting loops above.
                    chars[index] = mapper.fromCode(((offset | base) & (~offset | ~base)) + code);
                    int carry = 1;
                    while (carry != 0) {
                        int t = index ^ carry;
                        carry = (index & carry) << 1;
                        index = t;
                    }
                }
                NullChecks.checkNotNull($receiver2, new String(chars, 0, index));
                int seed3 = OffsetState.getSeedIndex();
                int seed4 = OffsetState.getSeedIndex();
                NullChecks.checkNotNull(predicate,
                        ObservableWrapper6.decodeString("", (short) (~-32357 & seed3 | ~seed3 & ~0x7e64),
                        (short) ((seed4 | 0xffff930a) & (~seed4 | ~-27894))));
                int count = 0;
                Iterator<Object> it = $receiver2.iterator();
                while (it.hasNext()) {
                    Object element = it.next();
                    // count grows only for elements the predicate maps to true; if the increment
                    // wraps past Integer.MAX_VALUE to negative, CallbackForwarder.throwError is
                    // called.
                    if (((Boolean) predicate.extractKey(element)).booleanValue() && (count = count + 1) < 0) {
                        CallbackForwarder.throwError();
                    }
                }
                // An empty iterable gives 0.
                return Integer.valueOf(count);
            }
            default:
                return null;
        }
    }

    public static final int countMatching(ElementIterable elementIterable, KeyExtractor keyExtractor) {
        return ((Integer) dispatchStatic(415426, elementIterable, keyExtractor)).intValue();
    }

    private Object dispatch(final int i, final Object... args) {
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 2672:
                return Boolean.valueOf(this.iterator.hasNext());
            case 3086:
                // The element is saved before being returned so that a later remove can report it
                // to the buffer.
                this.next = this.iterator.next();
                return this.next;
            case 3986:
                // The underlying iterator removes first; the buffer is fed only if that call
                // returns normally.
                this.iterator.remove();
                Buffer2<T> callback = this.buffer;
                if (callback != null) {
                    T t = this.next;
                    // Null elements are removed from the collection but never passed to addItem.
                    if (t != null) {
                        callback.addItem(t);
                        return null;
                    }
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatchCall(int i, final Object... args) {
        return dispatch(i, args);
    }
}
