/*
 * An Observable3 that wraps each subscriber in a SwitchingObserver holding the upstream
 * Listenable, then subscribes that observer to the downstream Publisher. It also offers a static
 * hash of a double array through Arrays.hashCode.
 */
package app.core;

import java.util.Arrays;

@SuppressWarnings("rawtypes")
public final class ObservableMap<T, U> extends Observable3<T> {
    public final Listenable<T> upstream;
    public final Publisher<U> downstream;

    public ObservableMap(Listenable<T> source, Publisher<U> target) {
        this.upstream = source;
        this.downstream = target;
    }

    public static final int arrayHash(double[] values) {
        return (int) dispatchHash(639685, new Object[]{values});
    }

    /**
     * Case 67 returns Arrays.hashCode of the array, which is 0 for a null array.
     */
    public static Object dispatchHash(int i, Object... os) {
        int VerifyError = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (VerifyError) {
            case 67:
                double[] values = (double[]) os[0];
                return Arrays.hashCode(values);
            default:
                break;
        }
        return null;
    }

    /**
     * Unmatched codes are handed to the parent's invoke rather than returning null.
     */
    private Object dispatchSubscribe(int i, Object... os) {
        int VerifyError = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (VerifyError) {
            case 48:
                ResultCallback11 callback = (ResultCallback11) os[0];
                downstream.subscribe(new SwitchingObserver<>((ResultCallback11<T>) callback, upstream));
                return null;
            default:
                break;
        }
        return super.invoke(VerifyError, os);
    }

    public static boolean isNullOrEmpty(String str) {
        if (str != null && str.isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")

    public void subscribeActual(ResultCallback11<? super T> child) {
        dispatchSubscribe(72582, child);
    }

    @Override
    public Object invoke(int i, Object... os) {
        return dispatchSubscribe(i, os);
    }
}
