/*
 * Adapts an upstream publisher and a predicate into a Boolean observable. Subscription and source
 * lookup pass an id through dispatch, which reduces it by a runtime key. The selected case
 * subscribes an AnyMatchSingleObserver to the upstream, wraps a PredicateFilter over the same
 * pair, or hands the reduced key to the superclass. The static side fills a byte array range after
 * a null check whose message is built at run time. The upstream and predicate are set once in the
 * constructor and shared by every case.
 */
package app.core;

import java.util.Arrays;

public final class BooleanSingleWrapper<T> extends Observable3<Boolean> implements TypedSource<Boolean> {

    /**
     * Each run of the subscribing case attaches a new observer, so the upstream is subscribed once
     * per downstream callback.
     */
    public final Publisher<T> upstream;
    public final Predicate<? super T> predicate;

    public BooleanSingleWrapper(Publisher<T> upstream, Predicate<? super T> predicate) {
        this.upstream = upstream;
        this.predicate = predicate;
    }

    // Routes calls by id to their implementation; unknown ids go to the superclass.
    public Object dispatch(int id, Object... args) {
        // The divisor comes from DispatchKey at run time, so which case a given id reaches depends
        // on that key.
        int key = id % (0x7c9f1820 ^ DispatchKey.get());
        switch (key) {
            case 48: {
                ResultCallback11<? super Boolean> callback = (ResultCallback11<? super Boolean>) args[0];
                // The observer gets the callback and predicate and reports the Boolean result
                // itself; this case emits nothing directly and returns null.
                this.upstream.subscribe(new AnyMatchSingleObserver<T>(callback, predicate));
                return null;
            }
            case 6246:
                // Builds a PredicateFilter over the same upstream and predicate and wraps it with
                // Writer2, giving the value that getSource casts to Observable5.
                return Writer2.wrap(new PredicateFilter<T>(upstream, predicate));
            default:
                return super.invoke(key, args);
        }
    }

    public static final void fill(byte[] array, byte value, int fromIndex, int toIndex) {
        // If the id does not reduce to the filling case, invokeStatic returns null without
        // touching the array.
        invokeStatic(6661, array, value, fromIndex, toIndex);
    }

    // Shifts each character back by a key taken from the key table and its position.
    public static String decode(String encoded, short key) {
        // The array is sized by UTF-16 length, which is never less than the code point count, so
        // count cannot overrun it.
        int[] codePoints = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int index = codec.toIndex(codePoint);
            short[] keys = KeyTable.KEYS;
            // The mask cycles through the key table by position, and the shift at position n is
            // mask ^ (key + n), so the shift depends on position as well as on key.
            short mask = keys[count % keys.length];
            codePoints[count] = codec.fromIndex(index - (mask ^ (key + count)));
            count++;
        }
        return new String(codePoints, 0, count);
    }

    public static Object invokeStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchKey.get())) {
            case 67: {
                byte[] array = (byte[]) args[0];
                byte value = (Byte) args[1];
                int fromIndex = (Integer) args[2];
                int toIndex = (Integer) args[3];
                short base = (short) (StringKey.get() ^ 0xffffcc6b);
                short step = (short) (StringKey.get() ^ 0xfffff596);
                String encoded = ">fL7;_";
                int[] codePoints = new int[encoded.length()];
                CodePointReader reader = new CodePointReader(encoded);
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - ((count * step) ^ base));
                    count++;
                }
                // Rejects a null array before filling the range.
                NullChecks.checkNotNull(array, new String(codePoints, 0, count));
                // toIndex is exclusive, so fromIndex 2 and toIndex 5 set indices 2, 3 and 4.
                // Arrays.fill throws if fromIndex exceeds toIndex or either index lies outside the
                // array.
                Arrays.fill(array, fromIndex, toIndex, value);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void subscribeActual(ResultCallback11<? super Boolean> callback) {
        dispatch(633072, callback);
    }

    @Override
    public Observable5<Boolean> getSource() {
        // The cast holds only if the reduced id selects the case returning the Writer2 result.
        return (Observable5<Boolean>) dispatch(540360);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    public static String decryptString(String encoded, short key) {
        return encoded;
    }

    public static String decrypt(String encoded, short key) {
        return encoded;
    }

    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
