/*
 * Holds eleven final fields as a Spec value and exposes them through Spec's getters, equality,
 * hashing and text form. Each getter and each of the three Object overrides calls dispatch with an
 * integer key. The key's remainder modulo 0x7c9f1820 XOR DispatchKey.get() selects the case; an
 * unmatched remainder returns null, which the unboxing getters turn into NullPointerException. The
 * constructor refuses null name and path, and equals and hashCode rely on that when they call
 * methods on those fields. Two static helpers, also routed through a dispatcher, test a byte array
 * for content and decode bytes with a given charset.
 */
package app.core;

import java.nio.charset.Charset;

public final class ValueRecord extends Spec {
    public final int width;
    public final String name;
    public final String path;
    public final int offset;
    public final int length;
    public final int flags;
    public final int depth;
    public final int height;
    public final int priority;
    public final int limit;
    public final int version;

    /**
     * Stores width first, then checks name before path, so a null name throws before path is
     * examined; the remaining ints are stored without any range check.
     */
    public ValueRecord(int width, String name, String path, int offset, int length, int flags, int depth, int height, int priority, int limit, int version) {
        this.width = width;
        if (name == null) {
            // The NullPointerException message for a null name is built from a seed-derived key
            // and shift.
            short key = (short) (SeedStore.classSeed() ^ 0xffffffb8);
            int seed = SeedStore.classSeed();
            short shift = (short) ((seed | 0xffffb1a2) & (~seed | ~-20062));
            int[] codes = new int["".length()];
            CharsetFormatter chars = new CharsetFormatter("");
            int index = 0;
            while (chars.hasMore()) {
                int ch = chars.next();
                GlyphMap glyph = GlyphMap.forChar(ch);
                int code = glyph.toCode(ch);
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (sum & code) + (sum | code) equals sum + code, and the next line adds shift the
                // same way, so each code point becomes code + key + index + shift; for example,
                // code 65, key 1, index 0 and shift 2 give 68.
                int total = (sum & code) + (sum | code);
                codes[index] = glyph.fromCode((total & shift) + (total | shift));
                index = (index & 1) + (index | 1);
            }
            throw new NullPointerException(new String(codes, 0, index));
        } else {
            this.name = name;
        }
        if (path == null) {
            int a4 = SeedGenerator.getSeed();
            int a5 = SeedGenerator.getSeed();
            // A null path throws with a message decoded from two seed-derived keys.
            throw new NullPointerException(MessageDecoder.decode("", (short) (~5995 & a4 | ~a4 & 0x176b),
                    (short) (~23571 & a5 | ~a5 & 0x5c13)));
        } else {
            this.path = path;
        }
        this.offset = offset;
        this.length = length;
        this.flags = flags;
        this.depth = depth;
        this.height = height;
        this.priority = priority;
        this.limit = limit;
        this.version = version;
    }

    /**
     * Delegates to the main constructor; the marker argument is not stored.
     */
    public ValueRecord(int width, String name, String path, int offset, int length, int flags, int depth, int height, int priority, int limit, int version, ConstructorMarker marker) {
        this(width, name, path, offset, length, flags, depth, height, priority, limit, version);
    }

