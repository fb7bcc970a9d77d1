/*
 * Bridges a Publisher2 to a ResultCallback9 observer by wrapping the observer in a CancellableSink
 * and subscribing that sink to the publisher. Two static helpers use the same selector dispatch:
 * getOrNull reads one byte with a bounds check, and toCharArray unboxes a Character collection
 * into a char array. Each entry reduces a fixed selector modulo a value mixed from
 * RandomSeeds.nextInt3(). Unmatched instance selectors go to the parent's dispatch; unmatched
 * static ones return null.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public final class PublisherSource extends Observable7 {

    public final Publisher2 publisher;

    public PublisherSource(Publisher2 publisher) {
        this.publisher = publisher;
    }

    @Override
    public void subscribeActual(ResultCallback9 observer) {
        doSubscribe(553938, observer);
    }

    private Object doSubscribe(int sw, Object... args) {
        int key = sw % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 42: {
                ResultCallback9 observer = (ResultCallback9) args[0];
                CancellableSink d = new CancellableSink(observer);
                // The sink is handed to the observer before publisher.subscribe, so events the
                // publisher emits synchronously during subscribe already have a registered
                // receiver.
                observer.onSubscribe(d);
                try {
                    publisher.subscribe(d);
                } catch (Throwable throwable) {
                    TaggedPair.report(throwable);
                    d.onError(throwable);
                }
                return null;
            }
            default:
                return super.dispatch(key, args);
        }
    }

    public static Object dispatchStatic(int sw, Object... args) {
        switch (sw % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 62: {
                byte[] seq = (byte[]) args[0];
                int index = ((Integer) args[1]).intValue();
                // decode the message for the null check
                int seedA = IntSource.value();
                short base = (short) (~-26861 & seedA | ~seedA & ~0x68ec);
                int seedB = IntSource.value();
                short step = (short) (~-6866 & seedB | ~seedB & ~0x1ad1);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short mask = keys[pos % keys.length];
                    // Each code point is shifted by twice base plus pos times step, XORed with a
                    // KeyTable entry picked by pos modulo the table length, so the key cycles once
                    // pos exceeds the table size.
                    codes[pos] = codec.encode(((base + base + pos * step) ^ mask) + decoded);
                    pos++;
                }
                MessageTask.checkNotNull(seq, new String(codes, 0, pos));
                // Negative indices and indices above NumberTask.byteLength(seq) produce null
                // instead of a ByteWrapper.
                if (index < 0 || index > NumberTask.byteLength(seq)) return null;
                return ByteWrapper.toResult(ByteWrapper.of(seq[index]));
            }
            case 63: {
                Collection<Character> items = (Collection) args[0];
                // decode the message for the null check
                short base = (short) (SeedState.getSeedIndex() ^ 5693);
                short offset = (short) (SeedState.getSeedIndex() ^ 15549);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    codes[pos] = codec.encode(base + pos + codec.decode(codePoint) + offset);
                    pos++;
                }
                MessageTask.checkNotNull(items, new String(codes, 0, pos));
                // The array is sized from items.size() before iterating. A null element makes the
                // charValue unboxing throw NullPointerException.
                char[] arr = new char[items.size()];
                Iterator it = items.iterator();
                int i = 0;
                while (it.hasNext()) {
                    Object value = it.next();
                    arr[i] = ((Character) value).charValue();
                    // The increment expression (i & 1) + (i | 1) equals i + 1, so the elements
                    // fill consecutive slots in iteration order.
                    i = (i & 1) + (i | 1);
                }
                return arr;
            }
            default:
                return null;
        }
    }

    public static final ByteWrapper getOrNull(byte[] bytes, int index) {
        return (ByteWrapper) dispatchStatic(39626, bytes, index);
    }

    public static final char[] toCharArray(Collection collection) {
        return (char[]) dispatchStatic(211071, collection);
    }

    @Override
    public Object dispatch(int sw, Object... args) {
        return doSubscribe(sw, args);
    }
}
