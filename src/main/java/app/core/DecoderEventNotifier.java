/*
 * Relays a decoder-initialized event to a FrameListener and filters field descriptors for a Filter
 * consumer. Both the static and the instance entry points reduce a call code modulo a value from
 * RandomSeeds.nextInt3() and pick a case from the remainder. A remainder that matches no case
 * yields null. The descriptor test reads the shared ContextHolder6 to decide whether nullable
 * descriptors are rejected.
 */
package app.core;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public class DecoderEventNotifier implements Filter {
    public final ContextHolder6 holder;

    public DecoderEventNotifier(ContextHolder6 holder) {
        this.holder = holder;
    }

    /**
     * Boxes the arguments and hands them to dispatchStatic; there the int argument is unboxed but
     * not passed on.
     */
    public static void notifyDecoderInitialized(FrameListener frameListener, AnalyticsListener.EventTime eventTime, int i, String str, long j) {
        dispatchStatic(619838, frameListener, eventTime, Integer.valueOf(i), str, Long.valueOf(j));
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                FrameListener frameListener = (FrameListener) args[0];
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) args[1];
                ((Integer) args[2]).intValue();
                String str = (String) args[3];
                // Only the event time's realtimeMs reaches the listener, alongside the decoder
                // name and the long argument.
                frameListener.onDecoderInitialized(str, eventTime.realtimeMs, ((Long) args[4]).longValue());
                return null;
            default:
                return null;
        }
    }

    public boolean accepts(Object payload) {
        // The result is cast to Boolean; the descriptor case returns a Boolean, while any other
        // case returns null.
        return (Boolean) dispatch(381753, payload);
    }

    private Object dispatchInstance(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5895:
                FieldDescriptor descriptor = (FieldDescriptor) args[0];
                boolean hasTransient = descriptor.isTransient() && descriptor.isSynthetic();
                boolean hasNullable = descriptor.isNullable() && ContextHolder6.isAvailable(holder);
                boolean hasPrimitive = descriptor.isPrimitive() && !descriptor.isRequired()
                        && !descriptor.isSynthetic();
                boolean hasReadOnly = descriptor.isReadOnly();
                // A descriptor passes only when none of the four rules fires. For example, a
                // read-only field is rejected whatever its other flags, and a nullable one is
                // rejected only while ContextHolder6.isAvailable(holder) is true.
                return !(hasTransient || hasNullable || hasPrimitive || hasReadOnly);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    // the Filter members: a task is tested like any other value; this filter finds no conflicting task
    @Override
    public boolean accepts(TransferTask task) {
        // The cast to Object selects the accepts(Object) overload; without it the call would
        // resolve to this same method and recurse.
        return accepts((Object) task);
    }

    @Override
    public int indexOf(String string, int index) {
        return -1;
    }
}
