/*
 * Keeps its upstream disposable in itself and the success value in value; success and completion
 * both call holder.clearSlot, while an error is forwarded only by the slot that finds holder's
 * count still positive.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

// Observer that keeps the success value and reports to its holder
public final class ObserverSlot< T > extends AtomicReference< Drainable > implements ResultObserver4< T > {

     public final SlotHolder< T > holder;
     public Object value;

     public ObserverSlot( final SlotHolder< T > holder ) {
       this.holder = holder;
     }

     /**
      * {@inheritDoc}
      */
	@Override
     public void onSubscribe( final Drainable d ) {
         DisposableHelper.setOnce( this, d );
     }

     /**
      * {@inheritDoc}
      */
	@Override
	public void onSuccess(final T t) {value = t;
          holder.clearSlot();
     }

     /**
      * {@inheritDoc}
      */
 	@SuppressWarnings("unused")
     @Override
     public void onError(Throwable throwable) {
         final SlotHolder< T> holder = this.holder;
         // getAndSet(0) lets a single error through: the first caller seeing a positive count
         // cancels the other side and reports downstream, and later errors go to
         // ErrorReportingObserver.
         if ( holder.getAndSet( 0 ) > 0) {
   			// If this slot is the holder's owner the holder's upstream is disposed, otherwise the
   			// owner slot is.
   			final ObserverSlot<T> other = holder.owner;
   			if ( this == other ) {
	            DisposableHelper.dispose( holder.upstream );
   			} else {
   	            DisposableHelper.dispose( other );
   			}
             holder.downstream.onError( throwable );
         } else {
             ErrorReportingObserver.reportError(throwable);
         }
     }

     /**
      * {@inheritDoc}
      */
     @SuppressWarnings("unused")
     @Override
     public void onComplete() {
         holder.clearSlot();
     }

	@SuppressWarnings("unchecked")
	public Object invoke(final int methodId, final Object... args) {
		// Each listed remainder calls one observer method, and every case returns null.
		switch ( methodId % ( 0x7c9f1820 ^ DispatchSeed.value() ) ) {
		case 3618: onSuccess( (T)args[ 0 ] );
		break;
		case 5281: onError( (Throwable)args[ 0 ] );
		break;
		case 5307: onComplete();
		break;
		case 5831: onSubscribe( (Drainable)args[ 0 ] );
		break;
		default:
		}
		return null;
	}
}
