/*
 * Relays upstream signals to downstream until the predicate matches. Each item is passed on first
 * and then tested, and a true result cancels upstream and completes downstream. Each terminal path
 * in the branches sets done, after which items and completions are dropped and a late error goes
 * to ErrorReportingObserver. Requests and cancel from downstream pass straight to upstream. Two
 * static helpers compute a delay and copy longs into a collection. Every method goes through a
 * keyed dispatcher whose branch depends on the key modulo 0x7c9f1820 XOR RandomSeeds.nextInt3().
 */
package app.core;

import java.util.Collection;

public final class TakeWhileSubscriber<T> implements Observer3<T>, SubscriptionHandle2 {

	public final Observer3<? super T> downstream;
	
	public final Predicate<? super T> predicate;
	
	public SubscriptionHandle2 upstream;
	
	public boolean done;
	
	// the key, reduced by a runtime modulus, selects the branch
	private Object dispatchInternal(int i, Object... args){
		switch(i%(0x7c9f1820 ^ RandomSeeds.nextInt3())){
		
		case 5421: {
			final T t = (T) args[0];
		    if (done) {
		        return null;
		    }
		    
		    // The item is delivered before it is tested, so the item that matches still reaches
		    // downstream.
		    downstream.onNext2(t);
		    
		    boolean b;
		    
		    try {
		        b = predicate.test(t);
		    } catch (Throwable ex) {
		        // A throwing predicate cancels upstream and routes the error through
		        // this.onError2, so the done check there applies.
		        TaggedPair.handleError(ex);
		        upstream.cancel();
		        this.onError2(ex);
		        return null;
		    }
		    
		    if (b) {
		        // done is set before cancel, so an item arriving during cancellation is dropped.
		        done = true;
		        upstream.cancel();
		        downstream.onComplete2();
		    }
		    return null;
		}

		case 5295: {
			SubscriptionHandle2 s = (SubscriptionHandle2) args[0];
		    // Only a subscription that validate accepts is stored. Downstream receives this object
		    // as its handle, so its requests and cancel reach upstream through the branches below.
		    if (SubscriptionHelper.validate(this.upstream,s)) {
		        this.upstream = s;
		        downstream.onSubscribe(this);
		    }
		    return null;
		}
		
		case 6089: {
			long n = (Long) args[0];
		    upstream.request(n);
		    return null;
		}
		
		case 5281: {
			Throwable t = (Throwable) args[0];
		    if (!done) {
		        done = true;
		        downstream.onError2(t);
		        return null;
		    }
		    // After termination, the error is not sent downstream but handed to
		    // ErrorReportingObserver.reportError.
		    ErrorReportingObserver.reportError(t);
		    return null;
		}
		
		case 5307:
		    if (!done) {
		        done = true;
		        downstream.onComplete2();
		    }
		    return null;
		
		case 527:
		    upstream.cancel();
		    return null;

		default: return null;
		}
	}

	public TakeWhileSubscriber(Observer3<? super T> downstream, Predicate<? super T> predicate) {
	    this.downstream = downstream;
	    this.predicate = predicate;
	}

	    public static Object dispatchStatic(int i, Object... args){
	    	Object result;
		switch(i%(0x7c9f1820 ^ RandomSeeds.nextInt3())){
		
		case 2:
			result = BackgroundSyncTask.computeDelay((Integer) args[0], ObjectSource.DEFAULT);
			break;

		case 3: {
			long[] from = (long[]) args[0];
			Collection to = (Collection) args[1];
			// result is the target collection, so both the null check and the return value concern
			// to. Each long is autoboxed on add; for example, {1, 2} adds 1L and 2L.
			result = to;
			MessageTask.checkNotNull(from, LabelDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x1116)));
			// rebuild the message from its encoded code points
			short s = (short) (IntSource.nextInt() ^ 0xffffb42b);
			int[] is = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasNext()) {
				int cp = reader.next();
				CharCodec codec = CharCodec.of(cp);
				int value = codec.toValue(cp);
				is[length] = codec.fromValue(value - (s + s + length));
				length++;
			}
			MessageTask.checkNotNull(result, new String(is, 0, length));
			for (long element : from) {
				to.add(element);
			}
			break;
		}

        default: return null;}
		
		return result;
		}
	    
	    public static final long boxLong(int value){
	    	// Casts the returned Object to Long and then unboxes it to long.
	    	return (Long) dispatchStatic(362672, value);
	    }

		public static final Collection addAllLongs(long[] from, Collection to) {
			return (Collection) dispatchStatic(204417, from, to);
		}

		@Override
		public void onSubscribe(SubscriptionHandle2 arg0) {
		dispatchInternal(618537,arg0);
		}
		
		@Override
		public void onNext2(T arg0) {
		dispatchInternal(71361,arg0);
		}
		
		@Override
		public void onComplete2() {
		dispatchInternal(216315);
		}
		
		@Override
		public void onError2(Throwable arg0){
		dispatchInternal(519613,arg0);
		}
		
	    @Override
		public void request(long arg0){
		dispatchInternal(434699, arg0);
		}
		
		@Override
		public void cancel(){
		dispatchInternal(92843);
		}

		@Override
		public Object dispatch80(int arg0, Object... arg1) {
			return dispatchInternal(arg0,arg1);
		}
}
