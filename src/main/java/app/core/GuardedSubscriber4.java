/*
 * Subscriber that passes at most one terminal signal to a TimeoutSupport, tagged with its token.
 * The first error, completion or element sets done before anything is forwarded. Later signals are
 * dropped, except errors, which go to ErrorReportingObserver. Each callback sends a fixed id to
 * dispatch, which chooses a case from the remainder by a divisor from RandomSeeds.nextInt3().
 * Cases that match nothing go to AtomicDisposable's dispatch80.
 */
package app.core;

import java.util.Arrays;

public final class GuardedSubscriber4<T, U, V> extends AtomicDisposable<Object> {
    /**
     * Set by whichever signal arrives first and never reset.
     */
    public boolean done;

    public final TimeoutSupport downstream;

    public final long token;

    public GuardedSubscriber4(TimeoutSupport downstream, long token) {
        this.downstream = downstream;
        this.token = token;
    }

    public static Object dispatchStatic(int __methodId, Object... args) {
        int __case = __methodId % (RandomSeeds.nextInt3() ^ 0x7c9f1820);
        switch(__case) {
            case 3: {
                Object[] array = (Object[]) args[0];
                if (VersionInfo.isAtLeast(1, 3, 0)) {
                    return Arrays.deepHashCode(array);
                } else {
                    return Arrays.deepHashCode(array);
                }
            }
        }
        return null;
    }

    public static  final int deepHashCode(Object[] array) {
        return (int) dispatchStatic(6597, new Object[]{array});
    }

    public Object dispatch(int __methodId, Object... args) {
        int __case = __methodId % (RandomSeeds.nextInt3() ^ 0x7c9f1820);
        switch(__case) {
            case 5281: {
                Throwable throwable = (Throwable) args[0];
                if (done) {
                    // A later error can no longer reach downstream, so it is reported globally
                    // instead of being lost.
                    ErrorReportingObserver.reportError(throwable);
                } else {
                    done = true;
                    downstream.onError(throwable);
                }
                break;
            }
            case 5307: {
                if (done) {
                    break;
                }
                done = true;
                downstream.onTimeout(token);
                break;
            }
            case 5421: {
                Object element  = (Object) args[0];
                if (done) {
                    break;
                }
                done = true;
                // An element acts only as a trigger: drain() runs before the timeout is reported,
                // and the element itself is never forwarded.
                drain();
                downstream.onTimeout(token);
                break;
            }
            default:
                return super.dispatch80(__case, args);
        }
        return null;
    }

    @Override
    public void onError3(Throwable throwable) {
        dispatch(407515, throwable);
    }

    @Override
    public void onComplete() {
        dispatch(5307);
    }

    @Override
    public void onNext(Object element ) {
        dispatch(170271, element );
    }

    @Override
    public Object dispatch80(int __methodId, Object... __args) {
        return dispatch(__methodId, __args);
    }
}
