/*
 * Wraps another QueryResult and hands query operations on to it. Most interface methods pass a
 * fixed code to dispatch, which reduces it modulo a run-time value and calls the matching delegate
 * method. stream, openCursor and toList call the delegate directly. Two static helpers, toLong and
 * takeWhile, use a separate static dispatcher. The only instance state is the final delegate
 * reference, so results, iteration and closing all belong to the wrapped object.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

public class SortedSetWrapper<E> implements QueryResult<E> {

    public static long SERIAL_VERSION = -8759979445933046293L;
    /**
     * Assigned only in the constructor. Every instance case and the direct methods act on this one
     * object.
     */
    public final QueryResult<E> delegate;

    public SortedSetWrapper(QueryResult<E> delegate) {
        this.delegate = delegate;
    }

    /**
     * The Long cast unboxes to long, so a null from an unmatched code throws NullPointerException.
     */
    public static final long toLong(double value) {
        return (Long) dispatchStatic(197826, value);
    }

    public static final List takeWhile(int[] values, KeyExtractor predicate) {
        return (List) dispatchStatic(580279, values, predicate);
    }

    @Override
    public void close() {
        this.dispatch(211595);
    }

    @Override
    public E first() throws NoSuchElementException {
        return (E) this.dispatch(620732);
    }

    @Override
    public Iterator iterator() {
        return (Iterator) this.dispatch(273315);
    }

    @Override
    public Stream<E> stream() {
        return delegate.stream();
    }

    @Override
    public <C extends Collection<E>> C collectInto(C target) {
        return (C) this.dispatch(427266, target);
    }

    @Override
    public E firstOr(E notFoundValue) {
        return (E) this.dispatch(427319, notFoundValue);
    }

    @Override
    public <K> Map<K, E> toMapInto(ValueHolder6<K> keyExtractor, Map<K, E> target) {
        return (Map<K, E>) this.dispatch(559282, keyExtractor, target);
    }

    @Override
    public List<E> asList() {
        return (List<E>) this.dispatch(51883);
    }

    @Override
    public void forEachItem(ResultCallback6<? super E> itemConsumer) {
        this.dispatch(183891, itemConsumer);
    }

    @Override
    public <K> Map<K, E> toMap(ValueHolder6<K> keyExtractor) {
        return (Map<K, E>) this.dispatch(236698, keyExtractor);
    }

    @Override
    public CloseableIterator<E> subList(int fromIndex, int toIndex) {
        return (CloseableIterator<E>) this.dispatch(487488, fromIndex, toIndex);
    }

    @Override
    public CloseableIterator<E> openIterator() {
        return (CloseableIterator) this.dispatch(335896);
    }

    @Override
    public E last() {
        return (E) this.dispatch(45994);
    }

    @Override
    public Object dispatchEntry(int ord, Object... args) {
        return this.dispatch(ord, args);
    }

    // Forwards each coded call to the wrapped result.
    public Object dispatch(int ord, Object... args) {
        Object result;
        // The modulus is 0x7c9f1820 XOR DispatchSeed.value(). A code that reduces to no case
        // returns null, so a wrapper method whose code misses gets null instead of an exception.
        switch (ord % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 587:
                delegate.close();
                result = null;
                return result;
            case 896:
                result = delegate.first();
                return result;
            // This case calls the wrapper's own openIterator, which dispatches again with its own
            // code. The iterator therefore reaches the delegate through a second dispatch.
            case 2961:
                result = openIterator();
                return result;
            case 5250: {
                Collection target = (Collection) args[0];
                result = delegate.collectInto(target);
                return result;
            }

            case 5303: {
                Object notFoundValue = args[0];
                result = delegate.firstOr((E) notFoundValue);
                return result;
            }

            case 5386: {
                ValueHolder6 keyExtractor = (ValueHolder6) args[0];
                Map target = (Map) args[1];
                result = delegate.toMapInto(keyExtractor, target);
                return result;
            }

            case 5725:
                result = delegate.asList();
                return result;
            case 5853: {
                ResultCallback6 itemConsumer = (ResultCallback6) args[0];
                delegate.forEachItem(itemConsumer);
                result = null;
                return result;
            }

            case 5908: {
                ValueHolder6 keyExtractor = (ValueHolder6) args[0];
                result = delegate.toMap(keyExtractor);
                return result;
            }

            case 6126: {
                // The Integer casts unbox the indices, so a null argument throws
                // NullPointerException before the delegate is called.
                int fromIndex = (Integer) args[0];
                int toIndex = (Integer) args[1];
                result = delegate.subList(fromIndex, toIndex);
                return result;
            }

            case 6196:
                result = delegate.openIterator();
                return result;
            case 6430:
                result = delegate.last();
                return result;
            case 6514: {
                Provider3 predicate = (Provider3) args[0];
                result = delegate.findFirst(predicate);
                return result;
            }
            default:
                return null;
        }
    }

    // Static members reached by a numeric code.
    public static Object dispatchStatic(int ord, Object... args) {
        Object result;
        switch (ord % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 6:
                result = UnitConversions.convert((Double) args[0], ScaleUnit.BASE);
                break;
            case 7: {
                int[] values = (int[]) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                int seed = FilterSeed.value();
                // ~-27884 is 27883, which equals 0x6ceb, so this expression is seed XOR 0x6ceb cut
                // to a short.
                short key = (short) (~-27884 & seed | ~seed & ~0x6ceb);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    short[] table = KeyTable.VALUES;
                    chars[i] = codec.encode(codec.decode(codePoint) - (table[i % table.length] ^ (key + i)));
                    i++;
                }
                Arguments.checkNotNull(values, new String(chars, 0, i));

                int seed2 = DispatchSeed.value();
                // 25953 equals 0x6561, so key2 is seed2 XOR 0x6561 cut to a short.
                short key2 = (short) ((seed2 | 0x6561) & (~seed2 | ~25953));
                int[] chars2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int j = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    chars2[j] = codec.encode(key2 + key2 + key2 + j + codec.decode(codePoint));
                    j++;
                }
                Arguments.checkNotNull(predicate, new String(chars2, 0, j));

                ArrayList<Integer> list = new ArrayList<>();
                // The loop stops at the first value the predicate rejects, and later matches are
                // not added. For {2, 4, 5, 6} with an is-even predicate, the list is [2, 4]. A
                // non-Boolean or null result from extractKey throws.
                for (int value : values) {
                    if (!(Boolean) predicate.extractKey(value)) {
                        break;
                    }
                    list.add(Integer.valueOf(value));
                }
                result = list;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public E findFirst(Provider3<E> predicate) {
        return (E) this.dispatch(362590, predicate);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
    // the wrapped result's cursor and list
    @Override
    public CloseableIterator<E> openCursor() {
        return delegate.openCursor();
    }

    @Override
    public List<E> toList() {
        return delegate.toList();
    }
}
