/*
 * Event callback that notifies its LifecycleEventPlugin target that the activity has started, plus
 * static helpers for the larger of two ints and a checked operation on a short-array range.
 * Instance and static calls reduce the opcode modulo a runtime value and return null for codes
 * with no case.
 */
package app.core;

import com.brightcove.player.event.Default;

public class DefaultEventHandler implements DispatchCallback {
    public final LifecycleEventPlugin target;

    public DefaultEventHandler(final LifecycleEventPlugin target) {
        this.target = target;
    }

    @Override
    @Default
    public void setListener(final PropertyMap propertyMap) {
        dispatchInstance(402191, propertyMap);
    }
    
    private Object dispatchInstance(final int opcode, final Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap event = (PropertyMap) args[0];
                // Only the target is involved here; the plugin's static notifier receives it
                // directly.
                LifecycleEventPlugin.notifyActivityStarted(this.target);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInstance(opcode, args);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return IntMath.maxOf((Integer) args[0], (Integer) args[1]);
            case 3: {
                short[] array = (short[]) args[0];
                int fromIndex = (Integer) args[1];
                int toIndex = (Integer) args[2];
                int seed = IntSource.nextInt();
                // The array is checked for null before its bounds are checked, and both checks run
                // before processRange sees the range.
                NullChecks.checkParameter(array, StringDecoderC.decode("", (short) ((seed | 0xffffbcb1) & (~seed | ~-17231))));
                ArrayBounds.checkRange(array, fromIndex, toIndex);
                ShortArrays.processRange(array, fromIndex, toIndex);
                return null;
            }
        }
        return null;
    }

    /**
     * Boxes both ints through dispatchStatic and unboxes the result.
     */
    public static final int maxOf(int maxValue, int maxValue2) {
        return (int) dispatchStatic(342890, maxValue, maxValue2);
    }

    public static final void prepareRange(short[] array, int fromIndex, int toIndex) {
        dispatchStatic(13191, array, fromIndex, toIndex);
    }

}
