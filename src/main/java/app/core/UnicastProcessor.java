package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class UnicastProcessor<T> extends SubjectBase<T> implements SourceProcessor<T> {
	 public final AtomicLong requested;
    public final ConcurrentArrayQueue<T> queue;
    public final AtomicReference<Runnable> onTerminate;
    public final AtomicReference<Observer3<? super T>> actual;
    public final AtomicBoolean once;
    public final AbstractAtomicQueue<T> wip;
     public volatile boolean cancelled;
     public Throwable error;
     public volatile boolean done;
     public boolean delayError;

    public static Object dispatchStatic(int i, Object... args) {
        UnicastProcessor<Object> unicastProcessor;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 286: {
                int capacityHint = (int) args[0];
                unicastProcessor = new UnicastProcessor<>(capacityHint);
                break;
            }
            case 285: {
                unicastProcessor = new UnicastProcessor<>(Observable4.bufferSize());
                break;
            }
            case 396: {
                int capacityHint2 = (int) args[0];
                Runnable onTerminate = (Runnable) args[1];
                unicastProcessor = new UnicastProcessor<>(capacityHint2, onTerminate);
                break;
            }
            default:
                return null;
        }
        return unicastProcessor;
    }

    public static <T> UnicastProcessor<T> create(int capacityHint) {
        return (UnicastProcessor) dispatchStatic(362956, Integer.valueOf(capacityHint));
    }

    public static <T> UnicastProcessor<T> create(int capacityHint, Runnable onCancelled) {
        return (UnicastProcessor) dispatchStatic(303720, Integer.valueOf(capacityHint), onCancelled);
    }

    public static <T> UnicastProcessor<T> create() {
        return (UnicastProcessor) dispatchStatic(283827, new Object[0]);
    }

    public UnicastProcessor(int capacityHint) {
        int at = ConcurrentArrayQueue.lookAheadStepLimit;
        short key = (short) (RandomSource.nextInt2() ^ 0xffffef2e);
        int seed = RandomSource.nextInt2();
        short step = (short) ((seed | 0xfffff030) & (~seed | ~-4048));
        int[] codes = new int["".length()];
        StringDecoder decoder = new StringDecoder("");
        int length = 0;
        while (decoder.hasNext()) {
            int code = decoder.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.toValue(code);
            int offset = key + length;
            codes[length] = codec.fromValue(offset + value - step);
            length++;
        }
        int capacity = ObjectOps.requireCapacity(capacityHint, new String(codes, 0, length));
        this.queue = new ConcurrentArrayQueue<>(capacity);
        this.onTerminate = new AtomicReference<>();
        this.actual = new AtomicReference<>();
        this.once = new AtomicBoolean();
        this.wip = new WipCounter(this);
        this.requested = new AtomicLong();
    }

    public UnicastProcessor(int capacityHint, Runnable onTerminate) {
        int seed;
        this.queue = new ConcurrentArrayQueue<>(ObjectOps.requireCapacity(capacityHint, Base64Decoder.decodeChecksum("", (short) (((seed = SeedState.getSeedIndex()) | 0x449c) & (~seed | ~17564)), (short) (SeedState.getSeedIndex() ^ 0x70c8))));
        this.onTerminate = new AtomicReference<>(ObjectOps.requireNonNull(onTerminate, TextDecoder.decodeText("", (short) (RandomSeeds.nextInt3() ^ 0x1a79))));
        this.actual = new AtomicReference<>();
        this.once = new AtomicBoolean();
        this.wip = new WipCounter(this);
        this.requested = new AtomicLong();
    }

     public void doTerminate() {
		dispatchOverride(626709);

    }

    public void drain() {
		dispatchOverride(237664);

    }

	@Override
    public void onSubscribe(SubscriptionHandle2 s) {
		dispatchOverride(302025,s);
    }

    public boolean checkTerminated(boolean d, boolean empty, Observer3<? super T> a, ConcurrentArrayQueue<T> q) {
		Object result = dispatchOverride(362948,new Object[] { Boolean.valueOf(d),Boolean.valueOf(empty),a,q});
		Boolean resultBool = (Boolean) result;
        return resultBool;
    }

	@Override
    public void onNext(T t) {
		dispatchOverride(163677,t);
    }

	@Override
    public void onError(Throwable t) {
		dispatchOverride(137161,t);
    }

	@Override
    public void onComplete() {
		dispatchOverride(130593);
    }

	@Override
    public boolean hasObservers() {
		Object result = dispatchOverride(382726);
		Boolean resultBool = (Boolean) result;
        return resultBool;
    }

	@Override
    public Throwable getThrowable() {
		Object result = dispatchOverride(475041);
		Throwable resultThrowable = (Throwable) result;
        return resultThrowable;
    }

	@Override
    public boolean hasValue() {
		Object result = dispatchOverride(217877);
		Boolean resultBool = (Boolean) result;
		return resultBool;
    }

	@Override
    public boolean hasComplete() {
		Object result = dispatchOverride(20058);
		Boolean resultBool = (Boolean) result;
		return resultBool;
    }


	@Override
    public void subscribeActual(Observer3<? super T> s) {
		dispatchOverride(244168,s);
    }

    public void drainFused(Observer3<? super T> a) {
		dispatchOverride(86003,a);
    }

    public void drainNormal(Observer3<? super T> a) {
		dispatchOverride(72816,a);
    }


	private Object dispatchOverride(int seedIndex2, Object... args) {
		int index = seedIndex2 % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (index) {
			case 280: {
                if (this.wip.getAndIncrement() != 0) {
                    return null;
                }
                int missed3 = 1;
                Observer3<? super T> a4 = this.actual.get();
                // wait until a subscriber is set or no more work is pending
                while (a4 == null) {
                    missed3 = this.wip.addAndGet(-missed3);
                    if (missed3 == 0) {
                        return null;
                    }
                    a4 = this.actual.get();
                }
                if (this.delayError) {
                    drainFused(a4);
                    return null;
                }
                drainNormal(a4);
                return null;
            }
			case 281: {
                int missed = 1;
                Observer3<? super T> a = (Observer3<? super T>) args[0];
                ConcurrentArrayQueue<T> q = this.queue;
                while (true) {
                    if (this.cancelled) {
                        q.clear();
                        this.actual.lazySet(null);
                        return null;
                    }
                    boolean d = this.done;
                    a.onNext(null);
                    if (d) {
                        this.actual.lazySet(null);
                        Throwable ex = this.error;
                        if (ex != null) {
                            a.onError(ex);
                            return null;
                        }
                        a.onComplete();
                        return null;
                    }
                    missed = this.wip.addAndGet(-missed);
                    if (missed == 0) {
                        return null;
                    }
                }
            }
			case 282: {
                int missed2 = 1;
                Observer3<? super T> a2 = (Observer3<? super T>) args[0];
                ConcurrentArrayQueue<T> q2 = this.queue;
                while (true) {
                    long r = this.requested.get();
                    long e = 0;
                    while (true) {
                        if (r != e) {
                            boolean d2 = this.done;
                            T poll = q2.poll();
							boolean empty = poll == null;
                            if (checkTerminated(d2, empty, a2, q2)) {
                                return null;
                            }
                            if (empty) {
                                break;
                            }
                            a2.onNext(poll);
                            e++;
                        } else {
                            break;
                        }
                    }

                    if (r == e && checkTerminated(this.done, q2.isEmpty(), a2, q2)) {
                        return null;
                    }
                    if (e != 0 && r != Long.MAX_VALUE) {
                        this.requested.addAndGet(-e);
                    }
                    missed2 = this.wip.addAndGet(-missed2);
                    if (missed2 == 0) {
                        return null;
                    }
                }
            }
			case 5421: {
                T t = (T) args[0];
                if (this.done || this.cancelled) {
                    return null;
                }
                if (t == null) {
                    short key = (short) (SeedStore.classSeed() ^ 0xfffff552);
                    int seed = SeedStore.classSeed();
                    String message = ValueDecoder.decodeValue("", key, (short) ((seed | 0xffffd5e5) & (~seed | ~-10779)));
                    onError(new NullPointerException(message));
                    return null;
                }
                this.queue.offer(t);
                drain();
                return null;
            }
			case 5307: {
                if (!this.done && !this.cancelled) {
                    this.done = true;
                    doTerminate();
                    drain();
                    return null;
                }
                return null;
            }
			case 5281: {
                Throwable throwable = (Throwable) args[0];
                if (this.done || this.cancelled) {
                    ErrorReportingObserver.onError(throwable);
                    return null;
                }
                if (throwable == null) {
                    short key = (short) (RandomSeeds.nextInt3() ^ 0xada);
                    int seed = RandomSeeds.nextInt3();
                    short step = (short) ((seed | 0x1330) & (~seed | ~4912));
                    int[] codes = new int["".length()];
                    StringDecoder decoder = new StringDecoder("");
                    int length = 0;
                    while (decoder.hasNext()) {
                        int code = decoder.next();
                        CharCodec codec = CharCodec.forCode(code);
                        int value = codec.toValue(code);
                        short[] keys = DecodeKeys.table;
                        short keyPart = keys[length % keys.length];
                        int offset = key + key + length * step;
                        codes[length] = codec.fromValue((~offset & keyPart | ~keyPart & offset) + value);
                        length++;
                    }
                    throwable = new NullPointerException(new String(codes, 0, length));
                }
                this.error = throwable;
                this.done = true;
                doTerminate();
                drain();
                return null;
            }
			case 5295: {
                SubscriptionHandle2 s = (SubscriptionHandle2) args[0];
                if (!this.done && !this.cancelled) {
                    s.request(Long.MAX_VALUE);
                    return null;
                }
                s.cancel();
                return null;
            }
			case 279: {
                Runnable r2 = this.onTerminate.get();
                if (r2 == null || !this.onTerminate.compareAndSet(r2, null)) {
                    return null;
                }
                r2.run();
                return null;
            }
			case 278: {
                boolean d3 = (boolean) args[0];
                boolean empty2 = (boolean) args[1];
                Observer3<? super T> a3 = (Observer3<? super T>) args[2];
                ConcurrentArrayQueue q3 = (ConcurrentArrayQueue) args[3];
				if (this.cancelled) {
					q3.clear();
					this.actual.lazySet(null);
					return true;
				} else if (d3 && empty2) {
					Throwable ex2 = this.error;
					this.actual.lazySet(null);
					if (ex2 != null) {
						a3.onError(ex2);
						return true;
					}
					a3.onComplete();
					return true;
				} else {
					return false;
				}
            }
			case 276: {
                if (this.done && this.error != null) {
                    return true;
                }
                return false;
            }
			case 275: {
                if (this.actual.get() != null) {
                    return true;
                }
                return false;
            }
			case 274: {
                if (this.done && this.error == null) {
                    return true;
                }
                return false;
            }
			case 273: {
                if (this.done) {
                    return this.error;
                }
                return null;
            }
			case 190: {
                Observer3<? super T> a5 = (Observer3<? super T>) args[0];
				if( this.once.get() || !this.once.compareAndSet(false,true)) {
					short key = (short) (IntSource.nextValue() ^ 0xffffa1f6);
					int seed = IntSource.nextValue();
					short step = (short) (~-17455 & seed | ~seed & ~0x442e);
					int[] codes = new int["".length()];
					StringDecoder decoder = new StringDecoder("");
					int length = 0;
					while (decoder.hasNext()) {
						int code = decoder.next();
						CharCodec codec = CharCodec.forCode(code);
						int value = codec.toValue(code);
						int offset = length * step;
						codes[length] = codec.fromValue(value - ((offset | key) & (~offset | ~key)));
						length++;
					}
					String message = new String(codes, 0, length);
					ErrorRouter.error(new IllegalStateException(message), a5);
					return null;
				} else {
					a5.onSubscribe(this.wip);
					this.actual.set(a5);
					if (this.cancelled) {
						this.actual.lazySet(null);
						return null;
					}
					drain();
					return null;
				}
            }
			default:
				return super.dispatch(index, args);
		}
	}

	@Override
	public Object dispatch(int seedIndex2, Object... args) {
		return dispatchOverride(seedIndex2, args);
	}

    // the names the window operators create their windows by
    public static <T> UnicastProcessor<T> createWithCapacity(int capacityHint) {
        return create(capacityHint);
    }

    public static <T> UnicastProcessor<T> createWithRunnable(int capacityHint, Runnable onTerminate) {
        return create(capacityHint, onTerminate);
    }
}
