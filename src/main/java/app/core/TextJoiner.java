/*
 * Builds an immutable list that a KeyExtractor callback fills, and joins the values of a byte
 * array into an Appendable with a prefix, delimiters, a postfix and an optional limit with a
 * truncation marker. Instance methods read and write StoredDocument slots. buildList and
 * appendJoined pass fixed codes to execute, while dispatch, register, lookup, get and put go
 * through route. Both switches pick a case from the operation code modulo a value derived from
 * RandomSeeds.nextInt3(). Any Throwable from execute, including checked IOException from
 * Appendable.append, is rethrown unchanged through rethrow.
 */
package app.core;

import com.airbnb.lottie.R;

import java.util.List;

public final class TextJoiner implements KeyValueStore2 {
    public static long keyOne = 2984505488220891551L;
    public static long keyTwo = 5629876084736248016L;
    public static int flagOne = R.bool.abc_action_bar_embed_tabs;
    public static int flagTwo = R.bool.abc_config_actionMenuItemAllCaps;
    public static int flagThree = R.bool.abc_allow_stacked_button_bar;

    // Static operations, selected by the operation code modulo a runtime key.
    public static Object execute(int op, Object... args) {
        // The try block lets checked exceptions from append escape without being declared on
        // execute.
        try {
            switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 4: {
                    int size = (Integer) args[0];
                    KeyExtractor creator = (KeyExtractor) args[1];
                    int seed1 = MersenneTwisterRandom.randomInt();
                    short key1 = (short) ((seed1 | 0xfffff179) & (~seed1 | ~-3719));
                    int seed2 = MersenneTwisterRandom.randomInt();
                    short key2 = (short) ((seed2 | 0xffffd716) & (~seed2 | ~-10474));
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        // Each output code is the input code minus (key1 + index) minus key2.
                        codes[length] = codec.decodeStep(codec.encodeStep(ch) - (key1 + length) - key2);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    MessageTask.checkNotNull(creator, new String(codes, 0, length));
                    // The new list is passed to extractKey, and extractKey's return value is
                    // ignored. Only changes it makes to that list reach the immutable copy
                    // returned here.
                    List result = LabelledFlag.newList(size);
                    creator.extractKey(result);
                    return CollectionUtils12.asImmutable(result);
                }
                case 5: {
                    byte[] array = (byte[]) args[0];
                    Appendable appender = (Appendable) args[1];
                    CharSequence delimiter = (CharSequence) args[2];
                    CharSequence prefix = (CharSequence) args[3];
                    CharSequence postfix = (CharSequence) args[4];
                    int limit = (Integer) args[5];
                    CharSequence truncated = (CharSequence) args[6];
                    KeyExtractor extractor = (KeyExtractor) args[7];
                    int seed1 = SeedState.getSeedIndex();
                    short key1 = (short) (~27814 & seed1 | ~seed1 & 0x6ca6);
                    int[] codes1 = new int["".length()];
                    StringCharReader reader1 = new StringCharReader("");
                    int length1 = 0;
                    while (reader1.hasNext()) {
                        int ch = reader1.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int code = codec.encodeStep(ch);
                        // This expression is length1 XOR key1; the loop below adds the input code
                        // to it. For key1 = 6 and index 3, the offset is 5.
                        int sum = ~length1 & key1 | ~key1 & length1;
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        codes1[length1] = codec.decodeStep(sum);
                        length1++;
                    }
                    MessageTask.checkNotNull(array, new String(codes1, 0, length1));
                    MessageTask.checkNotNull(appender, CipherUtils.decryptString("", (short) (IntSource.next() ^ 0xffffa496)));
                    int seed2 = IntSource.next();
                    short key2 = (short) (~-2351 & seed2 | ~seed2 & ~0x92e);
                    int[] codes2 = new int["".length()];
                    StringCharReader reader2 = new StringCharReader("");
                    int length2 = 0;
                    while (reader2.hasNext()) {
                        int ch = reader2.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int code = codec.encodeStep(ch);
                        short[] table = KeyTable.values;
                        // Table entries repeat by position: with a 3-entry table, index 4 uses
                        // entry 1.
                        short mask = table[length2 % table.length];
                        int offset = key2 + length2;
                        // The input code is reduced by (key2 + index) XOR the table entry.
                        codes2[length2] = codec.decodeStep(code - (~offset & mask | ~mask & offset));
                        length2++;
                    }
                    MessageTask.checkNotNull(delimiter, new String(codes2, 0, length2));
                    int seed3 = RandomSource.nextInt2();
                    MessageTask.checkNotNull(prefix,
                            Pair4.decodeString("", (short) ((seed3 | 0xffffc797) & (~seed3 | ~-14441))));
                    int seed4 = MersenneTwisterRandom.randomInt();
                    short key3 = (short) ((seed4 | 0xffffa858) & (~seed4 | ~-22440));
                    int[] codes3 = new int["".length()];
                    StringCharReader reader3 = new StringCharReader("");
                    int length3 = 0;
                    while (reader3.hasNext()) {
                        int ch = reader3.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int code = codec.encodeStep(ch);
                        short[] table = KeyTable.values;
                        short mask = table[length3 % table.length];
                        int doubled = key3 + key3;
                        // offset is 2 * key3 + index; the next line XORs it with the table entry,
                        // and that result is added to the input code.
                        int offset = (doubled & length3) + (doubled | length3);
                        int mixed = ~offset & mask | ~mask & offset;
                        codes3[length3] = codec.decodeStep((mixed & code) + (mixed | code));
                        length3++;
                    }
                    MessageTask.checkNotNull(postfix, new String(codes3, 0, length3));
                    int seed5 = RandomSeeds.nextInt3();
                    short key4 = (short) (~2998 & seed5 | ~seed5 & 0xbb6);
                    int[] codes4 = new int["".length()];
                    StringCharReader reader4 = new StringCharReader("");
                    int length4 = 0;
                    while (reader4.hasNext()) {
                        int ch = reader4.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        // Each output code is the input code minus (key4 + index).
                        codes4[length4] = codec.decodeStep(codec.encodeStep(ch) - (key4 + length4));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length4 ^ carry;
                            carry = (length4 & carry) << 1;
                            length4 = sum;
                        }
                    }
                    MessageTask.checkNotNull(truncated, new String(codes4, 0, length4));
                    // The prefix is always written first and the postfix always last, so an empty
                    // array yields just prefix + postfix.
                    appender.append(prefix);
                    int index = 0;
                    for (byte element : array) {
                        // The count is incremented before the checks, so it is the 1-based number
                        // of the current element.
                        index = (index & 1) + (index | 1);
                        if (index > 1) {
                            appender.append(delimiter);
                        }
                        // A negative limit means no limit. The delimiter is appended before this
                        // break, so {1,2,3} with limit 2, "," and "..." produces 1,2,... between
                        // prefix and postfix. A limit of 0 produces prefix + truncated + postfix.
                        if (limit >= 0 && index > limit) {
                            break;
                        }
                        if (extractor != null) {
                            // Whatever the extractor returns must be a CharSequence, or this cast
                            // throws ClassCastException.
                            appender.append((CharSequence) extractor.extractKey(Byte.valueOf(element)));
                        } else {
                            // Without an extractor, each byte is written as a signed decimal; for
                            // example, (byte) 0xFF becomes -1.
                            appender.append((CharSequence) String.valueOf((int) element));
                        }
                    }
                    // The marker is added only when the loop stopped at the limit. An array whose
                    // length equals the limit ends with index == limit and gets no marker.
                    if (limit >= 0 && index > limit) {
                        appender.append(truncated);
                    }
                    appender.append(postfix);
                    return appender;
                }
                default:
                    return null;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final List buildList(int size, KeyExtractor creator) {
        return (List) execute(606652, size, creator);
    }

    public static final Appendable appendJoined(byte[] array, Appendable appender, CharSequence delimiter, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, KeyExtractor creator) {
        return (Appendable) execute(329705, array, appender, delimiter, prefix, postfix, limit, truncated, creator);
    }

    public Object dispatch(int operation, Object... parameterArray) {
        return route(operation, parameterArray);
    }

    // Instance operations, selected by the operation code modulo a runtime key.
    private Object route(int operation, Object... parameterArray) {
        // get and put go through this switch as well. A remainder with no case returns null, in
        // which case put does nothing and get returns null.
        switch (operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                return StoredDocument.getSlotC((StoredDocument) parameterArray[0]);
            case 2:
                StoredDocument.setSlotE((StoredDocument) parameterArray[0], (AccessMode) parameterArray[1]);
                return null;
            case 937:
                // lookup and register call route again with their own fixed codes, so they do not
                // run this case a second time directly.
                return this.lookup((StoredDocument) parameterArray[0]);
            case 5935:
                this.register((StoredDocument) parameterArray[0], (AccessMode) parameterArray[1]);
                return null;
            default:
                return null;
        }
    }

    public void register(StoredDocument storedDocument, AccessMode accessMode) {
        route(586868, storedDocument, accessMode);
    }

    public AccessMode lookup(StoredDocument storedDocument) {
        return (AccessMode) route(501145, storedDocument);
    }

    @Override
    public Object get(Object key) {
        return route(251509, key);
    }

    @Override
    public void put(Object key, Object value) {
        route(375199, key, value);
    }

    /**
     * The unchecked cast to T lets the original Throwable be thrown without wrapping. This method
     * never returns normally, so callers write throw rethrow(th) only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
