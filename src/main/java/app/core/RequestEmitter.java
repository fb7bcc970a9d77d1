/*
 * When run, it answers a subscriber with a single 0L and then completion if a request has already
 * marked it unbounded; otherwise it signals MissingBackpressureException. The held reference
 * records state: cancel stores the disposed marker, run does nothing once that marker is present,
 * and run stores the completed marker after signalling.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicReference;

public final class RequestEmitter extends AtomicReference<Drainable>
		implements SubscriptionHandle2, Runnable {


	public final Observer3<? super Long> downstream;

	/**
	 * Volatile, so a request made on one thread is seen by run on another.
	 */
	public volatile boolean unbounded;

	public RequestEmitter(Observer3<? super Long> downstream) {
		this.downstream = downstream;
	}

	@Override
	public void request(long n) {
		dispatch(197315, n);
	}

	@Override
	public void cancel() {
		dispatch(290663);
	}

	@Override
	public void  run() {
		dispatch(492041);
	}


	private Object dispatch(int event, Object ...data) {


			switch (event % (0x7c9f1820^RandomSeeds.nextInt3())) {

				case 6089: {
					Long n = (Long) data[0];
					// Any request that passes validate marks the emitter unbounded; later requests
					// change nothing.
					if (SubscriptionHelper.validate(n)) {
						unbounded = true;
					}
					break;
				}
				case 4085: {
					if (get() != DisposableHelper.DISPOSED) {
						if (unbounded) {
							downstream.onNext2(0L);
							downstream.onComplete2();
						} else {
							int seed1 = SaltSource.value();
							short key1 = (short) ((seed1 | 0xffffbd4c) & (~seed1 | ~-17076));
							int seed2 = SaltSource.value();
							short key2 = (short) ((seed2 | 0xffffe596) & (~seed2 | ~-6762));
							downstream.onError2(new MissingBackpressureException(PairDecoder.decode("", key1, key2)));
						}
						lazySet(CompletedFutures.COMPLETED);

					}
					break;
				}
				case 527 : {
					DisposableHelper.dispose(this);

					break;
				}
				default:
					return null;



	}
		return null;
   }

	public Object invoke(int event, Object ...data) {
		return dispatch(event, data);
	}



}
