/*
 * Converts JSON text into maps, folds boolean flags through a Combiner, and reads or writes a
 * MediaItem's AccessMode through the KeyValueStore2 get/put methods. Each public entry point
 * passes a selector number into one of two switch methods, decodeValue or dispatchSlot, which runs
 * the matching case. The static block builds decodeTable, and the alias fields share that array.
 * Check messages are decoded from it before each null check in the flag fold. Several decode
 * helpers return their input unchanged.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JsonMapAccessor implements KeyValueStore2 {
    static {
        // (seed | C) & (~seed | ~C) equals seed ^ C, so the table length depends on
        // CipherSeed.value(). The length must be at least 46, because index 45 is read below and
        // indices 0 to 45 are written; a shorter array throws ArrayIndexOutOfBoundsException
        // during class initialization.
        int seed = CipherSeed.value();
        short[] tmp = new short[(seed | 0xba5b6ce) & (~seed | ~195409614)];
        short s = tmp[45];
        tmp[0] = 0;
        tmp[1] = 25237;
        tmp[2] = 25127;
        tmp[3] = 25031;
        tmp[4] = 24443;
        tmp[5] = 24359;
        tmp[6] = 24203;
        tmp[7] = 23671;
        tmp[8] = 23593;
        tmp[9] = 22993;
        tmp[10] = 22871;
        tmp[11] = 22769;
        tmp[12] = 22691;
        tmp[13] = 22573;
        tmp[14] = 21683;
        tmp[15] = 21589;
        tmp[16] = 21517;
        tmp[17] = 21407;
        tmp[18] = 21319;
        tmp[19] = 20183;
        tmp[20] = 20113;
        tmp[21] = 19267;
        tmp[22] = 19181;
        tmp[23] = 18541;
        tmp[24] = 18451;
        tmp[25] = 18367;
        tmp[26] = 18269;
        tmp[27] = 17419;
        tmp[28] = 17341;
        tmp[29] = 17231;
        tmp[30] = 17123;
        tmp[31] = 17029;
        tmp[32] = 16937;
        tmp[33] = 16843;
        tmp[34] = 15803;
        tmp[35] = 15733;
        tmp[36] = 15643;
        tmp[37] = 15551;
        tmp[38] = 14249;
        tmp[39] = 14143;
        tmp[40] = 14011;
        tmp[41] = 13907;
        tmp[42] = 13829;
        tmp[43] = 13723;
        tmp[44] = 13669;
        tmp[45] = 13553;
        // The static block runs before the field initializers below, so decodeTable is already set
        // when the alias fields copy it.
        decodeTable = tmp;
    }

    /**
     * Uses decodeValue's JSON branch, which returns an empty HashMap for null, empty or failing
     * input rather than null.
     */
    public static Map parseJson(String json) {
        return (Map) decodeValue(534120, json);
    }
    public static long seedLow = 6404226426336033100L;
    public static long seedHigh = 6404226426336033100L;
    public static short[] decodeTable;
    // the same table under the names its readers use
    public static final short[] KEYS = decodeTable;
    /**
     * Each alias holds the array reference taken at class initialization. Writes into the array
     * show through every alias, but a later reassignment of decodeTable does not.
     */
    public static final short[] table = decodeTable;
    public static final short[] MASKS = decodeTable;
    public static final short[] DECODE = decodeTable;
    public static final short[] shifts = decodeTable;
    public static final short[] DECODE_TABLE = decodeTable;
    public static final short[] TABLE = decodeTable;
    public static final short[] topic = decodeTable;
    public static final short[] MASK = decodeTable;
    public static final short[] SHIFTS = decodeTable;
    public static final short[] keyTable = decodeTable;
    /**
     * The case depends on i modulo a divisor derived from RandomSeeds.nextInt3(), so a caller's
     * selector picks a case only together with that value. Any unmatched remainder returns null.
     */
    public static Object decodeValue(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                {
                    boolean[] arr = (boolean[]) objArr[0];
                    Object obj = objArr[1];
                    Combiner combiner = (Combiner) objArr[2];
                    int seed = MaskSeed.value();
                    // key is seed ^ constant. Each decoded character is its code minus (key ^
                    // position).
                    short key = (short) ((seed | 0xffffee5e) & (~seed | ~-4514));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromCode(codec.toCode(ch) - (key ^ count));
                        // (count & 1) + (count | 1) equals count + 1, because a & b plus a | b is
                        // a + b.
                        count = (count & 1) + (count | 1);
                    }
                    MessageTask.checkNotNull(arr, new String(codes, 0, count));
                    int seed2 = CipherSeed.value();
                    short base = (short) ((seed2 | 0xffff8d42) & (~seed2 | ~-29374));
                    short step = (short) (CipherSeed.value() ^ 0xfffffa87);
                    // Decodes the check message against the decode table.
                    int[] codes2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int count2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = decodeTable;
                        short mask = table[count2 % table.length];
                        int sum = base;
                        int carry = base;
                        // Adds carry into sum bitwise, so sum ends as 2 * base; for example, base
                        // 3 gives 6.
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int shifted = sum + count2 * step;
                        // Equivalent to shifted ^ mask. The mask cycles through decodeTable by
                        // character position.
                        int value = ~shifted & mask | ~mask & shifted;
                        // Adds code with the same carry loop, giving toCode(ch) + ((2 * base +
                        // count2 * step) ^ mask).
                        while (code != 0) {
                            int next = value ^ code;
                            code = (value & code) << 1;
                            value = next;
                        }
                        codes2[count2] = codec.fromCode(value);
                        count2 = (count2 & 1) + (count2 | 1);
                    }
                    MessageTask.checkNotNull(combiner, new String(codes2, 0, count2));
                    // Folds the flags from last to first into the accumulated value.
                    for (int index = ArrayIndices.lastIndex(arr); index >= 0; index = (index & ~0) + (0xffffffff | index)) {
                        obj = combiner.apply(arr[index], obj);
                    }
                    return obj;
                }
            case 6:
                String str = (String) objArr[0];
                if (str != null) {
                    try {
                        // Null and empty strings skip the tokenizer and fall through to the empty
                        // HashMap.
                        if (str.length() > 0) {
                            Object obj2 = new JSONTokener(str).nextValue();
                            if (obj2 instanceof JSONObject) {
                                return JsonMapConverter.toMap((JSONObject) obj2);
                            } else if (obj2 instanceof JSONArray) {
                                return JsonMapper2.convertArray((JSONArray) obj2);
                            }
                        }
                    } catch (Exception e) {
                        // The exception goes to CrashReporter with false, and the empty map is
                        // returned instead of the exception propagating.
                        CrashReporter.reportThrowable(e, false);
                    }
                }
                return new HashMap<>();
            default:
                return null;
        }
    }

    /**
     * Cases 1 and 2 read and write the access mode through MediaItem's static methods. Cases 937
     * and 5935 forward to getSlot and putSlot, which re-enter this method with their own
     * selectors.
     */
    private Object dispatchSlot(int i, Object... objArr) {
        AccessMode accessModeOf;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                accessModeOf = MediaItem.accessModeOf((MediaItem) objArr[0]);
                break;
            case 2:
                MediaItem.setAccessMode((MediaItem) objArr[0], (AccessMode) objArr[1]);
                return null;
            case 937:
                accessModeOf = getSlot((MediaItem) objArr[0]);
                break;
            case 5935:
                Object obj = objArr[0];
                Object obj2 = objArr[1];
                putSlot((MediaItem) obj, (AccessMode) obj2);
                return null;
            default:
                return null;
        }
        return accessModeOf;
    }

    @Override // app.core.KeyValueStore2
    public Object get(Object o) {
        // The key is cast to MediaItem in the slot cases, so a key of another type throws
        // ClassCastException when such a case runs.
        return dispatchSlot(291073, o);
    }

    public void putSlot(MediaItem mediaItem, AccessMode accessMode) {
        dispatchSlot(171446, mediaItem, accessMode);
    }

    public AccessMode getSlot(MediaItem mediaItem) {
        return (AccessMode) dispatchSlot(415423, mediaItem);
    }

    @Override // app.core.KeyValueStore2
    public void put(Object o, Object o1) {
        dispatchSlot(447733, o, o1);
    }

    /**
     * Gives outside callers the same selector routing that get, put, getSlot and putSlot use.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchSlot(i, objArr);
    }

    public static final Object applyFlags(boolean[] zArr, Object obj, Combiner combiner) {
        return decodeValue(613247, zArr, obj, combiner);
    }

    /**
     * Returns encoded unchanged and ignores both key and step.
     */
    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }

    /**
     * Returns the value itself, so a check can be written inline in an expression.
     */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Returns encoded unchanged and ignores key.
     */
    public static String decodeText(String encoded, short key) {
        return encoded;
    }

    public static int nextInt2() {
        return RandomSeeds.nextInt();
    }

    /**
     * Returns encoded unchanged and ignores key.
     */
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
