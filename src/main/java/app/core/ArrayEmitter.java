/*
 * Emits the elements of an array to a ConditionalObserver, either all at once or only as far as a
 * pending demand allows, with the index, cancelled flag and demand counter coming from ArrayBase.
 * Public entry points funnel into one keyed dispatcher whose branch is picked by a runtime seed. A
 * null element ends the stream with a NullPointerException. Otherwise completion is signalled once
 * the last index is passed, unless cancelled.
 */
package app.core;

public final class ArrayEmitter<T> extends ArrayBase<T> implements Drainable {
    /**
     * Receives items, the error and the completion. In the demand-bounded path, only items whose
     * tryOnNext returns true count against demand.
     */
    public final ConditionalObserver<? super T> observer;

    public ArrayEmitter(ConditionalObserver<? super T> observer, T[] tArr) {
        super(tArr);
        this.observer = observer;
    }

    private Object emit(int i, Object... args) {
        // The remainder is taken against a value derived from RandomSeeds.seed(), so the branch a
        // given key reaches depends on that seed; unmatched keys fall through to ArrayBase.invoke.
        int key = i % (RandomSeeds.seed() ^ 0x7c9f1820);
        switch (key) {
            case 1:
                // Demand-free path: walks from the stored index to the end, checking cancellation
                // before each item; this.index is not advanced here, and tryOnNext's result is
                // ignored.
                T[] items = this.array;
                int length = items.length;
                ConditionalObserver<? super T> target = this.observer;
                for (int i2 = this.index; i2 != length; i2++) {
                    if (!this.cancelled) {
                        T item = items[i2];
                        if (item == null) {
                            target.onError(new NullPointerException(BooleanSingleWrapper.decryptString("", (short) (IntSource.nextInt() ^ 0xffffd23c))));
                            return null;
                        }
                        target.tryOnNext(item);
                    } else {
                        return null;
                    }
                }
                // A cancel during the last item still suppresses onComplete.
                if (this.cancelled) {
                    return null;
                } else {
                    target.onComplete();
                    return null;
                }
            case 2:
                // Demand-bounded path: emits until either the requested count of accepted items is
                // reached or the array ends.
                long requested = (Long) args[0];
                T[] items2 = this.array;
                int length2 = items2.length;
                int i3 = this.index;
                ConditionalObserver<? super T> subscriber = this.observer;
                long j2 = 0;
                while (true) {
                    while (j2 != requested && i3 != length2) {
                        if (this.cancelled) {
                            return null;
                        }
                        T t2 = items2[i3];
                        if (t2 == null) {
                            subscriber.onError(new NullPointerException(ErrorTextDecoder.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x66ab))));
                            return null;
                        }
                        // i3 advances for every item but j2 only for accepted ones, so a rejected
                        // item uses an array slot without using demand.
                        if (subscriber.tryOnNext(t2)) {
                            j2++;
                        }
                        i3++;
                    }
                    if (i3 == length2) {
                        if (!this.cancelled) {
                            subscriber.onComplete();
                        }
                        return null;
                    }
                    // Re-reading the counter picks up requests added during the loop; if it grew,
                    // the inner loop continues with the larger bound and the index is not yet
                    // saved.
                    requested = get();
                    if (j2 == requested) {
                        // Example: requested 3, five items, all accepted: i3 becomes 3, index is
                        // saved as 3, and addAndGet(-3) gives 0, so the call returns and a later
                        // call resumes at index 3.
                        this.index = i3;
                        requested = addAndGet(-j2);
                        if (requested == 0) {
                            return null;
                        }
                        j2 = 0;
                    }
                }
            default:
                return super.invoke(key, args);
        }
    }

    @Override
    public void emitRequested(long j) {
        emit(13190, Long.valueOf(j));
    }

    @Override
    public void emitAll() {
        emit(382453, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return emit(i, objArr);
    }

    // the form ArrayPublisher hands a plain subscriber: each item is taken
    public ArrayEmitter(Subscriber2<? super T> subscriber, T[] tArr) {
        // onError and onComplete are forwarded as they are, and tryOnNext always reports
        // acceptance, so every item emitted uses one unit of demand.
        this(new ConditionalObserver<T>() {
            public boolean tryOnNext(Object a0) { subscriber.onNext((T) a0); return true; }
            public <R> R onError(Object a0) { subscriber.onError((Throwable) a0); return null; }
            public <R> R onComplete() { subscriber.onComplete(); return null; }
        }, tArr);
    }

    public boolean fused;

    public void run() {
        emitAll();
    }

    public void drain() {
        cancel();
    }

    public boolean isCancelled2() {
        return cancelled;
    }
}
