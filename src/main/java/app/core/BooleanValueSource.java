/*
 * Adapts a Subscribable2 source into an Observable3 of Boolean results and also exposes that
 * source through Provider2. provideSource and subscribeCallback each pass a fixed code to
 * dispatchSource. dispatchSource acts on that code's remainder modulo a value computed from
 * RandomSeeds.nextInt3(), and codes that match no case go to Observable3's dispatch.
 */
package app.core;

public final class BooleanValueSource<T> extends Observable3<Boolean> implements Provider2<T> {
    public final Object filterValue;
    public final Subscribable2<T> source;

    private Object dispatchSource(int i, Object... objArr) {
        // Stays null on the subscribe path, so only the source-lookup case returns a non-null
        // value.
        Subscribable2<T> subscribable2S = null;
        int i2 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());

        switch (i2) {
            case 48:
                // Each callback gets its own ValueSubscription carrying the same filterValue, and
                // the source decides when that subscription is invoked.
                this.source.observe(new ValueSubscription((ResultCallback11) objArr[0], this.filterValue));
                break;
            case 5974:
                subscribable2S = this.source;
                break;
            default:
                return super.dispatch(i2, objArr);
        }
        return subscribable2S;
    }

    public static Object dispatchDivide(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 67:
                byte b = (Byte) objArr[0];
                short sS = ((Short) objArr[1]).shortValue();
                // A zero divisor throws ArithmeticException here, before the sign test runs.
                int i2 = b / sS;
                // Floor division: round down when the signs differ and there is a remainder.
                if (((b | sS) & ((~b) | (~sS))) < 0 && sS * i2 != b) {
                    // Running -1 through this carry loop lowers the quotient by one. For b = -7
                    // and sS = 2, Java gives -3; 2 * -3 is -6, not -7, so the result becomes -4.
                    int i3 = -1;
                    while (i3 != 0) {
                        int i4 = i2 ^ i3;
                        i3 = (i2 & i3) << 1;
                        i2 = i4;
                    }
                }
                return Integer.valueOf(i2);
            default:
                return null;
        }
    }

    public static final int divideBytes(byte b, short s) {
        return ((Integer) dispatchDivide(448459, Byte.valueOf(b), Short.valueOf(s))).intValue();
    }

    public BooleanValueSource(Subscribable2<T> subscribable2, Object obj) {
        this.source = subscribable2;
        this.filterValue = obj;
    }

    @Override // app.core.Provider2
    public Subscribable2<T> provideSource() {
        return (Subscribable2) dispatchSource(170824);
    }

    @Override
    public void subscribeCallback(ResultCallback11<? super Boolean> resultCallback11) {
        dispatchSource(481410, resultCallback11);
    }

    @Override // app.core.Observable3
    public Object dispatch(int i, Object... objArr) {
        return dispatchSource(i, objArr);
    }
}
