/*
 * Records a play on its AnalyticsPlugin owner when a PropertyMap event arrives. It also holds two
 * static helpers: an indexed right-to-left fold over a list, and a joined string built from an int
 * array. setListener and invoke go through dispatchInstance, while fold and toStringChars go
 * through dispatchStatic. Both dispatchers pick a case from op modulo a value derived from
 * RandomSeeds.nextInt3(), and return null for an op that matches no case.
 */
package app.core;

import java.util.List;
import java.util.ListIterator;

public final class ListFolder implements DispatchCallback {
    /**
     * The plugin whose playCount, resumedAtMs and playing fields the callback updates.
     */
    public final AnalyticsPlugin owner;

    public ListFolder(AnalyticsPlugin owner) {
        this.owner = owner;
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                List receiver = (List)args[0];
                Object initial = (Object)args[1];
                Folder operation = (Folder)args[2];
                // Decode an obfuscated string.
                short key = (short) (DateTaggedValue.nextValue() ^ 0x689e);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // (~count & key | ~key & count) is count XOR key, so each code point is
                    // reduced by its index XOR key.
                    codes[count] = codec.fromValue(codec.toValue(codePoint) - (~count & key | ~key & count));
                    count++;
                }
                // The list and the operation are null-checked, but initial is not, so a null
                // starting value is allowed.
                NullChecks.checkParameter(receiver, new String(codes, 0, count));
                NullChecks.checkParameter(operation, LongArrayFiller.decryptString("", (short)(SeedStore.classSeed() ^ 0xffffe0df), (short)(SeedStore.classSeed() ^ 0xffffd610)));
                // An empty list returns initial without calling operation.
                if (!receiver.isEmpty()) {
                    Object any = initial;
                    // Starting the iterator at size places it after the last element, so
                    // previous() walks from last to first. For [a, b, c] with initial z, the calls
                    // are apply(2, c, z) = r1, apply(1, b, r1) = r2 and apply(0, a, r2), which is
                    // the result.
                    ListIterator iterator = receiver.listIterator(receiver.size());
                    while (iterator.hasPrevious()) {
                        // previousIndex is read before previous() moves the cursor, so index names
                        // the element that is returned next.
                        int index = iterator.previousIndex();
                        Object element = iterator.previous();
                        any = operation.apply(index, element, any);
                    }
                    Object result = any;
                    return result;
                } else {
                    return initial;
                }
            }
            case 3: {
                int[] receiver = (int[])args[0];
                String result;
                // A null array skips joining and goes straight to the fallback text below.
                if (receiver != null) {
                    ArrayIterable items = new ArrayIterable(receiver);
                    // Decode an obfuscated string.
                    int seed = RandomSeeds.nextInt3();
                    short key = (short) (~7600 & seed | ~seed & 0x1db0);
                    int seed2 = RandomSeeds.nextInt3();
                    short key2 = (short) ((seed2 | 0xec) & (~seed2 | ~236));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int offset = key + count;
                        // (offset & value) + (offset | value) equals offset + value, so each code
                        // becomes value + key + count + key2.
                        codes[count] = codec.fromValue((offset & value) + (offset | value) + key2);
                        count++;
                    }
                    CharSequence separator = new String(codes, 0, count);
                    int seed3 = SeedStore.classSeed();
                    CharSequence prefix = ObservableWrapper4.decodeString("", (short)((seed3 | 0xffffcc1c) & (~seed3 | ~-13284)), (short)(SeedStore.classSeed() ^ 0xfffffc0f));
                    int seed4 = SeedState.getSeedIndex();
                    // Joins the array's elements using the separator, prefix and closing text
                    // built here. The result is returned only if it is non-null.
                    String joined = Joiner.joinToString(items, separator, prefix, (CharSequence)DomObserver.decodeString("", (short)(~27499 & seed4 | ~seed4 & 0x6b6b), (short)(SeedState.getSeedIndex() ^ 0x4ffc)), 0, null, null, 56, null);
                    if (joined != null) {
                        result = joined;
                        return result;
                    }
                }
                // Decode an obfuscated string.
                short key = (short) (DateTaggedValue.nextValue() ^ 0x61b6);
                int[] codes = new int["IOED".length()];
                CodePointReader reader = new CodePointReader("IOED");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int shifted = key;
                    int carry = key;
                    // The carry loop adds carry into shifted (XOR gives the sum bits, AND shifted
                    // left gives the carries), so shifted becomes 2 × key. The next loop adds
                    // count.
                    while (carry != 0) {
                        int sum = shifted ^ carry;
                        carry = (shifted & carry) << 1;
                        shifted = sum;
                    }
                    int carry2 = count;
                    while (carry2 != 0) {
                        int sum = shifted ^ carry2;
                        carry2 = (shifted & carry2) << 1;
                        shifted = sum;
                    }
                    // The result is value + 2 × key + count.
                    codes[count] = codec.fromValue((shifted & value) + (shifted | value));
                    int step = 1;
                    // The same carry-add technique increments count by one.
                    while (step != 0) {
                        int sum = count ^ step;
                        step = (count & step) << 1;
                        count = sum;
                    }
                }
                result = new String(codes, 0, count);
                return result;
            }
        }
        return null;
    }

    private Object dispatchInstance(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap event = (PropertyMap)args[0];
                AnalyticsPlugin plugin = owner;
                // Each event adds one play, stamps the wall-clock time in milliseconds and marks
                // the plugin as playing. The event's contents are not read.
                plugin.playCount += 1;
                plugin.resumedAtMs = System.currentTimeMillis();
                plugin.playing = true;
            }
        }
        return null;
    }

    public final static Object fold(List receiver, Object initial, Folder operation) {
        return dispatchStatic(92318, receiver, initial, operation);
    }

    public final static String toStringChars(int[] receiver) {
        return (String)dispatchStatic(276951, new Object[]{receiver});
    }

    public Object invoke(int op, Object... args) {
        return dispatchInstance(op, args);
    }

    @Override
    public final void setListener(PropertyMap event) {
        dispatchInstance(204371, event);
    }
}
