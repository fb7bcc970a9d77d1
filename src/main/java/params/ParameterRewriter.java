/*
 * Reads, adds and rewrites one parameter inside URL strings, and applies it to the entries of a
 * Payload. Every public method forwards to one of two dispatchers, invokeStatic or invokeInstance,
 * with a fixed operation code. The case that runs is picked by that code taken modulo a value
 * mixed from BaseSeed, and each case rebuilds its text constants on every call by shifting the
 * code points of a literal with keys from the seed classes and KeyTable. The static cases test a
 * string or entry URL for a marker, read the value after a name by splitting on delimiters, or
 * build a new string that appends or rewrites the name and value. The instance cases walk a
 * payload's matching entries, either returning the first non-empty extracted value or storing a
 * rewritten URL in each entry's extras map.
 */
package params;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import app.core.BaseSeed;
import app.core.CharDecoder;
import app.core.CodePointReader;
import app.core.DualKeyDecoder;
import app.core.GlyphCodec;
import app.core.KeyPairDecoder;
import app.core.KeyTable;
import app.core.LiteralDecoder;
import app.core.MarkDecoder;
import app.core.MaskSeed;
import app.core.MixSeed;
import app.core.NullChecks;
import app.core.OffsetSeed;
import app.core.PairSeed;
import app.core.PairedDecoder;
import app.core.PhraseDecoder;
import app.core.PrimarySeed;
import app.core.ShiftSeed;
import app.core.StepSeed;
import app.core.SymbolDecoder;
import app.core.TextDecoder;
import app.core.TwinDecoder;
import app.core.WordDecoder;

/**
 * Implements ParameterHandler through findParameter and applyParameter, which both route to
 * invokeInstance. The class holds no instance fields, so the static helpers can be called without
 * an instance.
 */
public final class ParameterRewriter implements ParameterHandler {
    /**
     * Assigned once, when the class is initialized, from text built in the static block below.
     */
    public static final String LABEL;

