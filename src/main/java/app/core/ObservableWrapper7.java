/*
 * Subscribes its upstream source with a QueueSubscriber2 wrapped around each observer passed to
 * subscribeActual, passing items through with the same type. Ids outside its one case go to the
 * parent's dispatch80 with the reduced remainder.
 */
package app.core;

public final class ObservableWrapper7<T> extends SourceOperator<T, T>
{
    public Object dispatch(final int arg0, final Object... arg1) {
    	int i;
		
		i = (arg0 % (0x7c9f1820 ^ RandomSeeds.nextInt3()));
		
		switch(i) {
		
    	    case 190:
    	    {
    	    	final Observer3<? super T> observer = (Observer3<? super T>)arg1[0];
    	    	// A new wrapper is made for each subscription, so observers share no state through
    	    	// this class.
    	    	this.source.subscribe(new QueueSubscriber2<>(observer));
                return null;
    	    }
		}
        
		return super.dispatch80(i, arg1);
    }
	
	@Override
	public Object dispatch80(final int arg0, final Object... arg1) {
		return this.dispatch(arg0, arg1);
	}
	
    @Override
    public void subscribeActual(final Observer3<? super T> observer) {
		this.dispatch(230980, observer);
    }
    
    public ObservableWrapper7(final Source5<T> source5) {
        super(source5);
    }
}
