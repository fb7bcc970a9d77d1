/*
 * Static collection helpers. first returns element 0 of a long array, and filterNot returns a new
 * list of the elements that a predicate rejects. Both go through dispatch, which picks a case from
 * op modulo a value derived from RandomSeeds.nextInt3() and returns null when no case matches.
 * Each case null-checks its arguments before doing any work.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListUtilsKt {
    public final static long first(long[] receiver) {
        // The returned value is unboxed from Long. If dispatch returned null for an unmatched op,
        // the unboxing would throw a NullPointerException.
        return (Long)dispatch(481364, new Object[]{receiver});
    }

    public final static List filterNot(Iterable receiver, KeyExtractor predicate) {
        return (List)dispatch(138477, receiver, predicate);
    }

    public static Object dispatch(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long[] receiver = (long[])args[0];
                // Decode an obfuscated string.
                int seed = SeedHolder.current();
                short key = (short) ((seed | 0xffffdbf5) & (~seed | ~-9227));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // The carry loop adds count to key, so each code is value + key + count.
                    int shifted = key;
                    int carry = count;
                    while (carry != 0) {
                        int sum = shifted ^ carry;
                        carry = (shifted & carry) << 1;
                        shifted = sum;
                    }
                    codes[count] = codec.fromValue(shifted + value);
                    // (count & 1) + (count | 1) is count + 1.
                    count = (count & 1) + (count | 1);
                }
                NullChecks.checkParameter(receiver, new String(codes, 0, count));
                // Element 0 is read through ArrayAccess.elementAt and comes back boxed for the
                // caller.
                return ArrayAccess.elementAt(receiver, 0);
            }
            case 3: {
                Iterable receiver = (Iterable)args[0];
                KeyExtractor predicate = (KeyExtractor)args[1];
                // Decode an obfuscated string.
                short key = (short) (RandomSeeds.nextInt3() ^ 0x54f7);
                int seed = RandomSeeds.nextInt3();
                short key2 = (short) ((seed | 0x5cd2) & (~seed | ~23762));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // Starts at key + count. The carry loop adds value, and key2 is then
                    // subtracted.
                    int shifted = (key & count) + (key | count);
                    while (value != 0) {
                        int sum = shifted ^ value;
                        value = (shifted & value) << 1;
                        shifted = sum;
                    }
                    codes[count] = codec.fromValue(shifted - key2);
                    int step = 1;
                    while (step != 0) {
                        int sum = count ^ step;
                        step = (count & step) << 1;
                        count = sum;
                    }
                }
                NullChecks.checkParameter(receiver, new String(codes, 0, count));
                // Decode an obfuscated string.
                short key3 = (short) (SeedStore.classSeed() ^ 0xffffd825);
                int seed2 = SeedStore.classSeed();
                short key4 = (short) ((seed2 | 0xffff9cfb) & (~seed2 | ~-25349));
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // KeyTable.values is cycled by index. Each code has tableKey XOR (count2 ×
                    // key4 + key3) subtracted from it.
                    short[] table = KeyTable.values;
                    short tableKey = table[count2 % table.length];
                    int product = count2 * key4;
                    int mixed = (product & key3) + (product | key3);
                    codes2[count2] = codec.fromValue(value - ((tableKey | mixed) & (~tableKey | ~mixed)));
                    count2++;
                }
                NullChecks.checkParameter(predicate, new String(codes2, 0, count2));
                // A fresh ArrayList is made on each call, so the result never shares storage with
                // the input. An empty input yields this empty list.
                Collection collection = (Collection)new ArrayList();
                Iterator iterator = receiver.iterator();
                if (!iterator.hasNext()) {
                    return collection;
                } else {
                    // The first element is tested before the loop using the same rule as the loop.
                    // Elements for which the predicate returns true are dropped, so [1, 2, 3, 4]
                    // with an is-even predicate gives [1, 3].
                    Object element = iterator.next();
                    // The predicate's result is cast to Boolean and unboxed, so a null result
                    // throws.
                    if (!((Boolean)predicate.extractKey(element)).booleanValue()) {
                        collection.add(element);
                    }
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (!((Boolean)predicate.extractKey(next)).booleanValue()) {
                            collection.add(next);
                        }
                    }
                    return (List)collection;
                }
            }
        }
        return null;
    }
}
