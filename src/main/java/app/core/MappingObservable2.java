/*
 * Wraps an upstream Source5 so that each subscriber is reached through a ForwardingSubscriber4.
 * Subscription is routed through dispatch, and numbers it does not match go to the superclass
 * invoke.
 */
package app.core;

public final class MappingObservable2<T> extends SourceOperator<T, T> {
    public MappingObservable2(Source5<T> source) {
    	    super(source);
    }
    
    @Override
    public void subscribeActual(Observer3<? super T> s) {
    	    dispatch(198010, s);
    }
    
    public Object dispatch(int i, Object ...args) {
        int i1 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i1) {
            case 190: 
	    {
		final Observer3<? super T> s = (Observer3<? super T>) args[0];
		// A new forwarding wrapper is made for each subscription, so subscribers share no wrapper
		// state.
		source.subscribe(new ForwardingSubscriber4<>(s));
		return null;
	    }
            default: return super.invoke(i1, args);
        }
    }
    
    @Override
    public Object invoke(int caseNumber, Object ... args) {
        return dispatch(caseNumber, args);
    }
    
}
