/*
 * Relays a reactive stream from an upstream SubscriptionHandle2 to an Observer3, passing items,
 * errors, completion, requests and cancellation straight through. It also holds a
 * MulticastProcessor and calls its drain after each terminal event and after cancel. onSubscribe
 * must run before request or cancel, because both use the stored subscription.
 */
package app.core;

public final class SubscriberBridge<R> implements Observer3<R>, SubscriptionHandle2 {


    /**
     * Public mutable static ints whose values match their names; constSixteenA and constSixteenB
     * both hold 16.
     */
    public static int constFourteen = 14;
    public static int constSixteenA = 16;
    public static int constTwenty = 20;

    public static int constTen = 10;

    public static int constTwentyOne = 21;

    public static int constFour = 4;

    public static int constSix = 6;

    public static int constEleven = 11;

    public static int constSeventeen = 17;

    public static int constFive = 5;

    public static int constTwelve = 12;

    public static int constFifteen = 15;

    public static int constTwentyTwo = 22;

    public static int constNine = 9;

    public static int constTwentyThree = 23;

    public static int constSixteenB = 16;

    public static int constSeven = 7;
    public final Observer3<? super R> downstream;

    public final MulticastProcessor<?> processor;

    public SubscriptionHandle2 subscription;

    public SubscriberBridge(Observer3<? super R> downstream,
                     MulticastProcessor<?> processor) {
        this.downstream = downstream;
        this.processor = processor;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 subscription) {
        // Stores the subscription and hands this bridge to the downstream only when
        // SubscriptionHelper.setOnce accepts it.
        if (SubscriptionHelper.setOnce(this.subscription, subscription)) {
            this.subscription = subscription;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext2(R item) {
        downstream.onNext2(item);
    }

    @Override
    public void onError2(Throwable throwable) {
        downstream.onError2(throwable);

        // The processor is drained after the downstream call, so the downstream sees the error
        // first. onComplete2 keeps the same order.
        processor.drain();
    }

    @Override
    public void onComplete2() {
        downstream.onComplete2();

        processor.drain();
    }

    @Override
    public void request(long n) {
        subscription.request(n);
    }

    @Override
    public void cancel() {
        subscription.cancel();

        processor.drain();
    }

    /** Runs the operation selected by the code with the given arguments. */
    @SuppressWarnings("unchecked")
    public Object dispatchTask(int taskId, Object... args) {
        switch (taskId % (0x7c9f1820 ^ DispatchKey.value())) {
            case 527:
                cancel();
                break;
            case 5281:
                onError2((Throwable) args[0]);
                break;
            case 5295:
                onSubscribe((SubscriptionHandle2) args[0]);
                break;
            case 5307:
                onComplete2();
                break;
            case 5421:
                onNext2((R) args[0]);
                break;
            case 6089:
                // Unboxes args[0], so the argument must be a non-null Long. An Integer fails the
                // cast.
                request((Long) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Copies one element at a time with auto-unboxing, so a null entry throws
     * NullPointerException. An empty array gives an empty result.
     */
    public static final long[] toPrimitiveLongs(Long[] boxed) {
        long[] arr = new long[boxed.length];
        for (int i = 0; i < boxed.length; i++) arr[i] = boxed[i];
        return arr;
    }

    /**
     * Reads a start value from Request3.MONOTONIC, runs r.get3() and discards its result, then
     * returns what CallbackTask.elapsedNanos computes from that start.
     */
    public static final long measure(ValueSupplier2 r) {
        long start = Request3.MONOTONIC.readLong();
        r.get3();
        return CallbackTask.elapsedNanos(start);
    }
}
