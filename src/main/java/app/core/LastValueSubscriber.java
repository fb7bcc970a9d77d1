/*
 * Relays only the last item of a stream: each item overwrites value, and on completion the held
 * item, if any, is emitted just before onComplete. Errors and drains drop the held item, a drain
 * also drains the upstream, and the cancelled check reads the upstream. A static helper tests
 * whether a long, narrowed to short, lies in a ValueBox. Calls pass through switches keyed on the
 * id modulo a value from RandomSeeds.nextInt3().
 */
package app.core;

public final class LastValueSubscriber<T> implements Subscriber2<T>, Drainable {
    public final Subscriber2<? super T> downstream;
    public T value;
    public Drainable upstream;

    public static final boolean isShortInRange(ValueBox valueBox, long number) {
        return ((Boolean) dispatchStatic(481364, valueBox, Long.valueOf(number))).booleanValue();
    }

    public LastValueSubscriber(Subscriber2<? super T> subscriber2) {
        this.downstream = subscriber2;
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        dispatchInstance(58583, drainable);
    }

    @Override
    public void onNext(T item) {
        dispatchInstance(335121, item);
    }

    @Override
    public void onError3(Throwable error) {
        dispatchInstance(407515, error);
    }

    @Override
    public void onComplete() {
        dispatchInstance(539421);
    }

    @Override
    public void drain() {
        dispatchInstance(124107);
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) dispatchInstance(632839)).booleanValue();
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                ValueBox valueBox = (ValueBox) args[0];
                long longValue = ((Long) args[1]).longValue();
                CheckpointHandleTest.POINTColSet(valueBox, Pair4.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x491f)));
                Short shortValue;
                // Values outside -32768..32767 give false without consulting the box: 40000 gives
                // false, while 5 asks valueBox.contains((short) 5).
                if (new LongInterval(-32768L, 32767L).contains(longValue)) {
                    shortValue = (short) (int) longValue;
                } else {
                    shortValue = null;
                }
                return Boolean.valueOf(shortValue != null ? valueBox.contains((Comparable) shortValue) : false);
            default:
                return null;
        }
    }

    private Object dispatchInstance(int id, Object... args) {
        Boolean bool = null;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                // Cleared first so that an item held when the error arrives is neither emitted nor
                // kept.
                this.value = null;
                this.downstream.onError3((Throwable) args[0]);
                break;
            case 5307:
                T last = this.value;
                // A null value means no item arrived, so only completion is sent; items 1, 2 and 3
                // followed by completion yield onNext(3) and then onComplete.
                if (last != null) {
                    this.value = null;
                    this.downstream.onNext(last);
                }
                this.downstream.onComplete();
                break;
            case 5415:
                this.value = null;
                this.upstream.drain();
                break;
            case 5421:
                this.value = (T) args[0];
                break;
            case 5831:
                Drainable drainable = (Drainable) args[0];
                // The new drainable is stored and the downstream told only when
                // DisposableHelper.compareAndSwap accepts it against the current one.
                if (DisposableHelper.compareAndSwap(this.upstream, drainable)) {
                    this.upstream = drainable;
                    this.downstream.onSubscribe(this);
                    break;
                }
                break;
            case 6409:
                // upstream is null until a subscribe succeeds, so this throws NullPointerException
                // before then.
                bool = Boolean.valueOf(this.upstream.isCancelled2());
                break;
        }
        return bool;
    }

    @Override
    public Object dispatch80(int id, Object... args) {
        return dispatchInstance(id, args);
    }
}
