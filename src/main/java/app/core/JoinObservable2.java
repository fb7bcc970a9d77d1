/*
 * Joins two publishers: the left source and right. Subscribing builds one JoinSubscriber from both
 * duration functions and resultSelector, gives it to the downstream subscriber, then registers two
 * SafeSubscriber4 instances in its group before subscribing each source. The flag passed to
 * SafeSubscriber4 marks the left side (true) and the right side (false).
 */
package app.core;

public final class JoinObservable2<TLeft, TRight, TLeftEnd, TRightEnd, R> extends SourceWrapper2<TLeft, R> {
    public final ThrowingFunction3<? super TLeft, ? extends Publisher<TLeftEnd>> leftDuration;
    public final Publisher<? extends TRight> right;
    public final ThrowingFunction3<? super TRight, ? extends Publisher<TRightEnd>> rightDuration;
    public final ThrowingBiFunction2<? super TLeft, ? super TRight, ? extends R> resultSelector;

    public JoinObservable2(Publisher<TLeft> source, Publisher<? extends TRight> other, ThrowingFunction3<? super TLeft, ? extends Publisher<TLeftEnd>> leftEnd, ThrowingFunction3<? super TRight, ? extends Publisher<TRightEnd>> rightEnd, ThrowingBiFunction2<? super TLeft, ? super TRight, ? extends R> resultSelector) {
        super(source);
        this.right = other;
        this.leftDuration = leftEnd;
        this.rightDuration = rightEnd;
        this.resultSelector = resultSelector;
    }

    @Override
    public void subscribeActual(Subscriber2<? super R> s) {
        doSubscribe(652987, s);
    }

    private Object doSubscribe(int code, Object... args) {
        int branch = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (branch) {
            case 181: {
                Subscriber2 subscriber = (Subscriber2) args[0];
                JoinSubscriber actual = new JoinSubscriber<>(subscriber, this.leftDuration, this.rightDuration, this.resultSelector);
                // The downstream receives the JoinSubscriber before either source is subscribed.
                subscriber.onSubscribe(actual);
                SafeSubscriber4 left = new SafeSubscriber4(actual, true);
                // Both side subscribers are in actual.group before the left source is subscribed,
                // so the group holds both by the time either source starts.
                actual.group.add(left);
                SafeSubscriber4 right = new SafeSubscriber4(actual, false);
                actual.group.add(right);
                this.source.subscribe(left);
                this.right.subscribe(right);
                return null;
            }
            default:
                // Other remainders go to the parent's dispatch with the already reduced branch,
                // not the original code.
                return super.dispatch(branch, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return doSubscribe(code, args);
    }
}
