package app.core;

import android.content.Context;
import android.util.AttributeSet;

public final class ViewFactory4 implements ThrowingLongConsumer {
    public static int defaultSize = 32;
    public static int mask = -262969152;
    public static long seed = 2334950737559900225L;
    public static int offset = 1896449818;
    public static long key = 3617552046287187010L;
    public static ContextHolder5 holder;
    public static SmsSender instance;

    public static final int leadingZeros(short s) {
        return (Integer) dispatchInflate(19784, s);
    }

    public static PageIndicatorView inflate(Context context, AttributeSet attributeSet) {
        return (PageIndicatorView) dispatchInflate(633027, context, attributeSet);
    }

    public static Object dispatchInflate(int id, Object... args) {
        switch (id % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            default: {
                return null;
            }
            case 2: {
                short s = ((Short)args[0]).shortValue();
                // Leading zeros of the value taken as 16 unsigned bits.
                int zeros = Integer.numberOfLeadingZeros(-1 - (-1 - s | -1 - 65535)) - 16;
                return zeros;
            }
            case 3: {
                Context context = (Context) args[0];
                AttributeSet attributeSet = (AttributeSet) args[1];
                MomentView momentView = new MomentView(context, attributeSet);
                momentView.onFinishInflate();
                return momentView;
            }
        }
    }

    private Object dispatchInstance(int id, Object ... args) {
        switch (id % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            default: {
                return null;
            }
            case 329: 
        }
        long l = ((Long)args[0]).longValue();
        return null;
    }

    @Override
    public Object dispatch(int id, Object ... args) {
        return this.dispatchInstance(id, args);
    }

    @Override
    public void accept(long l) {
        this.dispatchInstance(237713, l);
    }
}
