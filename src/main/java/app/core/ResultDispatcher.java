/*
 * Turns result-callback events into scheduled work tracked in one disposable handle. An error
 * schedules an ErrorNotifier2 with no delay, a success schedules a SuccessRunnable after the
 * observable's timeout, and a subscription installs the given Drainable directly. Each one stores
 * its handle into handler with DisposableHelper.replace. Static helpers parse numeric strings into
 * BigDecimal and wrap one byte of an array.
 */
package app.core;

import java.math.BigDecimal;

public class ResultDispatcher
implements ResultCallback11 {
    public final ResultCallback11 delegate;
    public final DisposableRef handler;
    public final TimeoutObservable observable;

    public ResultDispatcher(TimeoutObservable timeoutObservable, DisposableRef disposableRef, ResultCallback11 resultCallback11) {
        this.observable = timeoutObservable;
        this.handler = disposableRef;
        this.delegate = resultCallback11;
    }

    public static final BigDecimal parseDecimal(String string2) {
        return (BigDecimal)ResultDispatcher.dispatchStatic(158259, string2);
    }

    public static final byte byteAt(byte[] arrby, int n) {
        return (Byte)ResultDispatcher.dispatchStatic(303326, arrby, n);
    }

    public static Object dispatchStatic(int n, Object ... arrobject) {
        switch (n % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 3: {
                BigDecimal bigDecimal;
                String string2 = (String)arrobject[0];
                try {
                    bigDecimal = null;
                    // Gives null for strings the numeric checker rejects, and also when the
                    // BigDecimal constructor throws NumberFormatException.
                    if (Defaults9.numberChecker.isNumeric((CharSequence)string2)) {
                        bigDecimal = new BigDecimal(string2);
                    }
                    return bigDecimal;
                }
                catch (NumberFormatException numberFormatException) {
                    bigDecimal = null;
                    return bigDecimal;
                }
            }
            case 2: {
                byte[] arrby = (byte[])arrobject[0];
                int n3 = (Integer)arrobject[1];
                // An index outside the array throws ArrayIndexOutOfBoundsException.
                return ByteWrapper.wrap(arrby[n3]);
            }
        }
        return null;
    }

    private Object dispatchCallback(int n, Object ... object) {
        switch (n % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 5281: {
                Throwable throwable = (Throwable)object[0];
                // Zero delay means the error runs as soon as the scheduler picks it up; both
                // runnables receive this dispatcher.
                DisposableHelper.replace(this.handler, this.observable.scheduler.schedule(new ErrorNotifier2(this, throwable), 0L, this.observable.unit));
                return null;
            }
            case 3618: {
                Object o = object[0];
                // Success waits observable.timeout in observable.unit before running, while errors
                // are not delayed.
                DisposableHelper.replace(this.handler, this.observable.scheduler.schedule(new SuccessRunnable(this, o), this.observable.timeout, this.observable.unit));
                return null;
            }
            case 5831: {
                Drainable drainable = (Drainable)object[0];
                DisposableHelper.replace(this.handler, drainable);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... object) {
        return this.dispatchCallback(n, object);
    }

    @Override
    public void onError(Throwable throwable) {
        this.dispatchCallback(143755, throwable);
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        this.dispatchCallback(454223, drainable);
    }

    @Override
    public void onSuccess(Object object) {
        this.dispatchCallback(597078, object);
    }
}
