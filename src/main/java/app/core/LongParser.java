/*
 * Combines two static helpers, an empty-array test and a radix-checked Long parse, with an event
 * callback that clears restoreRequested on a VideoControlView. Each public entry point forwards a
 * fixed code to a dispatch method, which reduces it by a seed-derived divisor and returns null for
 * codes that match no case. isEmpty and parseLong unbox that result, so a null would surface as a
 * NullPointerException.
 */
package app.core;

public final class LongParser implements DispatchCallback {
    public final VideoControlView holder;

    public LongParser(VideoControlView videoControlView) {
        this.holder = videoControlView;
    }

    public static boolean isEmpty(int[] iArr) {
        return (Boolean) dispatchParse(573680, new Object[] {iArr});
    }

    public static final long parseLong(String str, int i) {
        return (Long) dispatchParse(422019, str, i);
    }

    @Override
    public final void setListener(PropertyMap bZY) {
        dispatchReset(448349, bZY);
    }

    @Override
    public Object dispatch80(int methodCode, Object... args) {
        return dispatchReset(methodCode, args);
    }

    private Object dispatchReset(int methodCode, Object... args) {
        switch (methodCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                {
                    PropertyMap event = (PropertyMap) args[0];
                    // The event's contents are not read; any event clears the flag.
                    this.holder.restoreRequested = false;
                    return null;
                }
            default:
                return null;
        }
    }

    public static Object dispatchParse(int sequence, Object... args) {
        Object result;
        switch (sequence % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // A zero-length array gives true and any other length gives false.
                result = ((int[]) args[0]).length == 0;
                break;
            case 3:
                {
                    String str = (String) args[0];
                    int radix = (Integer) args[1];
                    int seed = OffsetSeed.value();
                    MessageTask.checkNotNull(str, ShortKeyDecoder.decode("", (short) ((seed | 0x682) & (~seed | ~1666))));
                    // The radix goes through AsyncInvoker.requireValidDigit first; when it comes
                    // back unchanged, parseLong("ff", 16) yields 255.
                    result = Long.parseLong(str, AsyncInvoker.requireValidDigit(radix));
                    break;
                }
            default:
                return null;
        }
        return result;
    }
}
