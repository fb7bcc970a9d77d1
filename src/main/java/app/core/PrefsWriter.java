/*
 * Implements BindingTarget by turning a setListener call into a private dispatch that reads a
 * nested parameter map from the binding's properties. When one string entry in that map is absent
 * or differs from an expected value, it sends a tracking event with a nested parameter map through
 * the EventTracker's emitter. A static dispatcher offers a linear search in a long array and a
 * trailing-zero count, with indexOfLong and trailingZeros as typed entry points. Both dispatchers
 * reduce the opcode by a modulus taken from KeyProvider2.nextInt3() at call time and return null
 * for an unmatched remainder.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class PrefsWriter implements BindingTarget {
    public final EventTracker source;

    public PrefsWriter(EventTracker playerState) {
        this.source = playerState;
    }

    public static Object dispatchStatic(int code, Object... args) {
        Object result;
        int raw = code % (0x7c9f1820 ^ KeyProvider2.nextInt3());
        if (raw != 2) {
            if (raw != 3) {
                result = null;
            } else {
                // Long.numberOfTrailingZeros returns 64 for zero; 8 gives 3.
                result = Long.numberOfTrailingZeros(((Long) args[0]).longValue());
            }
        } else {
            long[] values = (long[]) args[0];
            long value = ((Long) args[1]).longValue();
            int seed2 = SeedSource2.getSeed();
            Preconditions.checkNotNull(values, app.core.AppLogger.decodeString("", (short) ((seed2 | 0x62df) & (~seed2 | ~25311)), (short) (SeedSource2.getSeed() ^ 0x58b9)));
            // The scan runs front to back, so with duplicates the first index wins and a missing
            // value gives -1; searching 5 in [3, 5, 5] returns 1.
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                } else if (value == values[i]) {
                    break;
                } else {
                    i++;
                }
            }
            result = Integer.valueOf(i);
        }
        return result;
    }

    public static final int indexOfLong(long[] values, long value) {
        // Unboxing throws NullPointerException if the reduced opcode hits no branch and null comes
        // back.
        return ((Integer) dispatchStatic(487958, values, Long.valueOf(value))).intValue();
    }

    private Object dispatch(int opcode, Object... args) {
        Object result;
        int code = opcode % (0x7c9f1820 ^ KeyProvider2.nextInt3());
        if (code != 6551) {
            result = null;
        } else {
            PropertyMap binding = (PropertyMap) args[0];
            EventTracker tracker = this.source;
            // The nested entry is cast to Map and used directly, so the binding must carry that
            // map under the computed key.
            Map<String, Object> properties = binding.properties;
            int seed6551 = SeedSource.nextSeed();
            short key6551a = (short) (~6498 & seed6551 | ~seed6551 & 0x1962);
            short key6551b = (short) (SeedSource.nextSeed() ^ 0x776a);
            Map params = (Map) properties.get(app.core.DialogHelper.convertChars("", key6551a, key6551b));
            int seed6551b = KeyProvider.nextInt2();
            String param = (String) params.get(app.core.KeyDecoder.decode("", (short) (~-13051 & seed6551b | ~seed6551b & ~0x32fa)));
            // Only reported when the stored value differs from the expected one.
            if (param == null || !param.equals(app.core.StringDecoder2.decryptString("", (short) (SeedSource.nextSeed() ^ 0x7383)))) {
                // hashMap holds one key/value pair and is nested under a single computed key in
                // outer, which becomes the parameter map of the tracked event.
                HashMap hashMap = new HashMap<>();
                int seed6551c = KeyProvider2.nextInt3();
                hashMap.put(app.core.ParamDecoder.decode("", (short) ((seed6551c | 0x1009) & (~seed6551c | ~4105))), app.core.StringDecoder5.decodeString("", (short) (IntSource.nextValue() ^ 0xffff9431)));
                Map<String, Object> outer = new HashMap<>();
                short key6551d = (short) (IntSource.nextValue() ^ 0xffffdea9);
                String s10 = "";
                int[] buf2 = new int[s10.length()];
                CodePointIterator iter2 = new CodePointIterator(s10);
                int outIdx2 = 0;
                while (iter2.hasNext()) {
                    int cp2 = iter2.nextChar();
                    CharCodec codec2 = CharCodec.forCode(cp2);
                    int encoded2 = codec2.encodeStep(cp2);
                    short[] table2 = KeyTable.decodeTable;
                    short keyEntry6551d = table2[outIdx2 % table2.length];
                    int shifted = key6551d + key6551d;
                    // + binds tighter than ^, and (s & o) + (s | o) equals s + o, so each step is
                    // encoded2 + (table entry XOR (2·key6551d + index)).
                    buf2[outIdx2] = codec2.decodeStep((keyEntry6551d ^ (shifted & outIdx2) + (shifted | outIdx2)) + encoded2);
                    outIdx2++;
                }
                outer.put(new String(buf2, 0, outIdx2), hashMap);
                EventEmitter emitter = tracker.emitter;
                String s11 = "";
                int seed6551f = IntSource.nextValue();
                short key6551f = (short) ((seed6551f | 0xffff8afd) & (~seed6551f | ~-29955));
                int[] buf3 = new int[s11.length()];
                CodePointIterator iter4 = new CodePointIterator(s11);
                int outIdx4 = 0;
                while (iter4.hasNext()) {
                    int cp3 = iter4.nextChar();
                    CharCodec codec3 = CharCodec.forCode(cp3);
                    int encoded3 = codec3.encodeStep(cp3);
                    // (k & i) + (k | i) equals k + i, so each step subtracts the key plus the
                    // index.
                    buf3[outIdx4] = codec3.decodeStep(encoded3 - ((key6551f & outIdx4) + (key6551f | outIdx4)));
                    outIdx4++;
                }
                emitter.trackWithParams(new String(buf3, 0, outIdx4), outer);
            }
            // The handled branch returns null whether or not an event was sent.
            result = null;
        }
        return result;
    }

    public static final int trailingZeros(long value) {
        return ((Integer) dispatchStatic(547305, Long.valueOf(value))).intValue();
    }

    @Override // app.core.BindingTarget
    public Object dispatch80(int opcode, Object... args) {
        // Forwards any opcode straight to the private dispatch.
        return dispatch(opcode, args);
    }

    @Override // app.core.BindingTarget
    public final void setListener(PropertyMap binding) {
        // The result of dispatch is discarded, and the binding goes in as args[0].
        dispatch(395597, binding);
    }
}