    // String literals are decoded at run time from their obfuscated form.
    static {
        int seed = PrimarySeed.value();
        int mask = 0x3c27eb0a ^ 0x22a92730;
        // (seed | mask) & (~seed | ~mask) equals seed ^ mask, and & binds tighter than ^, so the
        // key is BaseSeed ^ seed ^ mask cut to 16 bits. For example, seed 6 and mask 3 give 0111 &
        // ...1001 = 0101 = 5 = 6 ^ 3.
        short key = (short) (BaseSeed.value() ^ (seed | mask) & (~seed | ~mask));
        // Sized by char count, which is never smaller than the code point count, so the array
        // always has room. Only the first index slots are used when the String is built.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Each code point is moved in the codec's number space by key ^ index, so equal
            // characters at different positions get different shifts.
            codes[index] = codec.fromCode((key ^ index) + codec.toCode(codePoint));
            index++;
        }
        // Builds the text from the filled code points only; the unused tail of the array is
        // ignored.
        LABEL = new String(codes, 0, index);
    }

    /**
     * Unboxes the dispatcher's result, so the code passed must select a case that yields a
     * Boolean.
     */
    public static boolean isMatchingEntry(@NonNull Entry entry) {
        return (Boolean) invokeStatic(408835, entry);
    }

    @Nullable
    public static String extractParameter(@NonNull String source) {
        // May return null, both from the dispatcher's own null result and from a source with no
        // readable value.
        return (String) invokeStatic(323110, source);
    }

    // Routes a call by its operation code; each case holds the body of one static method.
    public static Object invokeStatic(int operation, Object... args) {
        Object result;
        // The divisor is recomputed from BaseSeed on every call and the same expression is used in
        // invokeInstance. The operation codes are positive, so the case follows from their
        // remainder; a remainder with no case returns null.
        switch (operation % (0x7c9f1820 ^ BaseSeed.value())) {
            case 3:
                {
                    // The casts throw ClassCastException if a caller passes arguments of other
                    // types.
                    String source = (String) args[0];
                    String value = (String) args[1];
                    int seed = PrimarySeed.value();
                    NullChecks.checkParameter(source,
                            LiteralDecoder.decode("",
                            (short) (~-7638 & seed | ~seed & ~0x1dd5)));
                    int seed2 = BaseSeed.value();
                    // 0x6e77 and 28279 are the same number, so this is seed2 ^ 0x6e77 cut to 16
                    // bits.
                    short key = (short) ((seed2 | 0x6e77) & (~seed2 | ~28279));
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        // KEYS is read cyclically: with a four-entry table, index 5 uses slot 1.
                        short tableKey = keys[index % keys.length];
                        // (key & index) + (key | index) is key + index; for key 5 and index 3, 1 +
                        // 7 = 8.
                        int mixed = (key & index) + (key | index);
                        // Subtracts mixed ^ tableKey. The two OR-of-ANDs form an XOR.
                        codes[index] = codec.fromCode(code - (~mixed & tableKey | ~tableKey & mixed));
                        index++;
                    }
                    NullChecks.checkParameter(value, new String(codes, 0, index));
                    StringBuilder builder = new StringBuilder();
                    // The result always starts with the whole source, unchanged.
                    builder.append(source);
                    int seed3 = ShiftSeed.value();
                    String separator = SymbolDecoder.decode("", (short) (~7025 & seed3 | ~seed3 & 0x1b71));
                    // If the source already contains the separator, a different joining text is
                    // appended instead, so exactly one joiner goes between the source and the new
                    // name.
                    if (source.contains(separator)) {
                        builder.append(MarkDecoder.decode("", (short) (MaskSeed.value() ^ 0xffff882e)));
                    } else {
                        builder.append(separator);
                    }
                    // The name text follows the joiner directly. The text built next and the value
                    // follow it.
                    StringBuilder withName = builder.append(PhraseDecoder.decode("",
                            (short) (OffsetSeed.value() ^ 0xffffd47d)));
                    int seed4 = MaskSeed.value();
                    short key2 = (short) (~-21542 & seed4 | ~seed4 & ~0x5425);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // The carry loop adds carry into sum until no carry is left, so sum ends
                        // as key2 + key2. For key2 3: partial 0 with carry 6, then partial 6 with
                        // carry 0, giving 6.
                        int sum = key2;
                        int carry = key2;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Subtracts 2 * key2 + index2 from each code.
                        codes2[index2] = codec.fromCode(code - ((sum & index2) + (sum | index2)));
                        index2++;
                    }
                    // The value is appended exactly as given. No escaping or encoding is applied
                    // here.
                    result = withName.append(new String(codes2, 0, index2)).append(value).toString();
                    break;
                }
            case 4:
                {
                    String source = (String) args[0];
                    // Only the low 16 bits of BaseSeed ^ 0x5236 are kept by the cast.
                    short key = (short) (BaseSeed.value() ^ 0x5236);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // sum starts as key + index. The loop then adds code into it, so the
                        // result is code + key + index.
                        int sum = (key & index) + (key | index);
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.fromCode(sum);
                        // Adds one: for index 2, (2 & 1) + (2 | 1) = 0 + 3 = 3.
                        index = (index & 1) + (index | 1);
                    }
                    NullChecks.checkParameter(source, new String(codes, 0, index));
                    int seed = PairSeed.value();
                    int seed2 = PairSeed.value();
                    // String.split reads the decoded text as a regular expression, not as literal
                    // characters.
                    String[] halves = source.split(DualKeyDecoder.decode("", (short) ((seed | 0xffffaa26) & (~seed | ~-21978)),
                            (short) ((seed2 | 0xffff850b) & (~seed2 | ~-31477))));
                    // Only a source split into exactly two halves is searched. A missing delimiter
                    // gives one half and extra delimiters give more, and both fall through to
                    // null. split also drops trailing empty pieces, so a source ending in the
                    // delimiter gives one half.
                    if (halves.length == 2) {
                        String tail = halves[1];
                        int seed3 = PrimarySeed.value();
                        short key2 = (short) ((seed3 | 0xffffcdcd) & (~seed3 | ~-12851));
                        int seed4 = PrimarySeed.value();
                        short step = (short) ((seed4 | 0xffffc284) & (~seed4 | ~-15740));
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int index2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.nextCodePoint();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            short[] keys = KeyTable.KEYS;
                            short tableKey = keys[index2 % keys.length];
                            // mixed is index2 * step + key2, and the next line subtracts tableKey
                            // ^ mixed from the code.
                            int mixed = index2 * step + key2;
                            codes2[index2] = codec.fromCode(code - ((tableKey | mixed) & (~tableKey | ~mixed)));
                            // Increments index2 by one through the carry loop.
                            int carry = 1;
                            while (carry != 0) {
                                int partial = index2 ^ carry;
                                carry = (index2 & carry) << 1;
                                index2 = partial;
                            }
                        }
                        // Splits the second half into parts, again with a regular expression.
                        String[] parts = tail.split(new String(codes2, 0, index2));
                        int length = parts.length;
                        int partIndex = 0;
                        // Parts are scanned in order, and the first one that contains the name
                        // text decides the result.
                        while (partIndex < length) {
                            String part = parts[partIndex];
                            int seed5 = OffsetSeed.value();
                            short key3 = (short) ((seed5 | 0xffffe61e) & (~seed5 | ~-6626));
                            int[] codes3 = new int["".length()];
                            CodePointReader reader3 = new CodePointReader("");
                            int index3 = 0;
                            while (reader3.hasNext()) {
                                int codePoint = reader3.nextCodePoint();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                codes3[index3] = codec.fromCode(codec.toCode(codePoint) - ((key3 | index3) & (~key3 | ~index3)));
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = index3 ^ carry;
                                    carry = (index3 & carry) << 1;
                                    index3 = partial;
                                }
                            }
                            if (part.contains(new String(codes3, 0, index3))) {
                                int seed6 = MaskSeed.value();
                                short key4 = (short) ((seed6 | 0xffffd915) & (~seed6 | ~-9963));
                                short step2 = (short) (MaskSeed.value() ^ 0xffffc71e);
                                int[] codes4 = new int["".length()];
                                CodePointReader reader4 = new CodePointReader("");
                                int index4 = 0;
                                while (reader4.hasNext()) {
                                    int codePoint = reader4.nextCodePoint();
                                    GlyphCodec codec = GlyphCodec.of(codePoint);
                                    int code = codec.toCode(codePoint);
                                    short[] keys = KeyTable.KEYS;
                                    short tableKey = keys[index4 % keys.length];
                                    // doubled is 2 * key4. mixed adds index4 * step2, and masked
                                    // is mixed ^ tableKey, which is added to the code.
                                    int doubled = (key4 & key4) + (key4 | key4);
                                    int offset = index4 * step2;
                                    int mixed = (doubled & offset) + (doubled | offset);
                                    int masked = ~mixed & tableKey | ~tableKey & mixed;
                                    codes4[index4] = codec.fromCode((masked & code) + (masked | code));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int partial = index4 ^ carry;
                                        carry = (index4 & carry) << 1;
                                        index4 = partial;
                                    }
                                }
                                // Returns only element 1 of the split. For a part xSySz split on
                                // S, this gives [x, y, z] and returns y, so any text after a
                                // second separator is dropped.
                                result = part.split(new String(codes4, 0, index4))[1];
                                return result;
                            }
                            // Moves partIndex to the next part.
                            int carry = 1;
                            while (carry != 0) {
                                int partial = partIndex ^ carry;
                                carry = (partIndex & carry) << 1;
                                partIndex = partial;
                            }
                        }
                    }
                    // Reached when the halves do not number two or when no part contains the name.
                    result = null;
                    break;
                }
            case 5:
                {
                    Payload payload = (Payload) args[0];
                    int seed = BaseSeed.value();
                    short key = (short) ((seed | 0x6bd5) & (~seed | ~27605));
                    short shift = (short) (BaseSeed.value() ^ 0x118d);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // sum becomes code + key + index through the carry loop. The next shift is
                        // then added with the (a & b) + (a | b) sum.
                        int sum = (key & index) + (key | index);
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.fromCode((sum & shift) + (sum | shift));
                        index++;
                    }
                    NullChecks.checkParameter(payload, new String(codes, 0, index));
                    // The group may be absent, in which case the empty set is returned.
                    EntryGroup group = payload.group(GroupKeys.ENTRIES);
                    // A HashSet collapses entries that are equal by their equals method, and its
                    // iteration order is not the order of group.entries.
                    HashSet set = new HashSet<>();
                    result = set;
                    if (group != null) {
                        for (Entry entry : group.entries) {
                            // Each check goes back through invokeStatic by way of isMatchingEntry.
                            if (isMatchingEntry(entry)) {
                                set.add(entry);
                            }
                        }
                    }
                    break;
                }
            case 6:
                {
                    String source = (String) args[0];
                    int seed = BaseSeed.value();
                    NullChecks.checkParameter(source,
                            PairedDecoder.decode("",
                            (short) ((seed | 0x5e02) & (~seed | ~24066)), (short) (BaseSeed.value() ^ 0x7072)));
                    int seed2 = ShiftSeed.value();
                    short key = (short) ((seed2 | 0x308d) & (~seed2 | ~12429));
                    int seed3 = ShiftSeed.value();
                    short shift = (short) ((seed3 | 0x1e91) & (~seed3 | ~7825));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // sum is key + index. The code minus that sum then gets shift added by the
                        // second carry loop.
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int shifted = code - sum;
                        int carry2 = shift;
                        while (carry2 != 0) {
                            int partial = shifted ^ carry2;
                            carry2 = (shifted & carry2) << 1;
                            shifted = partial;
                        }
                        codes[index] = codec.fromCode(shifted);
                        int one = 1;
                        while (one != 0) {
                            int partial = index ^ one;
                            one = (index & one) << 1;
                            index = partial;
                        }
                    }
                    // contains matches the text literally, unlike the regex-based splits. The
                    // boolean is boxed into result.
                    result = source.contains(new String(codes, 0, index));
                    break;
                }
            case 7:
                {
                    Entry entry = (Entry) args[0];
                    int seed = MixSeed.value();
                    short key = (short) ((seed | 0xffffeff9) & (~seed | ~-4103));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // Computes 2 * key, adds index with the loop, then adds code.
                        int sum = key + key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.fromCode(sum + code);
                        index = (index & 1) + (index | 1);
                    }
                    NullChecks.checkParameter(entry, new String(codes, 0, index));
                    // The test reads only the entry's URL string.
                    String url = entry.url();
                    int seed2 = ShiftSeed.value();
                    int seed3 = ShiftSeed.value();
                    result = url.contains(TwinDecoder.decode("", (short) (~3806 & seed2 | ~seed2 & 0xede),
                            (short) (~26514 & seed3 | ~seed3 & 0x6792)));
                    break;
                }
            case 8:
                {
                    String source = (String) args[0];
                    String value = (String) args[1];
                    int seed = StepSeed.value();
                    short key = (short) ((seed | 0x2192) & (~seed | ~8594));
                    short shift = (short) (StepSeed.value() ^ 0x5272);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        // Each code is lowered by key + index and then by shift.
                        codes[index] = codec.fromCode(codec.toCode(codePoint) - ((key & index) + (key | index)) - shift);
                        index = (index & 1) + (index | 1);
                    }
                    NullChecks.checkParameter(source, new String(codes, 0, index));
                    NullChecks.checkParameter(value,
                            TextDecoder.decode("",
                            (short) (MixSeed.value() ^ 0xffff9057)));
                    StringBuilder builder = new StringBuilder();
                    int seed2 = ShiftSeed.value();
                    short key2 = (short) ((seed2 | 0x67df) & (~seed2 | ~26591));
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // (key2 & key2) + (key2 | key2) is 2 * key2, and the loop adds key2 once
                        // more. For key2 4 this gives 8, then 12.
                        int sum = (key2 & key2) + (key2 | key2);
                        int carry = key2;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Subtracts 3 * key2 + index2.
                        codes2[index2] = codec.fromCode(code - (sum + index2));
                        int one = 1;
                        while (one != 0) {
                            int partial = index2 ^ one;
                            one = (index2 & one) << 1;
                            index2 = partial;
                        }
                    }
                    String[] halves = source.split(new String(codes2, 0, index2));
                    // Nothing is appended unless the split gives exactly two halves. Otherwise the
                    // result is an empty string, not the source.
                    if (halves.length == 2) {
                        int partIndex = 0;
                        // The first half is kept as is, and a decoded joiner takes the place of
                        // the delimiter that split removed.
                        builder.append(halves[0]);
                        int seed3 = BaseSeed.value();
                        builder.append(CharDecoder.decode("", (short) (~16972 & seed3 | ~seed3 & 0x424c)));
                        String tail = halves[1];
                        int seed4 = BaseSeed.value();
                        short key3 = (short) (~9827 & seed4 | ~seed4 & 0x2663);
                        int[] codes3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int index3 = 0;
                        while (reader3.hasNext()) {
                            int codePoint = reader3.nextCodePoint();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            // Works out to 3 * key3 + index3, which is then added to the code.
                            int mixed = (key3 & key3) + (key3 | key3) + key3 + index3;
                            codes3[index3] = codec.fromCode((mixed & code) + (mixed | code));
                            index3 = (index3 & 1) + (index3 | 1);
                        }
                        // Kept so the same delimiter can be put back between rewritten parts.
                        String delimiter = new String(codes3, 0, index3);
                        String[] parts = tail.split(delimiter);
                        // partIndex advances by one. A delimiter goes before every part but the
                        // first, so the parts are rejoined in their old order, though empty
                        // trailing parts dropped by split are lost.
                        for (; partIndex < parts.length; partIndex = (partIndex & 1) + (partIndex | 1)) {
                            if (partIndex != 0) {
                                builder.append(delimiter);
                            }
                            String part = parts[partIndex];
                            int seed5 = MaskSeed.value();
                            short key4 = (short) (~-7907 & seed5 | ~seed5 & ~0x1ee2);
                            int[] codes4 = new int["".length()];
                            CodePointReader reader4 = new CodePointReader("");
                            int index4 = 0;
                            while (reader4.hasNext()) {
                                int codePoint = reader4.nextCodePoint();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                int code = codec.toCode(codePoint);
                                short[] keys = KeyTable.KEYS;
                                short tableKey = keys[index4 % keys.length];
                                // The loop doubles key4. mixed adds index4, and masked is tableKey
                                // ^ mixed, added to the code.
                                int sum = key4;
                                int carry = key4;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int mixed = (sum & index4) + (sum | index4);
                                int masked = (tableKey | mixed) & (~tableKey | ~mixed);
                                codes4[index4] = codec.fromCode((masked & code) + (masked | code));
                                int one = 1;
                                while (one != 0) {
                                    int partial = index4 ^ one;
                                    one = (index4 & one) << 1;
                                    index4 = partial;
                                }
                            }
                            String name = new String(codes4, 0, index4);
                            // Every part that contains the name is rewritten, not just the first.
                            // The whole part becomes name, joiner and value, so its old value and
                            // any other text in it are dropped.
                            if (part.contains(name)) {
                                builder.append(name);
                                int seed6 = BaseSeed.value();
                                short key5 = (short) ((seed6 | 0x7347) & (~seed6 | ~29511));
                                int[] codes5 = new int["".length()];
                                CodePointReader reader5 = new CodePointReader("");
                                int index5 = 0;
                                while (reader5.hasNext()) {
                                    int codePoint = reader5.nextCodePoint();
                                    GlyphCodec codec = GlyphCodec.of(codePoint);
                                    int code = codec.toCode(codePoint);
                                    // sum is key5 + index5 and is subtracted from the code.
                                    int sum = key5;
                                    int carry = index5;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    codes5[index5] = codec.fromCode(code - sum);
                                    int one = 1;
                                    while (one != 0) {
                                        int partial = index5 ^ one;
                                        one = (index5 & one) << 1;
                                        index5 = partial;
                                    }
                                }
                                builder.append(new String(codes5, 0, index5));
                                builder.append(value);
                            } else {
                                // Parts without the name are copied unchanged.
                                builder.append(parts[partIndex]);
                            }
                        }
                    }
                    result = builder.toString();
                    break;
                }
            case 9:
                {
                    String source = (String) args[0];
                    String value = (String) args[1];
                    NullChecks.checkParameter(source, WordDecoder.decode("", (short) (StepSeed.value() ^ 0x273b)));
                    int seed = ShiftSeed.value();
                    short key = (short) (~2949 & seed | ~seed & 0xb85);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // Adds index to key through the carry loop, then adds code.
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.fromCode(sum + code);
                        int one = 1;
                        while (one != 0) {
                            int partial = index ^ one;
                            one = (index & one) << 1;
                            index = partial;
                        }
                    }
                    NullChecks.checkParameter(value, new String(codes, 0, index));
                    // Rewrites when the parameter is already present and appends it otherwise. A
                    // second call with a new value therefore replaces the first rather than adding
                    // a duplicate.
                    result = hasParameter(source) ? replaceParameter(source, value) : appendParameter(source, value);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Builds source, joiner, name and value without checking whether the name is already there.
     */
    public static String appendParameter(@NonNull String source, @NonNull String value) {
        return (String) invokeStatic(402237, source, value);
    }

    /**
     * Rewrites the parts that hold the name and copies the rest.
     */
    public static String replaceParameter(@NonNull String source, @NonNull String value) {
        return (String) invokeStatic(474776, source, value);
    }

    /**
     * Chooses between replaceParameter and appendParameter through hasParameter.
     */
    public static String setParameter(@NonNull String source, @NonNull String value) {
        return (String) invokeStatic(646221, source, value);
    }

    // Routes a call by its operation code; each case holds the body of one instance method.
    private Object invokeInstance(int operation, Object... args) {
        Object result;
        switch (operation % (0x7c9f1820 ^ BaseSeed.value())) {
            case 5245:
                {
                    Payload payload = (Payload) args[0];
                    // Only the low 16 bits of MixSeed ^ 0xffff98ac are kept.
                    short key = (short) (MixSeed.value() ^ 0xffff98ac);
                    int seed = MixSeed.value();
                    NullChecks.checkParameter(payload,
                            KeyPairDecoder.decode("", key,
                            (short) ((seed | 0xffffe7f7) & (~seed | ~-6153))));
                    // Iterates the HashSet built from the payload, so when several entries hold
                    // values, which one is returned is not fixed by their order in the payload.
                    Iterator<Entry> iterator = matchingEntries(payload).iterator();
                    result = null;
                    String found;
                    // Stops at the first extracted value that TextUtils.isEmpty rejects neither as
                    // null nor as "". If all are empty, result keeps the last one seen; with no
                    // entries it stays null.
                    do {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        found = extractParameter(iterator.next().url());
                        result = found;
                    } while (TextUtils.isEmpty(found));
                    break;
                }
            case 6421:
                {
                    Payload payload = (Payload) args[0];
                    // The same payload instance passed in is returned as the result.
                    result = payload;
                    String value = (String) args[1];
                    int seed = StepSeed.value();
                    NullChecks.checkParameter(result,
                            DualKeyDecoder.decode("", (short) ((seed | 0x598c) & (~seed | ~22924)),
                            (short) (StepSeed.value() ^ 0x484d)));
                    int seed2 = StepSeed.value();
                    short key = (short) (~27050 & seed2 | ~seed2 & 0x69aa);
                    short step = (short) (StepSeed.value() ^ 0x7ac9);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short tableKey = keys[index % keys.length];
                        // mixed is index * step + key, and tableKey ^ mixed is subtracted from the
                        // code.
                        int mixed = index * step + key;
                        codes[index] = codec.fromCode(code - ((tableKey | mixed) & (~tableKey | ~mixed)));
                        index++;
                    }
                    NullChecks.checkParameter(value, new String(codes, 0, index));
                    for (Entry entry : matchingEntries(payload)) {
                        // Entries from matchingEntries already passed this test, which is made a
                        // second time here.
                        if (isMatchingEntry(entry)) {
                            // The entry's URL is not reassigned. The rewritten text is put into
                            // the map from extras() under a decoded key, and put replaces any
                            // earlier value stored there.
                            String updated = setParameter(entry.url(), value);
                            Map<String, Object> extras = entry.extras();
                            short key2 = (short) (PrimarySeed.value() ^ 0xffffddbb);
                            int[] codes2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int index2 = 0;
                            while (reader2.hasNext()) {
                                int codePoint = reader2.nextCodePoint();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                // Subtracts index2 ^ key2 from each code.
                                codes2[index2] = codec.fromCode(codec.toCode(codePoint) - (~index2 & key2 | ~key2 & index2));
                                int one = 1;
                                while (one != 0) {
                                    int partial = index2 ^ one;
                                    one = (index2 & one) << 1;
                                    index2 = partial;
                                }
                            }
                            extras.put(new String(codes2, 0, index2), updated);
                        }
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static boolean hasParameter(@NonNull String source) {
        // Unboxes the Boolean from the dispatcher.
        return (Boolean) invokeStatic(65946, source);
    }

    @NonNull
    public static Set<Entry> matchingEntries(@NonNull Payload payload) {
        // The unchecked cast relies on the dispatched case returning the HashSet of entries.
        return (Set) invokeStatic(527525, payload);
    }

    @Override
    @Nullable
    public String findParameter(@NonNull Payload payload) {
        // Returns null when no matching entry yields a value.
        return (String) invokeInstance(334945, payload);
    }

    @Override
    @NonNull
    public Payload applyParameter(@NonNull Payload payload, @NonNull String value) {
        // Returns the same payload object it was given.
        return (Payload) invokeInstance(448219, payload, value);
    }

    /**
     * Exposes invokeInstance with any operation code. A code whose remainder matches no case
     * returns null.
     */
    public Object invoke(int operation, Object... args) {
        return invokeInstance(operation, args);
    }
}
