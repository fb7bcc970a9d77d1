/*
 * Clamps an integer timeout into the range held by a ValueBox. clamp boxes its arguments and calls
 * dispatch, which picks its case from the code reduced by a divisor computed at runtime. A Bounds
 * range goes to OrderingComparator.pickBound. Any other range must be non-empty, and the value is
 * raised to its lower end or lowered to its upper end. If the code reaches no case, dispatch
 * returns null and the unboxing in clamp throws NullPointerException.
 */
package app.core;

import es.velriria.caixabanksign.R;

public class TimeoutClamp {

    public static long versionId = 2427151001689639875L;
    /**
     * Holds the resource identifier of the integer resource, not the resource's value.
     */
    public static int defaultAnimationTimeout = R.integer.default_animation_timeout;

    // Operation codes are reduced modulo a runtime value before they are dispatched.
    public static Object dispatch(int opCode, Object... params) {
        switch (opCode % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2: {
                int timeout = (Integer) params[0];
                ValueBox timeoutRange = (ValueBox) params[1];
                // decode the parameter name used by the null check
                int jitterSlot = SeedState.getSeedIndex();
                short jitterKey = (short) ((jitterSlot | 0x46fe) & (~jitterSlot | ~18174));
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    codes[index] = codec.decodeStep(codec.encodeStep(ch) - (jitterKey ^ index));
                    int i = 1;
                    while (i != 0) {
                        int sum = index ^ i;
                        i = (index & i) << 1;
                        index = sum;
                    }
                }
                // The null check runs before timeoutRange is first used.
                MessageTask.checkNotNull(timeoutRange, new String(codes, 0, index));
                if (timeoutRange instanceof Bounds) {
                    // Bounds ranges skip the empty check and the manual comparison below; the
                    // result of pickBound must be a Number.
                    timeout = ((Number) OrderingComparator.pickBound((Comparable) Integer.valueOf(timeout), (Bounds) timeoutRange)).intValue();
                } else {
                    // An empty non-Bounds range is rejected with an exception whose message
                    // includes the range.
                    if (timeoutRange.isEmpty()) {
                        short messageMask = (short) (SeedState.getSeedIndex() ^ 0x322a);
                        int messageSeed = SeedState.getSeedIndex();
                        throw new IllegalArgumentException(StringRestorer.restore("", messageMask,
                                (short) (~6841 & messageSeed | ~messageSeed & 0x1ab9)) + timeoutRange + "");
                    }
                    // The lower bound is checked first; with bounds 100 and 500, a timeout of 50
                    // becomes 100, 900 becomes 500, and 300 is returned unchanged.
                    if (timeout < ((Number) timeoutRange.getLower()).intValue()) {
                        timeout = ((Number) timeoutRange.getLower()).intValue();
                    } else if (timeout > ((Number) timeoutRange.getUpper()).intValue()) {
                        timeout = ((Number) timeoutRange.getUpper()).intValue();
                    }
                }
                return Integer.valueOf(timeout);
            }
            default:
                return null;
        }
    }

    public static final int clamp(int i, ValueBox valueBox) {
        // The unboxing throws NullPointerException if dispatch returns null for this code.
        return ((Integer) dispatch(46160, Integer.valueOf(i), valueBox)).intValue();
    }

}
