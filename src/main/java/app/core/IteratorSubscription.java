/*
 * Pushes elements from a wrapped iterator to a subscriber, checking the inherited cancelled flag
 * before and after each pull and emission. Emission stops at the first exception, null element or
 * exhausted iterator. One path emits until the end or cancellation. The other honours an
 * outstanding request count held in the inherited counter, read with get and reduced with
 * addAndGet, and keeps going while new demand arrives. The second constructor adapts a conditional
 * observer so that its tryOnNext result decides whether an item counts against demand.
 */
package app.core;

import java.util.Iterator;

// Emits the iterator's elements to the subscriber, either all at once or up to a requested amount.
public final class IteratorSubscription<T> extends IteratorBackedQueue<T>
{
	public final Subscriber4<? super T> subscriber;
	
	public IteratorSubscription(Subscriber4<? super T> subscriber, Iterator<? extends T> iterator)
	{
		super(iterator);
		this.subscriber = subscriber;
	}
	
	public Object dispatch(int _ci, Object... _args) {
		Object _result = null;
		// Codes are reduced modulo a runtime value, and anything not matched falls through to the
		// superclass's invoke.
		int _code = _ci % (0x7c9f1820 ^ app.core.RandomSeeds.nextInt3());
		switch (_code) {
			case 1: {
				Iterator<? extends T> it = iterator;
				Subscriber4<? super T> s = subscriber;
				while (true)
				{
					if (cancelled)
					{
						return _result;
					}
					boolean b = false;
					T v;
					try {
						// next is called before any hasNext, so an element must already be known
						// to exist. On an empty iterator, the thrown exception is reported and
						// sent to onError.
						v = it.next();
					} catch (Throwable ex) {
						TaggedPair.report(ex);
						s.onError(ex);
						return _result;
					}
					if (cancelled)
					{
						return _result;
					}
					
					if (v == null)
					{
						s.onError(new NullPointerException(StringRevealer.decode("", (short) (TweakSeeds.value() ^ 0x1705))));
						return _result;
					}
					
					// The onNext result is ignored here, so every element is emitted without any
					// limit.
					s.onNext(v);
					
					if (cancelled)
					{
						return _result;
					}
					
					try {
						b = it.hasNext();
					} catch (Throwable ex) {
						TaggedPair.report(ex);
						s.onError(ex);
						return _result;
					}
					
					if (!b)
					{
						// Completion is signalled only if cancellation did not happen during the
						// last hasNext.
						if (!cancelled)
						{
							s.onComplete();
						}
						return _result;
					}
				}
			}
			case 2: {
				// This is the initial demand. The loop below emits until received equals it.
				long req = ((Long)_args[0]).longValue();
				Iterator<? extends T> it = iterator;
				Subscriber4<? super T> s = subscriber;
				long received = 0L;
				for (;;)
				{
					while (received != req)
					{
						if (cancelled)
						{
							return _result;
						}
						boolean b = false;
						T v;
						try {
							v = it.next();
						} catch (Throwable ex) {
							TaggedPair.report(ex);
							s.onError(ex);
							return _result;
						}
						if (cancelled)
						{
							return _result;
						}
						
						if (v == null)
						{
							int mask = MaskSeeds.value();
							short key = (short) (mask ^ -25414);
							int[] codes = new int["".length()];
							CodePointCursor cursor = new CodePointCursor("");
							int count = 0;
							while (cursor.hasMore()) {
								int cp = cursor.nextCodePoint();
								GlyphMapper mapper = GlyphMapper.forCodePoint(cp);
								codes[count] = mapper.fromValue(key + count + mapper.toValue(cp));
								count++;
							}
							s.onError(new NullPointerException(new String(codes, 0, count)));
							return _result;
						}
						
						// Only an accepted item counts against demand, so items rejected by the
						// subscriber are replaced by further pulls.
						boolean emitted = s.onNext(v);
						
						if (cancelled)
						{
							return _result;
						}
						
						try {
							b = it.hasNext();
						} catch (Throwable ex) {
							TaggedPair.report(ex);
							s.onError(ex);
							return _result;
						}
						
						if (!b)
						{
							if (!cancelled)
							{
								s.onComplete();
							}
							return _result;
						}
						
						// Counting happens after the hasNext check, so the last element completes
						// the stream without being tallied.
						if (emitted)
						{
							received++;
						}
					}
					
					// Re-reading picks up demand added meanwhile. If req was 3 and the counter now
					// reads 5, the inner loop continues until 5 are counted.
					req = get();
					if (received == req)
					{
						// When no new demand arrived, the consumed amount is subtracted. A zero
						// result ends the drain. Otherwise the count restarts for the newly added
						// demand.
						req = addAndGet(-received);
						if (req == 0L)
						{
							return _result;
						}
						
						received = 0L;
					}
				}
			}
			default: return super.invoke(_code, _args);
		}
	}
	
	@Override
	public void drainN(long max) { dispatch(481364, max); }
	@Override
	public void drainAll() { dispatch(85723); }
	@Override
	public Object invoke(int _ci, Object... _args) { return dispatch(_ci, _args); }

	// the conditional observer of the observable form, handed the same signals
	public IteratorSubscription(final CertificateValidator2<? super T> observer, Iterator<? extends T> iterator)
	{
		// tryOnNext's boolean becomes the onNext result, and error and completion calls are
		// forwarded with a null return.
		this(new Subscriber4<T>() {
			@SuppressWarnings("unchecked")
			public <R> R onNext(Object a0) { return (R) (Boolean) ((CertificateValidator2<Object>) observer).tryOnNext(a0); }
			public <R> R onError(Object a0) { observer.onError((Throwable) a0); return null; }
			public <R> R onComplete() { observer.onComplete(); return null; }
		}, iterator);
	}
}
