/*
 * Holds the state for a subscriber that keeps a mapper from items to Source5 inner sources, a
 * CountingSubscriber for inner values and an ErrorHolder. Upstream items are buffered in queue,
 * and the draining itself is left to the subclass methods prepare and drain. At subscription,
 * queue becomes either the fused upstream or a RingBuffer sized by prefetch. Signal methods
 * forward fixed keys to a keyed dispatcher, whose branch depends on the key modulo 0x7c9f1820 XOR
 * RandomSeeds.nextInt3(). Subclasses reach that dispatcher through op40 or dispatch80.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ConcatMapSubscriber<T, R> extends AtomicInteger
implements Observer3<T>, ValueSubscriber<R>, SubscriptionHandle2 {

public final ThrowingFunction3<? super T, ? extends Source5<? extends R>> mapper;
public final int prefetch;
public final int limit;
public final CountingSubscriber<R> innerSubscriber;
public final ErrorHolder errors;
public TaskQueue7<T> queue;

public int sourceMode;
public SubscriptionHandle2 upstream;
public volatile boolean active;
public int index;
public volatile boolean done;
public volatile boolean cancelled;

// the key, reduced by a runtime modulus, selects the branch
private Object dispatchInternal(int i, Object... args){
	switch(i%(0x7c9f1820 ^ RandomSeeds.nextInt3())){
	case 5954:
	    // active is cleared before drain runs, so drain reads the reset flag.
	    this.active = false;
		this.drain();
		break;
		
	case 5307:
		// done is a volatile flag written before drain, so drain can see that upstream has
		// finished.
		done = true;
		drain();
		break;

	case 5421:{
		T lItem = (T) args[0];
		 // In mode 2 the queue is the fused upstream itself, so the item is not offered.
		 // Otherwise, a rejected offer cancels upstream and reports an IllegalStateException
		 // instead of draining.
		 if (sourceMode != 2 && !queue.offer(lItem))  {
			 upstream.cancel();
			 // rebuild the message from its encoded code points
			 short s1 = (short) (IntSource.nextInt() ^ 0xffffc3b2);
			 short s2 = (short) (IntSource.nextInt() ^ 0xffff935d);
			 int[] is = new int["".length()];
			 CodePointReader reader = new CodePointReader("");
			 int length = 0;
			 while (reader.hasNext()) {
				 int cp = reader.next();
				 CharCodec codec = CharCodec.of(cp);
				 int value = codec.toValue(cp) - (s1 + length);
				 is[length] = codec.fromValue(value + s2);
				 length++;
			 }
		     this.onError2(new IllegalStateException(new String(is, 0, length)));
		     break;
		 }
		 drain();
		 break;
	}

	case 5295: {
	    SubscriptionHandle2 s =(SubscriptionHandle2) args[0];
	    // The queue and requests are set up only when validate accepts s against the current
	    // upstream.
	    if (SubscriptionHelper.validate(this.upstream, s)) {
	        this.upstream = s;
	        if (s instanceof ConnectableSource) {
	            @SuppressWarnings("unchecked")
	            IndexLookup<T> f = (IndexLookup<T>) s;
	            // Asks for fusion mode 3 and acts on the reply. A reply of 1 sets done, drains
	            // immediately and requests nothing. A reply of 2 keeps the fused queue and
	            // requests prefetch. Any other reply falls through to the RingBuffer.
	            int m = f.requestFusion(3);
	            if (m == 1) {
	                sourceMode = m;
	                // queue is assigned before prepare, so both prepare and drain see the fused
	                // queue.
	                queue = f;
	                done = true;
	                prepare();
	                drain();
	                return null;
	            }
	            if (m == 2) {
	                sourceMode = m;
	                queue = f;
	                prepare();
	                s.request(prefetch);
	                return null;
	            }
	        }
	        queue = new RingBuffer<T>(prefetch);
	        prepare();
	        s.request(prefetch);
	    }
	    break;
	}
	 default: return null;
	}
	
	return null;
}

public ConcatMapSubscriber(ThrowingFunction3<? super T, ? extends Source5<? extends R>> mapper, int prefetch) {
    this.mapper = mapper;
    this.prefetch = prefetch;
    // limit is prefetch minus a quarter of it, rounded down. For example, prefetch 16 gives 12,
    // and prefetch 3 gives 3.
    this.limit = prefetch - (prefetch >> 2);
    this.innerSubscriber = new CountingSubscriber<R>(this);
    this.errors = new ErrorHolder();
}

@Override
final public void onNext2(T t) {
	dispatchInternal(427437, t);}

@Override
final public void onComplete(){
	dispatchInternal(652166);}
	 
@Override
final public void onSubscribe(final SubscriptionHandle2 s){
	dispatchInternal(466875, s);}
    
@Override
final public void onComplete2() {
	dispatchInternal(552609);}
        
public abstract void drain();
      
public abstract void prepare();

@Override
public Object dispatch80(int arg0, Object... arg1) {
	return dispatchInternal(arg0,arg1);
}

    // the dispatch its subclasses hand unknown codes to
    public Object op40(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
