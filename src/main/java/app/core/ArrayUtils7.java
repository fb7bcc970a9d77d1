/*
 * Appends an element to an object array and reports a tracking event that carries a DRM license,
 * both through one integer-coded dispatcher. Case 2 reads its arguments as (array, element). It
 * checks that the array is non-null with a decoded message, then returns whatever
 * ListProcessor.appendElement builds. Case 3 reads (tracker, id, license, params). It rejects a
 * null license, sends license and params to the tracker as a two-entry map, and throws when params
 * is null. Other codes return null.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class ArrayUtils7 {
    /**
     * Passes a fixed code with the array and element. The cast accepts the null that the default
     * branch returns.
     */
    public static final Object[] appendElement(Object[] objArr, Object obj) {
        return (Object[]) dispatchArray(613244, objArr, obj);
    }

    /**
     * Returns nothing: success ends in the tracker call, and a bad license or missing params ends
     * in IllegalArgumentException.
     */
    public static void track(Tracker3 tracker3, String trackingId, DrmLicense drmLicense, PropertyMap2 params) {
        dispatchArray(197823, tracker3, trackingId, drmLicense, params);
    }

    // The branch is chosen by the code reduced modulo a value computed at runtime.
    public static Object dispatchArray(int code, Object... args) {
        Object[] result = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Object[] objArr = (Object[]) args[0];
                Object obj = args[1];
                int nextInt = RandomSource.nextInt2();
                // (n | c) & (~n | ~c) is n XOR c, so s is the low 16 bits of the random value XOR
                // 0xffff86c4.
                short s = (short) ((nextInt | 0xffff86c4) & (~nextInt | ~-31036));
                int nextInt2 = RandomSource.nextInt2();
                short s2 = (short) ((nextInt2 | 0xffff8cad) & (~nextInt2 | ~-29523));
                // The buffer has one slot per source char, and i4 counts the slots filled, so the
                // String below uses exactly the decoded prefix.
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i4 = 0;
                while (reader.hasNext()) {
                    int next = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(next);
                    int encoded = codec.encodeStep(next);
                    short[] table = JsonMapAccessor.decodeTable;
                    // Taking the index modulo the table length lets the key table repeat for
                    // sources longer than it.
                    short tableValue = table[i4 % table.length];
                    int offset = i4 * s2 + s;
                    // (~a & b | ~b & a) is a XOR b, so each char becomes decodeStep(encoded - ((i4
                    // * s2 + s) XOR tableValue)).
                    codePoints[i4] = codec.decodeStep(encoded - (~offset & tableValue | ~tableValue & offset));
                    i4++;
                }
                // The decoded text is the message used if the array is null, so the check runs
                // before any copy.
                MessageTask.checkNotNull(objArr, new String(codePoints, 0, i4));
                result = ListProcessor.appendElement(objArr, obj);
                break;
            }
            case 3: {
                Tracker3 tracker3 = (Tracker3) args[0];
                String trackingId = (String) args[1];
                DrmLicense drmLicense = (DrmLicense) args[2];
                PropertyMap2 params = (PropertyMap2) args[3];
                // A missing license fails before the tracker or the map is touched, whatever
                // params holds.
                if (drmLicense == null) {
                    String message = MessageText.format(DualKeyDecoder.decode("",
                            (short) (RandomSource.nextInt2() ^ 0xffffb379), (short) (RandomSource.nextInt2() ^ 0xffffff08)));
                    throw new IllegalArgumentException(message);
                }
                if (params != null) {
                    Map<String, Object> map = new HashMap<>();
                    // The license goes in under the first decoded key, and params go in under a
                    // second key decoded below.
                    map.put(KeyDecoder.decode("", (short) (Sequence.nextInt() ^ 0xffff8785)), drmLicense);
                    int classSeed = SeedStore.classSeed();
                    short s1 = (short) ((classSeed | 0xffffeee1) & (~classSeed | ~-4383));
                    int classSeed2 = SeedStore.classSeed();
                    short s2 = (short) (~-19209 & classSeed2 | ~classSeed2 & ~0x4b08);
                    int[] codePoints = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int i3 = 0;
                    while (reader.hasNext()) {
                        int next = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        int encoded = codec.encodeStep(next);
                        short[] table = JsonMapAccessor.decodeTable;
                        short tableValue = table[i3 % table.length];
                        // (x & x) + (x | x) equals x + x, so doubled is 2 * s1.
                        int doubled = (s1 & s1) + (s1 | s1);
                        int scaled = i3 * s2;
                        // Addition binds tighter than XOR, so offset = tableValue XOR (2 * s1 + i3
                        // * s2). For example, s1=1, s2=2, i3=3 gives tableValue XOR 8.
                        int offset = tableValue ^ (doubled & scaled) + (doubled | scaled);
                        codePoints[i3] = codec.decodeStep((offset & encoded) + (offset | encoded));
                        i3++;
                    }
                    map.put(new String(codePoints, 0, i3), params);
                    tracker3.trackWithParams(trackingId, map);
                    // The break leaves result null, so track's dispatch call returns null.
                    break;
                }
                // With a license but no params, the code builds a message and throws instead of
                // tracking.
                int nextInt = IntSource.nextInt();
                short s1 = (short) ((nextInt | 0xffffd1ab) & (~nextInt | ~-11861));
                int nextInt2 = IntSource.nextInt();
                short s2 = (short) ((nextInt2 | 0xffffc253) & (~nextInt2 | ~-15789));
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i3 = 0;
                while (reader.hasNext()) {
                    int next = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(next);
                    int encoded = codec.encodeStep(next);
                    int sum = s1;
                    int carry = i3;
                    // The loop adds carry to sum without '+'. For example, 5 + 3: 6/2, then 4/4,
                    // then 0/8, then 8 with carry 0.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shifted = (sum & encoded) + (sum | encoded);
                    // (a & b) + (a | b) equals a + b, so the char is decodeStep(encoded + s1 + i3
                    // + s2).
                    codePoints[i3] = codec.decodeStep((shifted & s2) + (shifted | s2));
                    int increment = 1;
                    // This is the same carry loop with carry 1, which just increments i3.
                    while (increment != 0) {
                        int partial = i3 ^ increment;
                        increment = (i3 & increment) << 1;
                        i3 = partial;
                    }
                }
                String message = MessageText.format(new String(codePoints, 0, i3));
                throw new IllegalArgumentException(message);
            }
            default:
                return null;
        }
        return result;
    }
}
