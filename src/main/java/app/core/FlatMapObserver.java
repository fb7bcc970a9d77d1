/*
 * Receives one success value, maps it through mapper to a subscribable source, and subscribes a
 * SingleZipObserver, built from the downstream and resultSelector, to that source. The inner
 * observer is shared state: it holds the current disposable, the original value and the
 * downstream. Errors, completion and subscription from upstream go straight to that downstream,
 * and drain disposes whatever inner holds. Two static helpers, fromCallable and filterByIndex, are
 * reachable through invokeStatic.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps the success value to a source and subscribes the inner observer to it.
 */
public final class FlatMapObserver< T, U, R > implements ResultObserver4< T >, Drainable {

	/**
	 * Holds the upstream disposable first and, after onSuccess, the inner source's; every
	 * downstream signal goes through its downstream.
	 */
	public final SingleZipObserver< T, U, R > inner;
	public final ThrowingFunction3< ? super T, ? extends Subscribable2< ? extends U> > mapper;

   public FlatMapObserver( ResultObserver4< ? super R > actual,
                           ThrowingFunction3< ? super T, ? extends Subscribable2<? extends U>> mapper,
                           ThrowingBiFunction2< ? super T, ? super U, ? extends R> resultSelector) {
      this.inner = new SingleZipObserver< T, U, R >(actual, resultSelector);
      this.mapper = mapper;
	}
	
	@SuppressWarnings("rawtypes")
	public static AbstractScheduler2
			fromCallable(
					final ThrowingFunction3 mapper,
					final Callable callable ) {
		
		// CallableSources.map builds the source, and a null result is rejected by the null check
		// with the message built from the salts.
		final Object source = CallableSources.map( mapper, callable );
		final int key = StringSalt.value();
		final int key2 = StringSalt.value();
		return (AbstractScheduler2) NullChecks.requireNonNull( source,
				StringDecoder.decode( "",
						(short) (~11675 & key | ~key & 0x2d9b), (short) ((key2 | 0x2b4a) & (~key2 | ~11082)) ) );
	}

	@SuppressWarnings("rawtypes")
	public static Object invokeStatic(final int methodId, final Object... args) {
		switch ( methodId % ( 0x7c9f1820 ^ DispatchSeed.value() ) ) {
		case 2:
			return fromCallable( (ThrowingFunction3 )args[ 0 ], (Callable )args[ 1 ] );
		case 3:
			return filterByIndex( (boolean[] )args[ 0 ], (IndexedFunction )args[ 1 ] );
		default:
			return null;
		}
	}

	// Keeps the values for which the predicate, given index and value, returns true
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static final List filterByIndex( final boolean[] values, final IndexedFunction predicate ) {
		final Collection collection = new ArrayList<>();
		int index = 0;
		for ( boolean value : values ) {
			// The predicate result is cast to Boolean, so a null result fails on unboxing.
			// Example: values {true, false, true} with a predicate keeping even indexes gives
			// {true, true}.
			if ( (Boolean) predicate.apply( index, value ) ) {
				collection.add( value );
			}
			index++;
		}
		// The cast holds because the collection is an ArrayList.
		return (List) collection;
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(final T t) {
		final SingleZipObserver< T, U, R > inner = this.inner;

		Object mapped;
		try {
			// A failing mapper is passed to TaggedPair.throwIfFatal, then reported downstream, and
			// nothing is subscribed.
			mapped = mapper.apply( t );
		} catch (Throwable ex) {
			TaggedPair.throwIfFatal( ex );
			inner.downstream.onError( ex );
			return;
		}

		// decode the message handed to the null check
		final int key = StringKey.value();
		final short shift = (short) ((key | 0xffffe45c) & (~key | ~-7076));
		final int key2 = StringKey.value();
		final short offset = (short) (~-22804 & key2 | ~key2 & ~0x5913);
		final int[] codePoints = new int["".length()];
		final CodePointReader reader = new CodePointReader("");
		int count = 0;
		while ( reader.hasNext() ) {
			final int codePoint = reader.next();
			final CodePointAlphabet alphabet = CodePointAlphabet.of( codePoint );
			// Each code point is moved back within its own alphabet by shift plus its position
			// plus offset.
			codePoints[ count ] = alphabet.fromIndex( alphabet.toIndex( codePoint ) - (shift + count) - offset );
			count++;
		}
		final String message = new String( codePoints, 0, count );

		Subscribable2< ? extends U> source;
		try {
			// A null mapped source fails here and is reported downstream like a mapper failure.
			source = (Subscribable2< ? extends U>) NullChecks.requireNonNull( mapped, message );
		} catch (Throwable ex) {
			TaggedPair.throwIfFatal( ex );
			inner.downstream.onError( ex );
			return;
		}

		// Replacing the held disposable with null frees inner for the source's subscription; value
		// is set before subscribe so it is in place when the source emits, and a false result from
		// replace means nothing is subscribed.
		if ( DisposableHelper.replace( inner, null ) ) {
			inner.value = t;
           source.subscribe( inner );
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unused")
	@Override
	public void onError(Throwable t) {
		inner.downstream.onError( t );
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unused")
	@Override
	public void onComplete() {
		inner.downstream.onComplete();
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unused")
	@Override
	public void drain() {
		DisposableHelper.dispose( inner );
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isCancelled2() {
		return DisposableHelper.isDisposed( inner.get() );
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unused")
	@Override
	public void onSubscribe(Drainable d) {
		  // Only the first disposable is accepted, and only then is downstream told, receiving
		  // this observer so its drain reaches inner.
		  if ( DisposableHelper.setOnce( inner, d ) ) {
              inner.downstream.onSubscribe( this );
          }
	}


	@SuppressWarnings("unchecked")
	@Override
	public Object invoke(final int methodId, final Object... args) {
		// Each listed remainder of the DispatchSeed divisor calls one observer method; any other
		// returns null.
		switch ( methodId % ( 0x7c9f1820 ^ DispatchSeed.value() ) ) {
		case 3618:
			onSuccess( (T )args[ 0 ] );
			return null;
		case 5281:
			onError( (Throwable )args[ 0 ] );
			return null;
		case 5307:
			onComplete();
			return null;
		case 5415:
			drain();
			return null;
		case 5831:
			onSubscribe( (Drainable )args[ 0 ] );
			return null;
		case 6409:
			return isCancelled2();
		default:
			return null;
		}
	}
}
