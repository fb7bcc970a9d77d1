/*
 * Subscribes to an upstream and, when that upstream ends through completion or through its first
 * item, switches the downstream callback over to a Listenable source. The done flag lets only the
 * first terminal event through, and a later error goes to ErrorReportingObserver instead. The
 * disposed state is kept in the AtomicReference that this class extends.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class SafeSubscriber7<T, U> extends AtomicReference<Drainable> implements Observer3<U>,Disposable {

    public final ResultCallback11<? super T> actual;

    public  SubscriptionHandle2 upstream;

    public final Listenable<T> source;


    public  boolean done;;

    private   Object handle(int code,Object... args){ switch (code% (RandomSeeds.nextInt()^0x7c9f1820)){  case 5307: {
        if (done) {
            return null;
        }
        done = true;
        // The new observer gets both this object and actual, so the source's results reach the
        // same downstream that received onSubscribe.
        source.addListener(new DisposableObserver4<>(this, actual));

 break;} case 5281: {
          final Throwable e = (Throwable) args[0];
            if (done) {
                // An error that arrives after termination cannot be signalled downstream again, so
                // it is reported globally.
                ErrorReportingObserver.reportError(e);
                return null;
            }
            done = true;
            actual.onError(e);
 break;} case 5295: {
            SubscriptionHandle2 s = (SubscriptionHandle2) args[0];

            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                actual.onSubscribe(this);
                // Demand is unbounded: Long.MAX_VALUE is requested at once.
                s.request(Long.MAX_VALUE);
            }
 break;} case 5415: {
            upstream.cancel();

            DisposableHelper.dispose(this);

 break;} case 5421: {
            U t = (U) args[0];
            // Any item stops the upstream and completes, so only the arrival of an item matters,
            // not its value. The done flag then drops an upstream completion that follows.
            upstream.cancel();
            onComplete();

 break;} case 6409: {
            return DisposableHelper.isDisposed(get());

 }}return null;}
    public SafeSubscriber7(ResultCallback11<? super T> actual, Listenable<T> source) {
        this.actual = actual;
        this.source = source;
    }


    @Override
    final public void onError(Throwable e) {
    handle(216289, e);

    }

    @Override
    final public void onSubscribe(SubscriptionHandle2 s) {
        handle(354777,s);
    }

    @Override
    final public void onComplete() {
        handle(229503);

    }

    @Override
    final public void drain() {
        handle(25197);
    }


    @Override
    public void onNext(U u) {
        handle(368091,u);
    }

    @Override
    public boolean isCancelled() {
        return (boolean)  handle(560305);
    }

    @Override
    public Object dispatch80(int _opcode, Object... _params) {
        return handle(_opcode,_params);
    }

    // the disposed state under the name Drainable gives it
    @Override
    public boolean isCancelled2() {
        return isCancelled();
    }

}
