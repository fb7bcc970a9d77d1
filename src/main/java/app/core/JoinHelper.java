/*
 * Holds a playlist player view for an event callback and offers static array slicing and element
 * joining. setListener and dispatch go to dispatchHandle, which turns keep-screen-on on for the
 * view and then calls PlaylistPlayerView.pauseIfNeeded. sliceShorts and joinTo pack their
 * arguments and call dispatchSlice. dispatchSlice null-checks them and does the work. It rethrows
 * any failure without wrapping, including checked ones such as IOException from the Appendable.
 */
package app.core;

public final class JoinHelper implements DispatchCallback {
    public final PlaylistPlayerView source;

    public JoinHelper(PlaylistPlayerView source) {
        this.source = source;
    }

    /**
     * Null-checks the array and delegates to ClickHandler6.sliceShorts, passing the result through
     * MetadataForwarder.requireShortArray; range handling for the indexes is left to that helper.
     */
    public static final short[] sliceShorts(short[] array, int fromIndex, int toIndex) {
        return (short[]) dispatchSlice(362672, array, fromIndex, toIndex);
    }

    // Routes an instance call by its selector code
    private Object dispatchHandle(int i, Object... args) {
        switch (i % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap eventSource = (PropertyMap) args[0];
                PlaylistPlayerView plugin = source;
                // Keep-screen-on is applied before pauseIfNeeded runs for the same view.
                PlaylistPlayerView.applyKeepScreenOn(plugin, true);
                PlaylistPlayerView.pauseIfNeeded(plugin);
                return null;
            default:
                return null;
        }
    }

