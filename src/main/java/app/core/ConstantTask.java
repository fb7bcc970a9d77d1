/*
 * Wraps a single fixed value as both a callable result and an observable source, and also hosts
 * two static helpers: one reads the first byte of an array and one appends an item to an iterable.
 * Every public method forwards a fixed call id and its arguments to a dispatch method. That method
 * reduces the id modulo a constant mixed with DispatchSeed and runs the matching branch. Ids that
 * match no branch return null in the static dispatch and go to the superclass in the instance
 * dispatch. The static label and the error messages are built at run time by shifting each code
 * point of a string by a key derived from seed sources.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

public final class ConstantTask<T> extends Observable5<T> implements CallableResult<T> {

    /**
     * Set once by the static initializer when the class loads; it is public and not final, so
     * other code can overwrite it.
     */
    public static String label;

    static {
        label = "";
        // Decodes the label string.
        String encoded = "";
        int seed = IntSource.nextInt();
        // The key is the bitwise complement of the seed XOR a constant, cut to 16 bits; for a seed
        // of 0 it is ~0x500A, which as a short is -20491.
        short key = (short) ~(seed ^ 0x500A);
        int[] codes = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int count = 0;
        // Each code point goes through the codec chosen for it, is shifted by the key plus its
        // position, and is converted back; count is both the position and the number of filled
        // slots, so only the first count entries of codes become the label.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[count] = codec.fromCode(key + count + codec.toCode(codePoint));
            count++;
        }
        label = new String(codes, 0, count);
    }

    public final T value;

    public ConstantTask(T value) {
        this.value = value;
    }

    static public final byte firstByte(byte[] data) {
        // The byte cast unboxes the dispatch result, so the branch reached must return a Byte.
        return (byte) dispatchStatic(415688, new Object[]{data});
    }

    static public final List appendItem(Iterable source, Object item) {
        return (List) dispatchStatic(415689, source, item);
    }

    public static Object dispatchStatic(int callId, Object... params) {
        // The call id is reduced to its case number.
        int caseId = callId % (0x7c9f1820 ^ DispatchSeed.get());
        if (caseId == 266) {
            byte[] bytes = ((byte[]) params[0]);
            String encoded = "";

            // Decodes the first null-check message.
            int seed = MersenneTwisterRandom.randomInt();
            short base = (short) ~(seed ^ 0x4AC4);
            // Here the shift subtracts base XOR (position times step), so it changes from
            // character to character instead of growing by one.
            short step = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9bea);
            int[] codes = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[count] = codec.fromCode(codec.toCode(codePoint) - (base ^ (count * step)));
                count++;
            }
            MessageTask.checkNotNull(bytes, new String(codes, 0, count));

            // Decodes the second null-check message.
            int seed2 = MersenneTwisterRandom.randomInt();
            short base2 = (short) ~(seed2 ^ 0x69EB);
            int seed3 = MersenneTwisterRandom.randomInt();
            short offset2 = (short) (seed3 ^ 0xffffc1f9);
            codes = new int[encoded.length()];
            reader = new CodePointReader(encoded);
            count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int shifted = codec.toCode(codePoint) - (base2 + count);
                codes[count] = codec.fromCode(shifted + offset2);
                count++;
            }
            MessageTask.checkNotNull(bytes, new String(codes, 0, count));

            // An array that passed both null checks returns its element at index 0, boxed; only an
            // empty array reaches the exception below.
            if (bytes.length != 0) {
                return ByteWrapper.wrap(bytes[0]);
            }

            // Decodes the message for an empty array.
            short base3 = (short) (SeedState.getSeedIndex() ^ 0x4a83);
            codes = new int[encoded.length()];
            reader = new CodePointReader(encoded);
            count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // base3 is added twice plus the position; for a base3 of 5, the character at
                // position 1 is shifted up by 11.
                codes[count] = codec.fromCode(base3 + base3 + count + codec.toCode(codePoint));
                count++;
            }
            throw new NoSuchElementException(new String(codes, 0, count));
        } else if (caseId == 267) {
            Iterable collection = ((Iterable) params[0]);
            Object item = ((Object) params[1]);

            // Decodes the null-check message.
            short base = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9088);
            short step = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffff00);
            String encoded = "";
            int[] codes = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[count] = codec.fromCode(((count * step) ^ base) + codec.toCode(codePoint));
                count++;
            }
            MessageTask.checkNotNull(collection, new String(codes, 0, count));

            // A Collection goes to CollectionUtils11.appendTo directly; any other iterable is
            // first copied in iteration order into a new ArrayList, so the item ends up after all
            // existing elements.
            if (collection instanceof Collection) {
                return CollectionUtils11.appendTo((Collection) collection, item);
            } else {
                List list = new ArrayList();
                ActivityStarterBuilder8.addAllItems(list, collection);
                list.add(item);
                return list;
            }
        }
        // Reached for every case other than 266 and 267; the cast in firstByte then unboxes null
        // and throws NullPointerException.
        return null;
    }

    @Override
    public T call() {
        return (T) dispatch(218119);
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> observer) {
        dispatch(19963, observer);
    }

    @Override
    public Object dispatch(int callId, Object... params) {
        // The call id is reduced to its case number.
        int caseId = callId % (0x7c9f1820 ^ DispatchSeed.get());
        if (caseId == 181) {
            Subscriber2 observer = ((Subscriber2) params[0]);
            // The scalar subscription captures the subscriber and the held value; onSubscribe is
            // called first so the subscriber holds its subscription before run delivers the value.
            ScalarSubscription3<T> sc = new ScalarSubscription3<T>(observer, value);
            observer.onSubscribe(sc);
            sc.run();
            return null;
        } else if (caseId == 517) {
            // Returns the reference given to the constructor, the same one on each call.
            return value;
        }
        // The already reduced case id, not the original call id, is passed up to the superclass.
        return super.dispatch(caseId, params);
    }
}
