package app.core;

/**
 * Resubscribes to the source through a retry subscriber that is given a retry count and an error predicate.
 *
 * @param <T> the value type
 */
public final class RetryOperator3<T> extends SourceOperator<T, T> {
    public final Predicate<? super Throwable> predicate;

    public final long retryCount;

    public RetryOperator3(Source5<T> source, long count, Predicate<? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
        this.retryCount = count;
    }

    // Opcodes are reduced modulo a runtime key; unknown ones go to the superclass
    private Object dispatchRetry(int opcode, Object... args) {
        int code = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 190: {
                Observer3 s = (Observer3) args[0];
                SubscriptionArbiter sa = new SubscriptionArbiter();
                s.onSubscribe(sa);

                RetrySubscriber2<T> rs = new RetrySubscriber2<>(s, retryCount, predicate, sa, source);
                rs.resubscribe();
                return null;
            }
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public void subscribeActual(Observer3<? super T> s) {
        dispatchRetry(118882, s);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchRetry(opcode, args);
    }
}
