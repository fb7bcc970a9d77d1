/*
 * Key-value store whose get and put read and write an AccessMode for a PdfSettings key through
 * static helpers on PdfSettings. It also offers a static factory that checks nine Listenable
 * sources before combining them with a nine-argument function. Every public entry point hands a
 * fixed selector and its arguments to a dispatch method that picks the case. Keys and values are
 * cast to PdfSettings and AccessMode inside dispatch, so other types fail there with
 * ClassCastException.
 */
package app.core;

public final class EntryStore2 implements KeyValueStore2 {
    @Override
    public Object get(Object key) {
        // Forwards the key unchanged and returns whatever the chosen case leaves in its local
        // accessMode, or null from the default branch.
        return dispatch(258103, key);
    }

    @Override
    public void put(Object key, Object value) {
        // The dispatch result is dropped, and the write cases leave accessMode null anyway.
        dispatch(533455, key, value);
    }

    /**
     * The check on sb runs first. StringBuilder.setCharAt then throws IndexOutOfBoundsException
     * when index is negative or not below sb.length().
     */
    public static final void msetDecodedChar(StringBuilder sb, int index, char c) {
        staticDispatch(4, sb, index, c);
    }

    // The selector is reduced by a runtime seed to pick the case that runs.
    public static Object staticDispatch(int selector, Object... args) {
        Observable3 result = null;
        switch (selector % (0x7c9f1820 ^ DispatchSeed.nextInt())) {
            case 4:
                {
                    StringBuilder sb = (StringBuilder) args[0];
                    int index = (Integer) args[1];
                    char c = (Character) args[2];
                    int keySeed = DispatchSeed.nextInt();
                    // (~A & s) | (~s & A) equals s XOR A, so key is the seed XORed with the
                    // constant and truncated to 16 bits. The same pattern shapes step on the next
                    // lines.
                    short key = (short) (~13353 & keySeed | ~keySeed & 0x3429);
                    int stepSeed = DispatchSeed.nextInt();
                    short step = (short) (~26298 & stepSeed | ~stepSeed & 0x66ba);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int next = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        int encoded = codec.encodeStep(next);
                        short[] table = CharacterClassBuilder.decodeTable;
                        // The table is indexed by count modulo its length, so positions past its
                        // end wrap back to the start.
                        short tableKey = table[count % table.length];
                        // The carry loops add their operands without '+'.
                        int sum = key;
                        int carry = key;
                        // Each pass keeps the carry-free bits in sum and shifts the shared bits
                        // left as the next carry, ending with sum = key + key. For key = 3: 3^3 is
                        // 0 with carry 6, then 0^6 is 6 with carry 0.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Adds count * step to the doubled key, giving 2*key + count*step. With
                        // key 3, step 5 and count 2 this is 6 + 10 = 16.
                        int offset = count * step;
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        // The position value is XORed with the wrapped table entry and added to
                        // the encoded code point before the codec maps it back to a character.
                        codes[count] = codec.decodeStep((tableKey ^ sum) + encoded);
                        // (count & 1) + (count | 1) equals count + 1. For count 2 it is 0 + 3 = 3,
                        // and for count 3 it is 1 + 3 = 4.
                        count = (count & 1) + (count | 1);
                    }
                    // The built text serves only as the message for the non-null check on sb.
                    NodeMap.requireNonNull(sb, new String(codes, 0, count));
                    sb.setCharAt(index, c);
                    break;
                }
            case 5:
                {
                    // Reads nine sources and then the function in fixed argument order, so create
                    // must pass them in that same order.
                    Listenable listenable = (Listenable) args[0];
                    Listenable listenable2 = (Listenable) args[1];
                    Listenable listenable3 = (Listenable) args[2];
                    Listenable listenable4 = (Listenable) args[3];
                    Listenable listenable5 = (Listenable) args[4];
                    Listenable listenable6 = (Listenable) args[5];
                    Listenable listenable7 = (Listenable) args[6];
                    Listenable listenable8 = (Listenable) args[7];
                    Listenable listenable9 = (Listenable) args[8];
                    NineArgFunction function = (NineArgFunction) args[9];
                    int firstSeed = MaskSource.nextInt();
                    // Each source is checked in turn with its own message text. A failing check
                    // stops the factory before later sources are examined or anything is combined.
                    ParameterChecks.checkParameter(listenable,
                            Account5.decrypt("",
                            (short) ((firstSeed | 0x352b) & (~firstSeed | ~13611)), (short) (MaskSource.nextInt() ^ 0x6d58)));
                    int keySeed2 = IntSource.nextInt();
                    short key2 = (short) ((keySeed2 | 0xffff831d) & (~keySeed2 | ~-31971));
                    int stepSeed2 = IntSource.nextInt();
                    short step2 = (short) ((stepSeed2 | 0xffff933f) & (~stepSeed2 | ~-27841));
                    int[] codes2 = new int["".length()];
                    StringCharReader reader2 = new StringCharReader("");
                    int count2 = 0;
                    while (reader2.hasNext()) {
                        int next = reader2.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        // Subtracts (count2 * step2) XOR key2 from the encoded code point, since *
                        // binds tighter than ^. The carry loop below then adds one to count2.
                        codes2[count2] = codec.decodeStep(codec.encodeStep(next) - (count2 * step2 ^ key2));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = count2 ^ carry;
                            carry = (count2 & carry) << 1;
                            count2 = partial;
                        }
                    }
                    ParameterChecks.checkParameter(listenable2, new String(codes2, 0, count2));
                    int keySeed3 = IntSource.nextInt();
                    short key3 = (short) (~-3842 & keySeed3 | ~keySeed3 & ~0xf01);
                    short shift3 = (short) (IntSource.nextInt() ^ 0xffff8d7d);
                    int[] codes3 = new int["".length()];
                    StringCharReader reader3 = new StringCharReader("");
                    int count3 = 0;
                    while (reader3.hasNext()) {
                        int next = reader3.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        // Subtracts key3 plus the index, and the carry loop then adds shift3. For
                        // example, encoded 100, key3 10, index 2 and shift3 4 give 100 - 12 + 4 =
                        // 92.
                        int value = codec.encodeStep(next) - (key3 + count3);
                        int carry = shift3;
                        while (carry != 0) {
                            int partial = value ^ carry;
                            carry = (value & carry) << 1;
                            value = partial;
                        }
                        codes3[count3] = codec.decodeStep(value);
                        count3++;
                    }
                    ParameterChecks.checkParameter(listenable3, new String(codes3, 0, count3));
                    int fourthSeed = OffsetSource.nextInt();
                    ParameterChecks.checkParameter(listenable4,
                            TextDecoder.decodeString("", (short) (~-27976 & fourthSeed | ~fourthSeed & ~0x6d47)));
                    short pairKey = (short) (PairSeed.nextInt() ^ 0xffffb84d);
                    int fifthSeed = PairSeed.nextInt();
                    ParameterChecks.checkParameter(listenable5,
                            PairDecoder.decode("", pairKey, (short) (~-3536 & fifthSeed | ~fifthSeed & ~0xdcf)));
                    int baseSeed6 = HitTestResults.nextInt();
                    short base6 = (short) (~-18045 & baseSeed6 | ~baseSeed6 & ~0x467c);
                    int offsetSeed6 = HitTestResults.nextInt();
                    short offset6 = (short) (~-3072 & offsetSeed6 | ~offsetSeed6 & ~0xbff);
                    int[] codes6 = new int["".length()];
                    StringCharReader reader6 = new StringCharReader("");
                    int count6 = 0;
                    while (reader6.hasNext()) {
                        int next = reader6.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        int encoded = codec.encodeStep(next);
                        int sum = base6;
                        int carry = count6;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Subtracts base6 + count6, summed by the carry loop above, and then
                        // offset6.
                        codes6[count6] = codec.decodeStep(encoded - sum - offset6);
                        count6 = (count6 & 1) + (count6 | 1);
                    }
                    ParameterChecks.checkParameter(listenable6, new String(codes6, 0, count6));
                    short key7 = (short) (MaskSource.nextInt() ^ 0x1ccd);
                    int[] codes7 = new int["".length()];
                    StringCharReader reader7 = new StringCharReader("");
                    int count7 = 0;
                    while (reader7.hasNext()) {
                        int next = reader7.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        int encoded = codec.encodeStep(next);
                        // (a | b) & (~a | ~b) is a XOR b, so mixed is key7 XOR the index. The next
                        // line adds it via (x & y) + (x | y), which equals x + y.
                        int mixed = (key7 | count7) & (~key7 | ~count7);
                        codes7[count7] = codec.decodeStep((mixed & encoded) + (mixed | encoded));
                        count7 = (count7 & 1) + (count7 | 1);
                    }
                    ParameterChecks.checkParameter(listenable7, new String(codes7, 0, count7));
                    int keySeed8 = DispatchSeed.nextInt();
                    short key8 = (short) (~5437 & keySeed8 | ~keySeed8 & 0x153d);
                    int[] codes8 = new int["".length()];
                    StringCharReader reader8 = new StringCharReader("");
                    int count8 = 0;
                    while (reader8.hasNext()) {
                        int next = reader8.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        int encoded = codec.encodeStep(next);
                        int sum = key8;
                        int carry = key8;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // total starts at 3*key8 (the loop gives 2*key8, plus key8) and the next
                        // loop adds count8. With key8 4 and count8 1 that is 13, which is
                        // subtracted from the encoded value.
                        int total = sum + key8;
                        int carry2 = count8;
                        while (carry2 != 0) {
                            int partial = total ^ carry2;
                            carry2 = (total & carry2) << 1;
                            total = partial;
                        }
                        codes8[count8] = codec.decodeStep(encoded - total);
                        count8++;
                    }
                    ParameterChecks.checkParameter(listenable8, new String(codes8, 0, count8));
                    int ninthSeed = MaskSource.nextInt();
                    ParameterChecks.checkParameter(listenable9,
                            ShortDecoder.decode("", (short) ((ninthSeed | 0x72d0) & (~ninthSeed | ~29392))));
                    // Only after all nine checks is the function adapted by ClassFactoryC and
                    // combined with the sources in argument order. The combined Observable3 is
                    // what create returns.
                    result = LatestCombiner.combine(ClassFactoryC.adapt(function), listenable, listenable2, listenable3,
                            listenable4, listenable5, listenable6, listenable7, listenable8, listenable9);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Casts the dispatch result, so a run that falls to the default branch returns null.
     */
    public static Observable3 create(Listenable listenable, Listenable listenable2, Listenable listenable3, Listenable listenable4, Listenable listenable5, Listenable listenable6, Listenable listenable7, Listenable listenable8, Listenable listenable9, NineArgFunction nineArgFunction) {
        return (Observable3) staticDispatch(356081, listenable, listenable2, listenable3, listenable4, listenable5,
                listenable6, listenable7, listenable8, listenable9, nineArgFunction);
    }

    /**
     * Returns the AccessMode read by the chosen case, or null from the default branch.
     */
    public AccessMode getEntry(PdfSettings pdfSettings) {
        return (AccessMode) dispatch(237385, pdfSettings);
    }

    private Object dispatch(int selector, Object... args) {
        AccessMode accessMode = null;
        switch (selector % (0x7c9f1820 ^ DispatchSeed.nextInt())) {
            // Case 1 reads the parent link from the settings and case 2 stores the value as its
            // file link. The write case returns null.
            case 1:
                accessMode = PdfSettings.getParentLink((PdfSettings) args[0]);
                break;
            case 2:
                {
                    PdfSettings.setFileLink((PdfSettings) args[0], (AccessMode) args[1]);
                    break;
                }
            // These cases call back into getEntry and setEntry, which dispatch again with their
            // own fixed selectors.
            case 937:
                accessMode = getEntry((PdfSettings) args[0]);
                break;
            case 5935:
                {
                    Object key = args[0];
                    Object value = args[1];
                    setEntry((PdfSettings) key, (AccessMode) value);
                    break;
                }
            default:
                return null;
        }
        return accessMode;
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public void setEntry(PdfSettings pdfSettings, AccessMode accessMode) {
        dispatch(408830, pdfSettings, accessMode);
    }
}
