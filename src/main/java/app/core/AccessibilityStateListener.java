/*
 * Receives accessibility on/off changes from Android's AccessibilityManager and hands the flag to
 * the owning TourOverlay. It also offers two static helpers: one wraps a Comparator and a Combiner
 * in a FallbackComparator after null checks, and the other reports whether a byte array is empty.
 * The listener callback and both helpers route through dispatchInstance or dispatchStatic. Each of
 * these picks a case from the selector modulo a mask XORed with RandomSeeds.nextInt3(), so the
 * path taken rests on that value at call time, and an unmatched case returns null.
 */
package app.core;

import android.view.accessibility.AccessibilityManager;

import java.util.Comparator;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener
{
    /**
     * Set once in the constructor; case 3122 passes each enabled flag to it.
     */
    public final TourOverlay owner;

    private Object dispatchInstance(int selector, Object... args)
    {
        // A divisor of zero here would throw ArithmeticException; for a positive selector the
        // remainder is never negative.
        int in = selector % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (in)
        {
            case 3122:
                // The flag arrives boxed in the varargs array, so the cast unboxes it; a missing
                // or non-Boolean argument fails here.
                boolean enabled = (boolean) args[0];

                owner.setAccessibilityEnabled(enabled);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        dispatchInstance(55874, enabled);
    }

    public AccessibilityStateListener(TourOverlay owner) {
        this.owner = owner;
    }

    public Object dispatch(int seedLo, Object... args) {
        return dispatchInstance(seedLo, args);
    }

    /**
     * If the selector does not land on case 2, the cast passes null through and the caller
     * receives a null comparator.
     */
    public static final Comparator withFallback(Comparator comparator, Combiner combiner) {
        return (Comparator) dispatchStatic(296732, comparator, combiner);
    }

    public static final boolean isEmpty(byte[] bytes) {
        // If the selector does not land on case 3, null comes back and unboxing it throws
        // NullPointerException.
        return (Boolean) dispatchStatic(3, new Object[]{bytes});
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Comparator comparator = (Comparator) args[0];
                Combiner combiner = (Combiner) args[1];
                short seed = (short) (SeedStore.classSeed() ^ 0x4B71);
                int[] values = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codepoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codepoint);
                    int encoded = codec.encodeStep(codepoint);
                    // Each character read is mapped through its CodecBase and shifted by three
                    // times seed plus its position; the collected code points form the message for
                    // the comparator check.
                    values[index] = codec.decodeStep(seed + seed + seed + index + encoded);
                    index++;
                }

                // The comparator is checked before the combiner, so a null comparator is reported
                // first.
                ParameterChecks.checkNotNull(comparator, new String(values, 0, index));
                short keySeed = (short) (IntSource.nextInt() ^ 0xFFFFF5CF);
                values = new int["".length()];
                reader = new StringCharReader("");
                index = 0;
                while (reader.hasNext()) {
                    int codepoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codepoint);
                    int encoded = codec.encodeStep(codepoint);
                    // The table index wraps with modulo, so positions past the table's length
                    // reuse its entries from the start.
                    short key = JsonMapAccessor.decodeTable[index % JsonMapAccessor.decodeTable.length];
                    values[index] = codec.decodeStep(((keySeed + keySeed + index) ^ key) + encoded);
                    index++;
                }

                ParameterChecks.checkNotNull(combiner, new String(values, 0, index));
                return new FallbackComparator<>(comparator, combiner);
            }
            case 3: {
                byte[] bytes = (byte[]) args[0];
                int seed = SeedSource.nextSeed();
                ParameterChecks.checkNotNull(bytes, BlockingFuture.decodeString("", (short) (seed ^ 0xFFFFABFD)));
                // A length of zero yields true and any other length yields false.
                return bytes.length == 0;
            }
            default:
                return null;
        }
    }
}
