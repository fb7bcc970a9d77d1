/*
 * Emits a run of consecutive long values to a Subscriber2, one value per run call, and completes
 * after the end value. The inherited AtomicReference slot holds the Drainable state. drain
 * disposes it through DisposableHelper, and the cancellation check compares it with DISPOSED, so a
 * cancelled observer stops emitting.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class IntervalObserver extends AtomicReference<Drainable> implements Drainable, Runnable {
    /** the actual subscriber */
    public final Subscriber2<? super Long> downstream;
    
    /** the next long value to emit */
    public long count;
    
    /** the end value before completing */
    public final long end;
    
    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatch(560305);
    }
    
    @Override
    public void run() {
        dispatch(340379);
    }
    
    @Override
    public void drain() {
        dispatch(559311);
    }
    
    private Object dispatch(int i, Object ...args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085: 
	    {
		// A cancelled observer emits nothing and leaves count unchanged.
		if (!isCancelled2()) {
		    final long c = count;
		    downstream.onNext((Long) c);
		    // With start 3 and end 5, three runs emit 3, 4 and 5. The third run disposes and
		    // completes instead of advancing count.
		    if (c == end) {
			DisposableHelper.dispose(this);
			downstream.onComplete();
			return null;
		    }
		    // count advances only after onNext returns, and it is a plain field with no
		    // synchronization.
		    count = c + 1;
		}
		return null;
	    }
            case 5415: 
	    {
		DisposableHelper.dispose(this);
		return null;
	    }
            case 6409: 
	    {
		return (get() == DisposableHelper.DISPOSED);
	    }
            default: return null;
        }
    }
    
    public IntervalObserver(Subscriber2<? super Long> o, long start, long e) {this.downstream = (Subscriber2<? super java.lang.Long>)(Subscriber2<? super java.lang.Long>) o;
		     this.count = start;
		     this.end = e;}
    public Object invoke(int caseNumber, Object ... args) {
        return dispatch(caseNumber, args);
    }
    
}