    public static Object dispatchStatic(int i, Object... os) {
        Object result;
        switch (i % (0x7c9f1820 ^ DispatchKey.get())) {
            case 15: {
                byte[] bytes = (byte[]) os[0];
                short key = (short) (SeedStore.classSeed() ^ 0xffffc9b5);
                int seed = SeedStore.classSeed();
                short step = (short) (~-5728 & seed | ~seed & ~0x165f);
                int[] codes = new int["".length()];
                CharsetFormatter chars = new CharsetFormatter("");
                int index = 0;
                while (chars.hasMore()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    int code = glyph.toCode(ch);
                    int product = index * step;
                    // (~key & product | ~product & key) is key ^ product, so each code point is
                    // lowered by key XOR (index * step).
                    codes[index] = glyph.fromCode(code - (~key & product | ~product & key));
                    index = (index & 1) + (index | 1);
                }
                // A null array throws here, with the decoded message, before its length is read.
                IntromittentStream.checkNotNull(bytes, new String(codes, 0, index));
                int empty;
                if (bytes.length == 0) {
                    empty = 1;
                } else {
                    empty = 0;
                }
                // (empty | 1) & (~empty | ~1) is empty ^ 1, which flips the flag: a length-0 array
                // gives 1 ^ 1 = 0, so false, and a length-3 array gives 0 ^ 1 = 1, so true.
                result = ((empty | 1) & (~empty | ~1)) != 0;
                break;
            }
            case 16: {
                byte[] bytes = (byte[]) os[0];
                Charset charset = (Charset) os[1];
                short key = (short) (DispatchKey.get() ^ 0x34a5);
                int seed = DispatchKey.get();
                // The bytes and then the charset are null-checked, each with its own decoded
                // message, before any decoding happens.
                IntromittentStream.checkNotNull(bytes, ArgumentDecoder.decode("", key, (short) (~6204 & seed | ~seed & 0x183c)));
                int seed2 = MaskSeed.get();
                IntromittentStream.checkNotNull(charset, ParameterDecoder.decode("", (short) ((seed2 | 0xffffff48) & (~seed2 | ~-184))));
                // The String constructor with a Charset replaces malformed input instead of
                // throwing.
                result = new String(bytes, charset);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final boolean isNotEmpty(byte[] bytes) {
        return (Boolean) dispatchStatic(534129, new Object[]{bytes});
    }

    public static final String bytesToString(byte[] bytes, Charset charset) {
        return (String) dispatchStatic(263776, bytes, charset);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        // Cases 1 to 11 each return one field, boxed; the getters below reach them only through
        // the remainders of their keys.
        switch (i % (0x7c9f1820 ^ DispatchKey.get())) {
            case 1:
                return height;
            case 2:
                return priority;
            case 3:
                return depth;
            case 4:
                return flags;
            case 5:
                return name;
            case 6:
                return offset;
            case 7:
                return length;
            case 8:
                return width;
            case 9:
                return path;
            case 10:
                return limit;
            case 11:
                return version;
            case 836: {
                Object obj = (Object) os[0];
                // An identical reference returns true without reading any getter.
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Spec) {
                    Spec spec = (Spec) obj;
                    // Compares field by field against Spec getters, pairing width with getKind,
                    // name with getLabel, path with getName, offset with getThirdCount, length
                    // with getOrder, flags with getFourthCount, depth with getDepth, height with
                    // getExtra, priority with getPriority, limit with getFirstCount and version
                    // with getSecondCount; name.equals and path.equals cannot meet a null on this
                    // side because the constructor refuses one.
                    return this.width == spec.getKind() && this.name.equals(spec.getLabel()) && this.path.equals(spec.getName()) && this.offset == spec.getThirdCount() && this.length == spec.getOrder() && this.flags == spec.getFourthCount() && this.depth == spec.getDepth() && this.height == spec.getExtra() && this.priority == spec.getPriority() && this.limit == spec.getFirstCount() && this.version == spec.getSecondCount();
                }
                // Null, and any object that is not a Spec, compares unequal.
                return false;
            }
            case 2754: {
                int widthValue = width;
                // 0xf4243 is 1000003, so this is (width ^ 1000003) * 1000003; each later step XORs
                // the running hash with the next field's hash or value and multiplies by 1000003,
                // with int overflow wrapping silently.
                int h1 = ((widthValue | 0xf4243) & (~widthValue | ~1000003)) * 1000003;
                int nameHash = name.hashCode();
                int h2 = (~nameHash & h1 | ~h1 & nameHash) * 1000003;
                int pathHash = path.hashCode();
                // offset is XORed in after the multiply that follows path, and the product is
                // multiplied again, keeping the same fold-then-multiply pattern.
                int h3 = ((~pathHash & h2 | ~h2 & pathHash) * 1000003 ^ offset) * 1000003;
                int lengthValue = length;
                int h4 = (((h3 | lengthValue) & (~h3 | ~lengthValue)) * 1000003 ^ flags) * 1000003;
                int depthValue = depth;
                int h5 = ((h4 | depthValue) & (~h4 | ~depthValue)) * 1000003;
                int heightValue = height;
                int h6 = ((h5 | heightValue) & (~h5 | ~heightValue)) * 1000003;
                int priorityValue = priority;
                int h7 = (~priorityValue & h6 | ~h6 & priorityValue) * 1000003;
                int limitValue = limit;
                int h8 = (~limitValue & h7 | ~h7 & limitValue) * 1000003;
                int versionValue = version;
                // version is XORed in last with no trailing multiply, so this value is the hash.
                return (h8 | versionValue) & (~h8 | ~versionValue);
            }
            case 4716: {
                // Builds the text form by appending the fields in declaration order, width through
                // version, each preceded by a separator decoded from seed-derived keys, then
                // appends one closing decoded string.
                StringBuilder sb = new StringBuilder();
                int a2 = FormatSeed.get();
                int a3 = FormatSeed.get();
                StringBuilder append = sb.append(PrefixDecoder.decode("",
                        (short) (~-21361 & a2 | ~a2 & ~0x5370), (short) ((a3 | 0xfffff234) & (~a3 | ~-3532))))
                        .append(this.width);
                short key1 = (short) (SeedStore.classSeed() ^ 0xffff9544);
                int a4 = SeedStore.classSeed();
                StringBuilder append2 = append.append(TokenDecoder.decode("", key1,
                        (short) (~-17679 & a4 | ~a4 & ~0x450e))).append(this.name);
                int a5 = ValueSeed.get();
                StringBuilder append3 = append2.append(WordDecoder.decode("",
                        (short) (~-31429 & a5 | ~a5 & ~0x7ac4))).append(this.path);
                int a6 = MaskSeed.get();
                short key2 = (short) (~-8534 & a6 | ~a6 & ~0x2155);
                int[] codes = new int["".length()];
                CharsetFormatter chars = new CharsetFormatter("");
                int index = 0;
                while (chars.hasMore()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    int code = glyph.toCode(ch);
                    // Starting from key2 and adding key2 twice gives 3*key2, so each code point is
                    // lowered by 3*key2 + index; for example, key2 2 at index 1 subtracts 7.
                    int sum = key2;
                    int carry = key2;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int addend = key2;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    codes[index] = glyph.fromCode(code - (sum + index));
                    index = (index & 1) + (index | 1);
                }
                StringBuilder append4 = append3.append(new String(codes, 0, index)).append(this.offset);
                int a7 = FormatSeed.get();
                StringBuilder append5 = append4.append(LetterDecoder.decode("",
                        (short) (~-2067 & a7 | ~a7 & ~0x812))).append(this.length)
                        .append(SymbolDecoder.decode("", (short) (TableSeed.get() ^ 0xffff9d8b)))
                        .append(this.flags).append(GlyphDecoder.decode("", (short) (PadSeed.get() ^ 0x1699)))
                        .append(this.depth);
                int a8 = DispatchKey.get();
                StringBuilder append6 = append5.append(SignDecoder.decode("",
                        (short) ((a8 | 0x28d5) & (~a8 | ~10453)))).append(this.height);
                int a9 = PadSeed.get();
                short key3 = (short) (~23080 & a9 | ~a9 & 0x5a28);
                int[] codes2 = new int["".length()];
                CharsetFormatter chars2 = new CharsetFormatter("");
                int index2 = 0;
                while (chars2.hasMore()) {
                    int ch = chars2.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    // (key3 & key3) + (key3 | key3) is 2*key3, so each code point here is lowered
                    // by 2*key3 + index2.
                    codes2[index2] = glyph.fromCode(glyph.toCode(ch) - ((key3 & key3) + (key3 | key3) + index2));
                    index2++;
                }
                StringBuilder append7 = append6.append(new String(codes2, 0, index2)).append(this.priority);
                int a10 = SeedStore.classSeed();
                StringBuilder append8 = append7.append(MarkDecoder.decode("",
                        (short) (~-23181 & a10 | ~a10 & ~0x5a8c))).append(this.limit);
                int a11 = DispatchKey.get();
                short key4 = (short) ((a11 | 0x7733) & (~a11 | ~30515));
                short key5 = (short) (DispatchKey.get() ^ 0x6434);
                int[] codes3 = new int["".length()];
                CharsetFormatter chars3 = new CharsetFormatter("");
                int index3 = 0;
                while (chars3.hasMore()) {
                    int ch = chars3.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    int code = glyph.toCode(ch);
                    // key4 + index3 comes from the and-plus-or identity, the carry loop then adds
                    // the code point, and key5 is subtracted afterwards.
                    int sum = (key4 & index3) + (key4 | index3);
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    codes3[index3] = glyph.fromCode(sum - key5);
                    index3 = (index3 & 1) + (index3 | 1);
                }
                StringBuilder append9 = append8.append(new String(codes3, 0, index3)).append(this.version);
                int a12 = SeedStore.classSeed();
                short key6 = (short) (~-4731 & a12 | ~a12 & ~0x127a);
                short step = (short) (SeedStore.classSeed() ^ 0xffffbc19);
                int[] codes4 = new int["".length()];
                CharsetFormatter chars4 = new CharsetFormatter("");
                int index4 = 0;
                while (chars4.hasMore()) {
                    int ch = chars4.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    int code = glyph.toCode(ch);
                    short[] keys = KeyTable.keys;
                    short mask = keys[index4 % keys.length];
                    // sum becomes index4 * step + key6, and the code point is lowered by that sum
                    // XOR the KeyTable mask chosen by index4 modulo the table length.
                    int sum = index4 * step;
                    int carry = key6;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes4[index4] = glyph.fromCode(code - (~sum & mask | ~mask & sum));
                    index4 = (index4 & 1) + (index4 | 1);
                }
                return append9.append(new String(codes4, 0, index4)).toString();
            }
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatch(20618, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(141228);
    }

    @Override
    public String toString() {
        return (String) dispatch(31092);
    }

    /**
     * Each getter returns whichever field case its key's remainder reaches, so the field a getter
     * yields is fixed by its key and the runtime divisor, not by its name.
     */
    @Override
    public int getFirstCount() {
        return (Integer) dispatch(402244);
    }

    @Override
    public int getSecondCount() {
        return (Integer) dispatch(19793);
    }

    @Override
    public int getThirdCount() {
        return (Integer) dispatch(296736);
    }

    @Override
    public int getFourthCount() {
        return (Integer) dispatch(92320);
    }

    @Override
    public String getLabel() {
        return (String) dispatch(316517);
    }

    @Override
    public int getDepth() {
        return (Integer) dispatch(92319);
    }

    // Spec's version is what this record answers as its depth
    @Override
    public int getVersion() {
        return getDepth();
    }

    @Override
    public int getKind() {
        return (Integer) dispatch(580280);
    }

    @Override
    public int getPriority() {
        return (Integer) dispatch(184634);
    }

    @Override
    public String getName() {
        return (String) dispatch(461589);
    }

    @Override
    public int getExtra() {
        return (Integer) dispatch(224197);
    }

    @Override
    public int getOrder() {
        return (Integer) dispatch(514339);
    }
}
