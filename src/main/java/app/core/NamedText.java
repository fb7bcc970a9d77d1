/*
 * A NamedText is an OnScreenInactiveEvent that also keeps the string it was built from in a public
 * field. The static helpers combine and appendValue pass their arguments to dispatchStatic, which
 * picks a branch from the call id. One branch null-checks four Listenable sources and wraps them
 * in an Observable4 that goes through AssemblyHooks.onAssembly. The other null-checks a
 * StringBuilder, appends a description to it and returns what ByteReader2.appendFooter gives back.
 * Any id without a branch yields null.
 */
package app.core;

// the new identifier's authorisation start answer, for the screen (bean) named by value: the same event as OnScreenInactiveEvent
public class NamedText extends OnScreenInactiveEvent {

    /**
     * Holds the same string passed to the superclass constructor. It is public and not final, so
     * callers can reassign it after construction.
     */
    public String value;


    public NamedText(String value) {
        super(value);

        this.value = value;
    }

    /**
     * The branch comes from the id's remainder modulo 0x7c9f1820 XOR RandomSeeds.nextInt3(), and
     * that value is recomputed on every call. An unmatched id returns null instead of throwing, so
     * the casting wrappers below then return null.
     */
    public static Object dispatchStatic(int id, Object... args) {
        Object result;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    // args must hold at least four elements, each a Listenable or null. Otherwise
                    // an ArrayIndexOutOfBoundsException or ClassCastException is thrown before any
                    // null check runs.
                    Listenable source1 = (Listenable) args[0];
                    Listenable source2 = (Listenable) args[1];
                    Listenable source3 = (Listenable) args[2];
                    Listenable source4 = (Listenable) args[3];
                    // Decodes the message used when the first source is missing.
                    int seed = SeedStore.classSeed();
                    // The key and the per-position step are each built by mixing a fresh class
                    // seed with a constant, bit by bit.
                    short key = (short) (~-5872 & seed | ~seed & ~0x16ef);
                    int seed2 = SeedStore.classSeed();
                    short step = (short) (~-10675 & seed2 | ~seed2 & ~0x29b2);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    // Each code point is decoded by its GlyphMapper and then reduced by (position
                    // times step plus key) XOR a KeyTable entry. The table index wraps with the
                    // modulo, so any text length works.
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int decoded = mapper.decode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short keyEntry = keys[count % keys.length];
                        int shift = count * step + key;
                        codes[count] = mapper.encode(decoded - (shift ^ keyEntry));
                        count++;
                    }
                    // The checks run in source order, so the first null source throws and the
                    // later sources are never checked.
                    ArrayProfile.requireNonNull(source1, new String(codes, 0, count));
                    int seed3 = IntSource.next();
                    ArrayProfile.requireNonNull(source2,
                            SingleWrapper4.decryptString("", (short) ((seed3 | 0xffff9670) & (~seed3 | ~-27024))));
                    // Decodes the message used when the third source is missing.
                    int seed4 = SeedStore.classSeed();
                    short key2 = (short) (~-9816 & seed4 | ~seed4 & ~0x2657);
                    short step2 = (short) (SeedStore.classSeed() ^ 0xffffac54);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int count2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int decoded = mapper.decode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short keyEntry = keys[count2 % keys.length];
                        int shift = key2 + key2 + count2 * step2;
                        // Unlike the first loop, this one adds the masked shift instead of
                        // subtracting it, and the shift counts key2 twice.
                        codes2[count2] = mapper.encode((keyEntry ^ shift) + decoded);
                        count2++;
                    }
                    ArrayProfile.requireNonNull(source3, new String(codes2, 0, count2));
                    short key3 = (short) (SeedGenerator.getSeed() ^ 0x3017);
                    int seed5 = SeedGenerator.getSeed();
                    ArrayProfile.requireNonNull(source4,
                            PairKeyDecoder.decodeString("", key3, (short) (~18763 & seed5 | ~seed5 & 0x494b)));
                    // The sources go into the array in order 1 to 4, and only the value returned
                    // by onAssembly is given back.
                    result = AssemblyHooks.onAssembly(Observable4.ofArray(new Listenable[]{source1, source2, source3, source4}));
                    break;
                }
            case 3:
                {
                    // description may be null; StringBuilder.append(Object) then appends the text
                    // "null".
                    StringBuilder sb = (StringBuilder) args[0];
                    Object description = args[1];
                    MessageTask.checkNotNull(sb,
                            DualKeyDecoder.decodeText("", (short) (SeedState.getSeedIndex() ^ 0x5b5b),
                            (short) (SeedState.getSeedIndex() ^ 0x4049)));
                    sb.append(description);
                    short key = (short) (SeedGenerator.getSeed() ^ 0x4f47);
                    int seed = SeedGenerator.getSeed();
                    // The builder is checked a second time, after the append and before it is
                    // handed to appendFooter.
                    CharExtractor3.requireNonNull(sb,
                            CharMapper2.decodeText("", key,
                            (short) ((seed | 0x3b50) & (~seed | ~15184))));
                    result = ByteReader2.appendFooter(sb);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static Observable4 combine(Listenable source1, Listenable source2, Listenable source3, Listenable source4) {
        // If dispatchStatic takes its default branch, this returns null.
        return (Observable4) dispatchStatic(534116, source1, source2, source3, source4);
    }

    public static final StringBuilder appendValue(StringBuilder sb, Object description) {
        return (StringBuilder) dispatchStatic(560493, sb, description);
    }
}
