package app.core;

import android.content.Context;
import android.util.AttributeSet;

public final class SumObservable extends Observable5<Long> {

    public final long first;
    public final long second;

    public SumObservable(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public static AuthDigitView inflateView(Context context, AttributeSet attrs, int defStyle) {
        return (AuthDigitView) createInflatedView(435469, context, attrs, defStyle);
    }

    public static Object createInflatedView(int viewId, Object... args) {
        switch (viewId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                Context context = (Context) args[0];
                AttributeSet attrs = (AttributeSet) args[1];
                int defStyleAttr = (int) args[2];
                AuthorizationDigitEditText view = new AuthorizationDigitEditText(context, attrs, defStyleAttr);
                view.onFinishInflate();
                return view;
            default:
                return null;
        }
    }

    private Object dispatchSubscribe(int opcode, Object... opArgs) {
        int reducedOpcode = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reducedOpcode) {
            case 181:
                Subscriber2 subscriber2 = (Subscriber2) opArgs[0];
                long xVal = this.first;
                long yVal = this.second;
                long x = xVal;
                long y = yVal;

                // Adds first and second with XOR and a shifted carry
                while (y != 0) {
                    long CARRY = x & y;
                    long SUM = x ^ y;
                    x = SUM;
                    y = CARRY << 1;
                }

                RangeSubscription3 rangeSubscription = new RangeSubscription3(subscriber2, xVal, x);
                subscriber2.onSubscribe(rangeSubscription);
                rangeSubscription.drainLoop();
                return null;
            default:
                return super.dispatch(reducedOpcode, opArgs);
        }
    }

    @Override
    public void subscribeActual(Subscriber2<? super Long> observer2) { dispatchSubscribe(79309, observer2); }


    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchSubscribe(opcode,args);
    }
}
