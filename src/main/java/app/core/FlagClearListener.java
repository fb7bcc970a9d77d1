/*
 * Clears a SeekBarComponent's seeking flag when its callback fires, and also offers a static
 * helper that copies a boolean array to a new length. Both paths go through dispatchers that
 * reduce an opcode modulo 0x7c9f1820 XORed with RandomSeeds.nextInt3() and return null for
 * remainders without a case.
 */
package app.core;

import java.util.Arrays;

public final class FlagClearListener implements DispatchCallback {

    public final SeekBarComponent component;

    public static Object dispatchCopy(int opcode, Object... args) {
        int step = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (step) {
            case 2:
                boolean[] values = (boolean[]) args[0];
                int newLength = (Integer) args[1];
                MessageTask.checkNotNull(values, MessageDecoder.decode("", (short) (MaskSeeds.value() ^ 0xffffa728)));
                // Arrays.copyOf pads with false when newLength exceeds the input and truncates
                // when it is shorter; a negative newLength throws.
                boolean[] result = Arrays.copyOf(values, newLength);
                int resultSeed = SaltSeeds.value();
                NodeMap.requireNonNull(result,
                        HintDecoder.decode("", (short) (~-15494 & resultSeed | ~resultSeed & ~0x3c85)));
                return result;
            default:
                return null;
        }
    }

    public static final boolean[] copyBooleans(boolean[] values, int newLength) {
        return (boolean[]) dispatchCopy(448394, values, newLength);
    }

    private Object dispatchFlag(int opcode, Object... args) {
        int step = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (step) {
            case 6551:
                PropertyMap event = (PropertyMap) args[0];
                // Marks the component as no longer seeking; the component is shared with whoever
                // else holds it.
                this.component.seeking = false;
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchFlag(opcode, args);
    }

    @Override
    public final void setListener(PropertyMap event) {
        // The event is passed through as the dispatcher's single argument.
        dispatchFlag(270311, event);
    }

    public FlagClearListener(SeekBarComponent component) {
        this.component = component;
    }
}
