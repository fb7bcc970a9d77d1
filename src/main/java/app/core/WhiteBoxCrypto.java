/*
 * Connects the WhiteBoxStatic RSA routines to callers and also provides two static collection
 * helpers. initWhitebox and verifyRsa go through the private dispatchWhitebox switch, which calls
 * InitializeWhiteboxRSAStatic or RSAVerifyStatic with the data and the signature. toShortArray and
 * groupIds go through the static dispatch switch, which null-checks its arguments with messages
 * built from code points, then narrows numbers to shorts or sorts unpacked ids into lists by an
 * extracted key. Every switch picks its case from the selector modulo a divisor computed at run
 * time from RandomSeeds.nextInt3.
 */
package app.core;

import es.velriria.caixabanksign.security.transformit.WhiteBoxStatic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.EBean;

/**
 * Marks the class as an AndroidAnnotations bean, so that generated code can provide instances of
 * it.
 */
@EBean
public class WhiteBoxCrypto {
    public static final short[] toShortArray(Collection collection) {
        return (short[]) dispatch(336299, collection);
    }

    public void initWhitebox() {
        dispatchWhitebox(32971);
    }

    public static final Map groupIds(int[] packedIds, Map map, KeyExtractor keyExtractor) {
        return (Map) dispatch(560496, packedIds, map, keyExtractor);
    }

    /**
     * Returns the verifier's boolean for this data and signature pair, unboxed from the switch
     * result.
     */
    public boolean verifyRsa(byte[] data, byte[] signature) {
        return ((Boolean) dispatchWhitebox(435206, data, signature)).booleanValue();
    }

    public static Object dispatch(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                {
                    Collection collection = (Collection) args[0];
                    int nextInt2 = RandomSource.nextInt2();
                    // The ~a&b|~b&a pattern is XOR, so offset is the random value XOR a fixed
                    // mask, cut to sixteen bits.
                    short offset = (short) (~-6593 & nextInt2 | ~nextInt2 & ~0x19c0);
                    // decodes the embedded string
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        int doubled = offset + offset;
                        // tripled is three times the offset, since (d&o)+(d|o) is d+o; the next
                        // line adds the index and the code point to it.
                        int tripled = (doubled & offset) + (doubled | offset);
                        codes[length] = codec.encode((tripled & length) + (tripled | length) + decoded);
                        int step = 1;
                        while (step != 0) {
                            int partial = length ^ step;
                            step = (length & step) << 1;
                            length = partial;
                        }
                    }
                    MessageTask.checkNotNull(collection, new String(codes, 0, length));
                    // The array is sized from size before iteration, and each element fills the
                    // next slot in iterator order.
                    short[] shorts = new short[collection.size()];
                    result = shorts;
                    Iterator iterator = collection.iterator();
                    int position = 0;
                    while (iterator.hasNext()) {
                        // Each element must be a Number, or the cast throws; shortValue narrows,
                        // so 70000 becomes 4464.
                        shorts[position] = ((Number) iterator.next()).shortValue();
                        position = 1 + position;
                    }
                    break;
                }
            case 6:
                {
                    int[] packedIds = (int[]) args[0];
                    Map groups = (Map) args[1];
                    // The caller's map is both filled and returned, so groups are added to
                    // whatever the map already holds.
                    result = groups;
                    KeyExtractor keyExtractor = (KeyExtractor) args[2];
                    int nextInt22 = RandomSource.nextInt2();
                    short idOffset = (short) ((nextInt22 | 0xffffd67d) & (~nextInt22 | ~-10627));
                    // decodes the embedded strings
                    int[] idCodes = new int["".length()];
                    CodePointReader idReader = new CodePointReader("");
                    int idLength = 0;
                    while (idReader.hasNext()) {
                        int codePoint = idReader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        short[] table = JsonMapAccessor.decodeTable;
                        // The index wraps over the shared table through the modulo, in the same
                        // way as the string constants do.
                        short tableValue = table[idLength % table.length];
                        int doubled = (idOffset & idOffset) + (idOffset | idOffset);
                        // + binds tighter than ^, so mixed is the table entry XOR (twice the
                        // offset plus the index), and the next line adds the code point.
                        int mixed = tableValue ^ (doubled & idLength) + (doubled | idLength);
                        idCodes[idLength] = codec.encode((mixed & decoded) + (mixed | decoded));
                        idLength++;
                    }
                    MessageTask.checkNotNull(packedIds, new String(idCodes, 0, idLength));
                    int randomInt = MersenneTwisterRandom.randomInt();
                    short mapOffset = (short) (~-20300 & randomInt | ~randomInt & ~0x4f4b);
                    int[] mapCodes = new int["".length()];
                    CodePointReader mapReader = new CodePointReader("");
                    int mapLength = 0;
                    while (mapReader.hasNext()) {
                        int codePoint = mapReader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is lowered by the offset plus its index, using the
                        // (a&b)+(a|b) sum form.
                        mapCodes[mapLength] = codec.encode(codec.decode(codePoint) - ((mapOffset & mapLength) + (mapOffset | mapLength)));
                        mapLength++;
                    }
                    MessageTask.checkNotNull(groups, new String(mapCodes, 0, mapLength));
                    int nextInt4 = IntSource.nextInt();
                    short keyOffset = (short) (~-18576 & nextInt4 | ~nextInt4 & ~0x488f);
                    int[] keyCodes = new int["".length()];
                    CodePointReader keyReader = new CodePointReader("");
                    int keyLength = 0;
                    while (keyReader.hasNext()) {
                        int codePoint = keyReader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        int doubled = keyOffset + keyOffset;
                        // Here the code point is lowered by twice the offset plus its index.
                        keyCodes[keyLength] = codec.encode(decoded - ((doubled & keyLength) + (doubled | keyLength)));
                        int step = 1;
                        while (step != 0) {
                            int partial = keyLength ^ step;
                            step = (keyLength & step) << 1;
                            keyLength = partial;
                        }
                    }
                    MessageTask.checkNotNull(keyExtractor, new String(keyCodes, 0, keyLength));
                    int length = packedIds.length;
                    int position = 0;
                    while (position < length) {
                        // Each packed id is unpacked once, and the same unpacked value gives both
                        // the grouping key, through Counter.keyOf and the extractor, and the
                        // stored Counter.
                        int unpacked = Counter.unpack(packedIds[position]);
                        Object extractKey = keyExtractor.extractKey(Counter.keyOf(unpacked));
                        List list = (List) groups.get(extractKey);
                        // A list is created the first time a key appears; ids with the same key
                        // are appended in array order, and repeated ids are added again.
                        if (list == null) {
                            list = new ArrayList();
                            groups.put(extractKey, list);
                        }
                        list.add(new Counter(unpacked));
                        // The carry loop moves position on by one.
                        int step = 1;
                        while (step != 0) {
                            int partial = position ^ step;
                            step = (position & step) << 1;
                            position = partial;
                        }
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchWhitebox(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // Only starts the static RSA setup; nothing is returned.
                WhiteBoxStatic.InitializeWhiteboxRSAStatic();
                return null;
            case 2:
                // The two byte arrays reach the static verifier unchanged, and its result is boxed
                // for the shared Object return.
                return Boolean.valueOf(WhiteBoxStatic.RSAVerifyStatic((byte[]) args[0], (byte[]) args[1]));
            default:
                return null;
        }
    }

    /**
     * Exposes the whitebox switch to callers that hold a selector instead of calling the named
     * methods.
     */
    public Object invoke(int selector, Object... args) {
        return dispatchWhitebox(selector, args);
    }
}
