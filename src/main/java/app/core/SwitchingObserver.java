/*
 * Watches a trigger stream. Once that stream completes, it adds a DisposableObserver4 built from
 * itself and downstream as a listener on source. Its own trigger subscription is held as the
 * AtomicReference value. The done flag, shared across cases, lets only the first terminal signal
 * act. Any item that arrives drains the trigger subscription and runs the completion path early.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchingObserver<T, U> extends AtomicReference<Drainable>
implements Subscriber2<U>, Drainable {

	// Routes a call key to its implementation.
	public Object dispatch(int num, Object... arr) {
		Boolean b = null;
		switch (num % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 6409:{
                
            
			b = DisposableHelper.isDisposed((Drainable) get());
			        break;
			        }
            case 5281:{
                java.lang.Throwable t = (java.lang.Throwable) arr[0];
			// After the first terminal signal, any later error goes to
			// ErrorReportingObserver.reportError instead of downstream.
			if (done) {
				ErrorReportingObserver.reportError(t);
				break;
			}
			done = true;
			downstream.onError(t);
			        break;
                }
            case 5307:{
                
            
			// done keeps source from being listened to twice when completion repeats or comes
			// after an error.
			if (done) {
				break;
			}
			done = true;
			
			source.addListener(new DisposableObserver4<>(this, downstream));
			        break;
                }
            case 5415:{
                
            
			DisposableHelper.dispose(this);
			        break;
                }
            case 5421:{
                java.lang.Object t1 = (java.lang.Object) arr[0];
                ((Drainable)get()).drain();
			// The first item ends the trigger: after the held subscription is drained, onComplete
			// takes the listen path through a new dispatch call.
			onComplete();
			        break;
                }
            case 5831:{
                // DisposableHelper.set decides whether the subscription is stored; onSubscribe
                // goes downstream only when set returns true.
                if (DisposableHelper.set(this, (Drainable) arr[0])) {
				downstream.onSubscribe(this);
			}
			        break;
                }
            default:
                return null;
        }
        return b;
    }

	/**
	 * Set by the first error or completion, and read by both before they act.
	 */
	public boolean done;

	public final ResultCallback11<? super T> downstream;

	public final Listenable<T> source;

	public SwitchingObserver(ResultCallback11<? super T> downstream, Listenable<T> source) {
		this.downstream = downstream;
		this.source = source;
	}

	@Override
	public void onError(Throwable t) {
		dispatch(480049,t);
	}

	@Override
	public void onComplete() {
		dispatch(387759);
	}

	@Override
	public void drain() {
		dispatch(579093);
	}

	@Override
	public void onNext(U t) {
		dispatch(414249,t);
	}

	@Override
	public void onSubscribe(Drainable d) {
		dispatch(38801,d);
	}

	@Override
	public boolean isCancelled2() {
		boolean bool = (boolean) dispatch(454801);
		return bool;
	}

	public Object invoke(int num, Object... arr) {
		return dispatch(num, arr);
	}

    @Override
    public void onError3(Throwable t) {
        onError(t);
    }
}
