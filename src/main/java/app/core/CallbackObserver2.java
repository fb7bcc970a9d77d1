/*
 * Adapts four callbacks (value, error, completion, subscribe) into an observer that also acts as
 * its own subscription handle, keeping the upstream handle in the inherited atomic reference. Each
 * public method forwards a fixed opcode, with its argument, to handleEvent. handleEvent reduces
 * the opcode modulo a divisor built from RandomSeeds.nextInt() and runs the matching case. The
 * terminal cases set the reference to SubscriptionHelper.CANCELLED before calling their callback,
 * so later events see the observer as finished. Exceptions from callbacks are either turned into a
 * terminal error through onError2 or reported through ErrorReportingObserver.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver2<T> extends AtomicReference<SubscriptionHandle2> implements Observer3<T>, SubscriptionHandle2, Drainable {

    /**
     * Receives the terminal error; if it throws, the failure is reported together with the
     * original error as a CompositeException.
     */
    public final Handler6<? super Throwable> onError;

    public final Handler6<? super T> onNext;

    public final ThrowingTask onComplete;

    public final Handler6<? super SubscriptionHandle2> onSubscribe;

    /**
     * Stores the callbacks as given, without null checks; the upstream handle stays null until a
     * subscription is accepted.
     */
    public CallbackObserver2(Handler6<? super T> onNext, Handler6<? super Throwable> onError, ThrowingTask onComplete, Handler6<? super SubscriptionHandle2> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        this.handleEvent(433905, s);
    }

    @Override
    public void onNext2(T t) {
        this.handleEvent(546129, t);
    }

    @Override
    public void onError2(Throwable t) {
        this.handleEvent(91003, t);
    }

    @Override
    public void onComplete2() {
        // An empty argument array is passed because the completion case reads no data.
        this.handleEvent(387759, new Object[0]);
    }

    @Override
    public void cancel() {
        this.handleEvent(369791);
    }

    @Override
    public void request(long n) {
        this.handleEvent(579767, n);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) this.handleEvent(632839);
    }

    @Override
    public void drain() {
        this.handleEvent(565905);
    }

    /**
     * Gives outside callers the same opcode dispatch; the result is whatever the selected case
     * returns, or null for the default case.
     */
    public Object dispatch(int opcode, Object... data) {
        return handleEvent(opcode, data);
    }

    private Object handleEvent(int opcode, Object... data) {
        // The case reached depends on both the opcode and the divisor; a remainder that matches no
        // case falls to default and does nothing.
        switch(opcode % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 527:
                SubscriptionHelper.cancel(this);
                return null;
            case 5281:
                Throwable t = (Throwable) data[0];
                // An error that arrives after termination or cancellation can no longer reach
                // onError, so it goes to the global reporter instead.
                if (get() == SubscriptionHelper.CANCELLED) {
                    ErrorReportingObserver.reportError(t);
                    return null;
                }
                // Marking the observer cancelled before running onError sends any later error or
                // completion down the already-terminated path.
                lazySet(SubscriptionHelper.CANCELLED);
                try {
                    this.onError.handle(t);
                } catch (Throwable ex) {
                    // throwIfFatal rethrows fatal throwables; any other failure is reported
                    // alongside the original error.
                    TaggedPair.throwIfFatal(ex);
                    ErrorReportingObserver.reportError(new CompositeException(t, ex));
                }
                return null;
            case 5295:
                SubscriptionHandle2 s = (SubscriptionHandle2) data[0];
                // setOnce stores the handle only when none is set yet; if it is rejected, the
                // subscribe callback is not run.
                if(SubscriptionHelper.setOnce(this, s)){
                    try{
                        this.onSubscribe.handle(this);
                    }catch (Throwable ex){
                        TaggedPair.throwIfFatal(ex);
                        // When the subscribe callback fails, the upstream is cancelled first and
                        // the failure is then delivered as a terminal error.
                        s.cancel();
                        this.onError2(ex);
                    }
                }
                return null;
            case 5307:
                // A completion after termination is ignored silently, unlike a late error, which
                // is reported.
                if (get() == SubscriptionHelper.CANCELLED) {
                    return null;
                }
                lazySet(SubscriptionHelper.CANCELLED);
                try {
                    this.onComplete.run();
                } catch (Throwable ex) {
                    TaggedPair.throwIfFatal(ex);
                    ErrorReportingObserver.reportError(ex);
                }
                return null;
            case 5415:
                // Re-enters through cancel(), which dispatches its own opcode.
                this.cancel();
                return null;
            case 5421:
                T value = (T) data[0];
                // Values are dropped once the reference holds CANCELLED.
                if (!this.isCancelled2()) {
                    try{
                        this.onNext.handle(value);
                    }catch (Throwable e){
                        TaggedPair.throwIfFatal(e);
                        // If onNext throws, the upstream is cancelled and the failure becomes a
                        // terminal error, so no further values are delivered.
                        this.get().cancel();
                        this.onError2(e);
                    }
                }
                return null;
            case 6089:
                long n = (long) data[0];
                // Demand is passed unchanged to the upstream handle.
                this.get().request(n);
                return null;
            case 6409:
                return this.get() == SubscriptionHelper.CANCELLED;
            default:
                return null;
        }
    }
}