    // Routes a static call by its selector code
    public static Object dispatchSlice(int i, Object... args) {
        // The whole switch sits in a try, so any Throwable, checked or not, leaves through rethrow
        // unchanged.
        try {
            switch (i % (2090801184 ^ RandomSeeds.nextInt3())) {
                case 2:
                    short[] array = (short[]) args[0];
                    int fromIndex = (int) args[1];
                    int toIndex = (int) args[2];
                    MessageTask.checkNotNull(array, LookupHelper.convertChars("", (short) (SeedState.getSeedIndex() ^ 2863), (short) (SeedState.getSeedIndex() ^ 25377)));
                    return MetadataForwarder.requireShortArray(ClickHandler6.sliceShorts(array, fromIndex, toIndex));
                case 3:
                    Iterable iterable = (Iterable) args[0];
                    Appendable appendable = (Appendable) args[1];
                    Object result = appendable;
                    CharSequence charSequence = (CharSequence) args[2];
                    CharSequence charSequence2 = (CharSequence) args[3];
                    CharSequence charSequence3 = (CharSequence) args[4];
                    // The limit: a negative value means no limit; otherwise at most this many
                    // elements are written.
                    int intValue = ((Integer) args[5]).intValue();
                    CharSequence charSequence4 = (CharSequence) args[6];
                    KeyExtractor extractKey = (KeyExtractor) args[7];
                    // Every reference argument except the key extractor is null-checked before any
                    // output is written; each failure message is built in place, character by
                    // character.
                    MessageTask.checkNotNull(iterable, StringDecoder3.decodeString("", (short) (IntSource.nextValue() ^ -14761)));
                    short seedIndex = (short) (SeedState.getSeedIndex() ^ 23965);
                    int[] chars = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int count = 0;
                    while (stringCharReader.hasNext()) {
                        int nextChar = stringCharReader.nextChar();
                        CodecBase forCode = CodecBase.forCode(nextChar);
                        int encodeStep = forCode.encodeStep(nextChar);
                        // sum is seedIndex added three times, two up front and one through the
                        // carry loop. Each character subtracts this sum plus its position from the
                        // encoded value.
                        int sum = seedIndex + seedIndex;
                        int carry = seedIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        chars[count] = forCode.decodeStep(encodeStep - (sum + count));
                        int increment = 1;
                        while (increment != 0) {
                            int next = count ^ increment;
                            increment = (count & increment) << 1;
                            count = next;
                        }
                    }
                    MessageTask.checkNotNull(result, new String(chars, 0, count));
                    int nextValue = IntSource.nextValue();
                    // XOR of IntSource.nextValue() with a constant; each character's shift also
                    // XORs in a repeating entry of JsonMapAccessor.decodeTable.
                    short separatorKey = (short) ((nextValue | -3269) & ((~nextValue) | ~-3269));
                    int[] chars2 = new int["".length()];
                    StringCharReader stringCharReader2 = new StringCharReader("");
                    int count2 = 0;
                    while (stringCharReader2.hasNext()) {
                        int nextChar2 = stringCharReader2.nextChar();
                        CodecBase forCode2 = CodecBase.forCode(nextChar2);
                        int encodeStep2 = forCode2.encodeStep(nextChar2);
                        short tableValue = JsonMapAccessor.decodeTable[count2 % JsonMapAccessor.decodeTable.length];
                        int sum = separatorKey;
                        int carry = count2;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        chars2[count2] = forCode2.decodeStep(encodeStep2 - (((~sum) & tableValue) | ((~tableValue) & sum)));
                        int increment = 1;
                        while (increment != 0) {
                            int next = count2 ^ increment;
                            increment = (count2 & increment) << 1;
                            count2 = next;
                        }
                    }
                    MessageTask.checkNotNull(charSequence, new String(chars2, 0, count2));
                    MessageTask.checkNotNull(charSequence2, Pair4.decodeString("", (short) (RandomSeeds.nextInt3() ^ 20516)));
                    int seed = RandomSource.nextInt2();
                    short postfixKey = (short) (((~-7722) & seed) | ((~seed) & ~7721));
                    int[] chars3 = new int["".length()];
                    StringCharReader stringCharReader3 = new StringCharReader("");
                    int count3 = 0;
                    while (stringCharReader3.hasNext()) {
                        int nextChar3 = stringCharReader3.nextChar();
                        CodecBase forCode3 = CodecBase.forCode(nextChar3);
                        int encodeStep3 = forCode3.encodeStep(nextChar3);
                        short tableValue = JsonMapAccessor.decodeTable[count3 % JsonMapAccessor.decodeTable.length];
                        int sum = postfixKey;
                        int carry = postfixKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // (sum & count3) + (sum | count3) is sum + count3, so the shift is twice
                        // postfixKey plus the position. That shift is XORed with a table entry and
                        // then added to the encoded character.
                        int shifted = (sum & count3) + (sum | count3);
                        int mixed = ((~shifted) & tableValue) | ((~tableValue) & shifted);
                        while (encodeStep3 != 0) {
                            int partial = mixed ^ encodeStep3;
                            encodeStep3 = (mixed & encodeStep3) << 1;
                            mixed = partial;
                        }
                        chars3[count3] = forCode3.decodeStep(mixed);
                        // Equals count3 + 1.
                        count3 = (count3 & 1) + (count3 | 1);
                    }
                    MessageTask.checkNotNull(charSequence3, new String(chars3, 0, count3));
                    int seedGenerator = SeedGenerator.getSeed();
                    short truncatedKey = (short) (((22292 ^ -1) & seedGenerator) | ((seedGenerator ^ -1) & 22292));
                    int[] chars4 = new int["".length()];
                    StringCharReader stringCharReader4 = new StringCharReader("");
                    int count4 = 0;
                    while (stringCharReader4.hasNext()) {
                        int nextChar4 = stringCharReader4.nextChar();
                        CodecBase forCode4 = CodecBase.forCode(nextChar4);
                        int encodeStep4 = forCode4.encodeStep(nextChar4);
                        int sum = truncatedKey;
                        int carry = count4;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        chars4[count4] = forCode4.decodeStep(encodeStep4 - sum);
                        int increment = 1;
                        while (increment != 0) {
                            int next = count4 ^ increment;
                            increment = (count4 & increment) << 1;
                            count4 = next;
                        }
                    }
                    MessageTask.checkNotNull(charSequence4, new String(chars4, 0, count4));
                    // Output order is prefix, elements with separators, an optional truncation
                    // marker, then postfix.
                    appendable.append(charSequence2);
                    int appended = 0;
                    for (Object next : iterable) {
                        appended++;
                        // The separator is written before the limit check, so when the limit cuts
                        // in, the truncation marker follows a separator. For example, [a, b, c]
                        // with limit 2, separator ", ", prefix "[", postfix "]" and marker "..."
                        // gives "[a, b, ...]".
                        if (appended > 1) {
                            appendable.append(charSequence);
                        }
                        if (intValue >= 0 && appended > intValue) {
                            break;
                        }
                        // Each element is written through IntentBuilder2.appendValue, which also
                        // receives the key extractor.
                        IntentBuilder2.appendValue(appendable, next, extractKey);
                    }
                    // Testing the same condition again shows whether the loop ended at the limit
                    // rather than by running out of elements. With limit 0 and a non-empty
                    // iterable, only the marker is written between prefix and postfix; exactly
                    // limit elements add no marker.
                    if (intValue >= 0 && appended > intValue) {
                        appendable.append(charSequence4);
                    }
                    appendable.append(charSequence3);
                    return appendable;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Joins the elements into the given appendable and returns that same object for chaining.
     */
    public static final Appendable joinTo(Iterable iterable, Appendable appendable, CharSequence seperator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, KeyExtractor transform) {
        return (Appendable) dispatchSlice(26379, iterable, appendable, seperator, prefix, postfix, Integer.valueOf(limit), truncated, transform);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchHandle(i, args);
    }

    @Override
    public final void setListener(PropertyMap event) {
        dispatchHandle(125243, event);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
