/*
 * Wraps an ArrayList behind thin public methods, each forwarding a fixed opcode to one private
 * dispatcher that picks the list operation from the reduced opcode. A separate static dispatcher
 * backs two helpers. One feeds each character of a sequence, with its index, to a function and
 * collects the items returned. The other boxes a one-element long array. In both dispatchers,
 * unmatched remainders return null.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class ObjectList {

    /**
     * Only this class's dispatcher changes it here, but the field is public, so outside code can
     * reach the list directly.
     */
    public final ArrayList<Object> items;

    public ObjectList(int n) {
        // n is an initial capacity, not a size; the list starts empty.
        items = new ArrayList<>(n);
    }

    public Object dispatch(final int opcode, final Object... args) {
        return dispatchInternal(opcode, args);
    }

    // The operation is chosen by the opcode modulo a runtime key.
    private Object dispatchInternal(final int opcode, final Object... args) {
        switch (opcode % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 1:
                // Appends one element; null is accepted because ArrayList permits it.
                items.add(args[0]);
                return null;
            case 2: {
                // Accepts an array, a collection, an iterable or an iterator.
                Object source = args[0];
                // A null source is ignored rather than rejected.
                if (source == null) {
                    return null;
                }
                // Arrays are tested first. A primitive array such as int[] is not an Object[], so
                // it falls through to the exception.
                if (source instanceof Object[]) {
                    Object[] array = (Object[]) source;
                    if (array.length > 0) {
                        // Growing once to the final size avoids repeated reallocation while
                        // Collections.addAll appends the elements one by one.
                        items.ensureCapacity(items.size() + array.length);
                        Collections.addAll(items, array);
                    }
                    return null;
                }
                // Collection must be tested before Iterable, because every Collection is also
                // Iterable; this order keeps the bulk addAll path.
                if (source instanceof Collection) {
                    items.addAll((Collection) source);
                    return null;
                }
                if (source instanceof Iterable) {
                    for (Object item : (Iterable) source) {
                        items.add(item);
                    }
                    return null;
                }
                // The iterator is drained completely, so the caller gets it back exhausted.
                if (source instanceof Iterator) {
                    Iterator iterator = (Iterator) source;
                    while (iterator.hasNext()) {
                        items.add(iterator.next());
                    }
                    return null;
                }
                short key = (short) (SeedStore.classSeed() ^ 0xffffa603);
                short offset = (short) (SeedStore.classSeed() ^ 0xffffa8bd);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.find(c);
                    int encoded = codec.doEncode(c);
                    // Decoding adds key plus position and subtracts offset from each code point,
                    // so position 3 adds key + 3 - offset. The text prefixes the unsupported class
                    // in the exception message.
                    decoded[n] = codec.doDecode(key + n + encoded - offset);
                    n++;
                }
                throw new UnsupportedOperationException(new StringBuilder()
                        .append(new String(decoded, 0, n))
                        .append(source.getClass())
                        .toString());
            }
            case 3:
                return items.size();
            case 4:
                // Follows ArrayList.toArray(T[]). An array that is large enough is filled and
                // returned; a shorter one is replaced by a new array of the same component type.
                return items.toArray((Object[]) args[0]);
            default:
                return null;
        }
    }

    public static final Collection flatMapIndexedTo(CharSequence input, Collection result, Accumulator3 function) {
        return (Collection) dispatchStatic(336300, input, result, function);
    }

    public static final LongBoxer fromLongs(long[] arr) {
        return (LongBoxer) dispatchStatic(191233, new Object[]{arr});
    }

    public static Object dispatchStatic(final int opcode, final Object... args) {
        switch (opcode % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 6: {
                CharSequence input = (CharSequence) args[0];
                Collection result = (Collection) args[1];
                Accumulator3 function = (Accumulator3) args[2];

                short inputKey = (short) (DispatchSeed.value() ^ 0x3798);
                int[] inputName = new int["".length()];
                CodePointReader inputReader = new CodePointReader("");
                int inputLength = 0;
                while (inputReader.hasNext()) {
                    int c = inputReader.next();
                    CharCodec codec = CharCodec.find(c);
                    int encoded = codec.doEncode(c);
                    short[] keys = KeyTable.keys;
                    short mask = keys[inputLength % keys.length];
                    int shift = inputKey + inputKey + inputLength;
                    // Each code point gets the KeyTable entry for its position (table index wraps)
                    // XOR (2 × inputKey + position) added. With a four-key table, position 5
                    // reuses keys[1].
                    inputName[inputLength] = codec.doDecode((mask ^ shift) + encoded);
                    inputLength++;
                }
                Preconditions2.checkNotNull(input, new String(inputName, 0, inputLength));

                short resultKey = (short) (SeedStore.classSeed() ^ 0xffffa38c);
                int[] resultName = new int["".length()];
                CodePointReader resultReader = new CodePointReader("");
                int resultLength = 0;
                while (resultReader.hasNext()) {
                    int c = resultReader.next();
                    CharCodec codec = CharCodec.find(c);
                    int encoded = codec.doEncode(c);
                    // Here the amount resultKey + position is subtracted instead of added.
                    resultName[resultLength] = codec.doDecode(encoded - (resultKey + resultLength));
                    resultLength++;
                }
                Preconditions2.checkNotNull(result, new String(resultName, 0, resultLength));
                Preconditions2.checkNotNull(function, TextDecoder.decrypt("", (short) (KeySeed.value() ^ 0x2887)));
                int i = 0;
                int j = 0;

                // i and j advance together, so the function sees each character with its own
                // index. For "ab" it gets (0, 'a') and then (1, 'b').
                while (j < input.length()) {
                    char c = input.charAt(j);
                    // The function's result must be an Iterable. Its elements are appended to
                    // result, and the caller's own collection is what gets returned.
                    CollectionUtil3.addAllItems(result, (Iterable) function.combine(i, c));
                    j++;
                    i++;
                }

                return result;
            }
            case 7: {
                long[] bytes = (long[]) args[0];

                Preconditions2.checkNotNull(bytes, StringDecoder4.decryptText("", (short) (SaltSource.value() ^ 0xffff937b)));

                // Only a one-element array yields a boxed value; empty or longer arrays return
                // null.
                if (bytes.length == 1) {
                    return LongBoxer.resolve(LongBoxer.create(bytes[0]));
                }
                return null;
            }
            default:
                return null;
        }
    }

    public int size() {
        return (Integer) dispatchInternal(362673, new Object[0]);
    }

    public void add(Object item) {
        dispatchInternal(32971, new Object[]{item});
    }

    public void addAll(Object items) {
        dispatchInternal(435206, new Object[]{items});
    }

    public Object[] toArray(Object[] array) {
        return (Object[]) dispatchInternal(316516, new Object[]{array});
    }
}
