/*
 * Subscribes downstream observers to the wrapped source, moving delivery onto a scheduler worker
 * unless the scheduler is an ImmediateExecutor. The scheduler, error-delay flag and buffer size
 * are fixed at construction and applied to each subscription. A static router backs compare, which
 * orders two non-null strings either with or without regard to case. Public methods reach their
 * code through fixed keys that are reduced by a remainder and switched on.
 */
package app.core;

public final class ObserveOnOperator2<T> extends SourceWrapper2<T, T> {
    /**
     * These three values are passed unchanged to every ObserveOnDrainObserver this operator
     * creates.
     */
    public final int bufferSize;
    public final boolean delayError;
    public final AbstractScheduler2 scheduler;

    public ObserveOnOperator2(UpstreamSource<T> source, AbstractScheduler2 scheduler2, boolean on, int bufferSize2) {
        super(source);
        this.scheduler = scheduler2;
        this.delayError = on;
        this.bufferSize = bufferSize2;
    }

    private Object subscribeActual(int i, Object... args) {
        int key = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 181: {
                Subscriber2<? super T> observer = (Subscriber2) args[0];
                AbstractScheduler2 abstractScheduler2 = this.scheduler;
                // An ImmediateExecutor needs no hand-off, so the observer is subscribed directly
                // and no worker is created.
                if (abstractScheduler2 instanceof ImmediateExecutor) {
                    this.source.subscribe(observer);
                    return null;
                }
                // Each subscription gets its own worker from createWorker, so separate subscribers
                // do not share a drain.
                this.source.subscribe(new ObserveOnDrainObserver(observer, abstractScheduler2.createWorker(), this.delayError, this.bufferSize));
                return null;
            }
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> observer) {
        subscribeActual(455167, observer);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return subscribeActual(i, args);
    }

    public static Object staticDispatch(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265: {
                String first = (String) args[0];
                String second = (String) args[1];
                boolean ignoreCase = (Boolean) args[2];
                int firstSeed = MersenneTwisterRandom.randomInt();
                // Both strings are null-checked before either comparison runs, so a null argument
                // fails here instead of inside compareTo.
                MessageTask.checkNotNull(first,
                        PairKeyDecoder.decode("", (short) ((firstSeed | 0xfffff7c2) & (~firstSeed | ~-2110)),
                                (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff9e5)));
                MessageTask.checkNotNull(second, MessageDecoder.decode("", (short) (IntSource.nextInt() ^ 0xffffef95)));
                // The result is negative, zero or positive; for example, "a" against "B" is
                // positive with compareTo and negative with compareToIgnoreCase.
                return ignoreCase ? first.compareToIgnoreCase(second) : first.compareTo(second);
            }
            default:
                return null;
        }
    }

    public static final int compare(String str, String str2, boolean z) {
        // The boxed Integer from the router is unboxed to give the comparison result.
        return (Integer) staticDispatch(376123, str, str2, z);
    }
}
