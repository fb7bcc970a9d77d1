/*
 * Provides a character replacement with optional case-insensitive matching, an order-preserving
 * group-and-fold over a KeyedIterable, and a Transformer5 that wraps an AsyncResult in a
 * SingleSupplier. Each public method boxes its arguments into an array and hands them, with an
 * opcode, to a dispatcher. The dispatcher reduces the opcode by a seed-derived modulus and
 * switches on the remainder; a remainder with no case returns null. Both static cases null-check
 * every argument, using messages built from code points, before doing any work.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TextUtils3 implements Transformer5 {

    public static final String replaceChar(String string, char c, char c1, boolean state) {
        // The chars are boxed to Character and the flag to Boolean; the flag picks the
        // case-insensitive path.
        return (String) dispatchStatic(626432, string, c, c1, state);
    }

    public static final Map groupBy(KeyedIterable keyedIterable, Combiner combiner, Folder folder) {
        // The result is the raw LinkedHashMap built by the dispatcher, keyed in first-seen order.
        return (Map) dispatchStatic(290139, keyedIterable, combiner, folder);
    }

    // Routes calls by opcode; the decoded strings are the messages for the null checks
    public static Object dispatchStatic(int opcode, Object... objects) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                String string = (String) objects[0];
                char oldChar = (Character) objects[1];
                char newChar = (Character) objects[2];
                boolean isIgnoreCase = (Boolean) objects[3];
                int seed = IntSource.nextValue();
                // (~c & s) | (~s & c) is s XOR c, applied to the seed.
                short key = (short) (~-7833 & seed | ~seed & ~0x1e98);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int charAt = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(charAt);
                    int code = codec.encodeStep(charAt);
                    int doubled = key + key;
                    // doubled + key is three times the key; the carry loop then adds the position
                    // i.
                    int shift = (doubled & key) + (doubled | key);
                    int addend = i;
                    while (addend != 0) {
                        int sum = shift ^ addend;
                        addend = (shift & addend) << 1;
                        shift = sum;
                    }
                    codePoints[i] = codec.decodeStep(code - shift);
                    i++;
                }
                MessageTask.checkNotNull(string, new String(codePoints, 0, i));
                // With matching case the work goes to String.replace. For example, "banana" with
                // 'a' to 'o' gives "bonono".
                if (!isIgnoreCase) {
                    Object replace = string.replace(oldChar, newChar);
                    int replaceSeed = RandomSeeds.nextInt3();
                    NodeMap.requireNonNull(replace,
                            TextDecoder.decode("", (short) ((replaceSeed | 0x3c88) & (~replaceSeed | ~15496))));
                    return replace;
                }
                // Replacement is char for char, so the output length equals the input length and
                // the builder is presized to it.
                StringBuilder builder = new StringBuilder(string.length());
                int position = 0;
                while (position < string.length()) {
                    char current = string.charAt(position);
                    // isIgnoreCase is always true on this path, so matching goes through the
                    // helper with case folding requested.
                    if (DoubleMapper.charEqualsIgnoreCase(current, oldChar, isIgnoreCase)) {
                        current = newChar;
                    }
                    builder.append(current);
                    // Carry-loop increment of position by one.
                    int step = 1;
                    while (step != 0) {
                        int next = position ^ step;
                        step = (position & step) << 1;
                        position = next;
                    }
                }
                String result = builder.toString();
                int resultSeed = Sequence.nextInt();
                short resultKey = (short) ((resultSeed | 0xffffd3aa) & (~resultSeed | ~-11350));
                int[] resultCodePoints = new int["".length()];
                StringCharReader resultReader = new StringCharReader("");
                int j = 0;
                while (resultReader.hasNext()) {
                    int charAt = resultReader.nextChar();
                    CodecBase codec = CodecBase.forCode(charAt);
                    int code = codec.encodeStep(charAt);
                    // The two carry loops add resultKey to itself twice, leaving three times
                    // resultKey; j and the code are then added.
                    int shift = resultKey;
                    int addend = resultKey;
                    while (addend != 0) {
                        int sum = shift ^ addend;
                        addend = (shift & addend) << 1;
                        shift = sum;
                    }
                    int addend2 = resultKey;
                    while (addend2 != 0) {
                        int sum = shift ^ addend2;
                        addend2 = (shift & addend2) << 1;
                        shift = sum;
                    }
                    int offset = (shift & j) + (shift | j);
                    resultCodePoints[j] = codec.decodeStep((offset & code) + (offset | code));
                    j++;
                }
                // The built string is checked before it is returned, like the result of the
                // case-sensitive path.
                NodeMap.requireNonNull(result, new String(resultCodePoints, 0, j));
                return result;
            }
            case 3: {
                KeyedIterable keyedIterable = (KeyedIterable) objects[0];
                Combiner combiner = (Combiner) objects[1];
                Folder folder = (Folder) objects[2];
                short key = (short) (RandomSeeds.nextInt3() ^ 0x5e87);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int charAt = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(charAt);
                    int code = codec.encodeStep(charAt);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableValue = table[i % table.length];
                    // offset is twice the key plus the position; it is XORed with the table entry
                    // and the code is added.
                    int offset = key + key + i;
                    codePoints[i] = codec.decodeStep((~offset & tableValue | ~tableValue & offset) + code);
                    i++;
                }
                MessageTask.checkNotNull(keyedIterable, new String(codePoints, 0, i));
                int combinerSeed = Sequence.nextInt();
                short combinerKey = (short) ((combinerSeed | 0xffff9d37) & (~combinerSeed | ~-25289));
                int[] combinerCodePoints = new int["".length()];
                StringCharReader combinerReader = new StringCharReader("");
                int j = 0;
                while (combinerReader.hasNext()) {
                    int charAt = combinerReader.nextChar();
                    CodecBase codec = CodecBase.forCode(charAt);
                    // Each code point is shifted back by combinerKey + j, written in AND/OR form.
                    combinerCodePoints[j] = codec.decodeStep(codec.encodeStep(charAt) - ((combinerKey & j) + (combinerKey | j)));
                    j++;
                }
                MessageTask.checkNotNull(combiner, new String(combinerCodePoints, 0, j));
                int folderSeed = SeedStore.classSeed();
                short folderKey = (short) ((folderSeed | 0xffffd331) & (~folderSeed | ~-11471));
                int[] folderCodePoints = new int["".length()];
                StringCharReader folderReader = new StringCharReader("");
                int k = 0;
                while (folderReader.hasNext()) {
                    int charAt = folderReader.nextChar();
                    CodecBase codec = CodecBase.forCode(charAt);
                    int code = codec.encodeStep(charAt);
                    // The two carry loops give twice folderKey plus k, which is subtracted from
                    // the code.
                    int shift = folderKey;
                    int addend = folderKey;
                    while (addend != 0) {
                        int sum = shift ^ addend;
                        addend = (shift & addend) << 1;
                        shift = sum;
                    }
                    int addend2 = k;
                    while (addend2 != 0) {
                        int sum = shift ^ addend2;
                        addend2 = (shift & addend2) << 1;
                        shift = sum;
                    }
                    folderCodePoints[k] = codec.decodeStep(code - shift);
                    k++;
                }
                MessageTask.checkNotNull(folder, new String(folderCodePoints, 0, k));
                // LinkedHashMap keeps keys in the order they first appear in the iteration.
                Map linkedHashMap = new LinkedHashMap<>();
                Iterator it = keyedIterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    Object keyOf = keyedIterable.keyOf(next);
                    Object obj = linkedHashMap.get(keyOf);
                    // get returns null both for an absent key and for a key mapped to null.
                    // containsKey tells them apart, so create runs only for a new key, and a
                    // stored null is passed to fold unchanged.
                    if (obj == null && !linkedHashMap.containsKey(keyOf)) {
                        obj = combiner.create(keyOf, next);
                    }
                    // The first element of a key goes to both create and fold. For example, with
                    // "apple", "avocado", "bean" keyed by first letter: 'a' gets create then fold
                    // with "apple", "avocado" folds into that value, and 'b' is created last.
                    linkedHashMap.put(keyOf, folder.fold(keyOf, obj, next));
                }
                return linkedHashMap;
            }
            default:
                return null;
        }
    }

    private Object dispatchInstance(int i, Object... objectArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 457: {
                // The argument must be an AsyncResult; any other type throws ClassCastException
                // here.
                AsyncResult asyncResult = (AsyncResult) objectArr[0];
                return new SingleSupplier<>(asyncResult);
            }
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Each call builds a new SingleSupplier around the given value.
        return dispatchInstance(653263, obj);
    }

    public Object dispatch(int i, Object... objectArr) {
        return dispatchInstance(i, objectArr);
    }
}
