/*
 * Lets a mapper build a companion source that drives repeated subscriptions to the upstream
 * source. On subscription, a serialized unicast processor is handed to the mapper, and the
 * mapper's result is null-checked. A ResultSubscriber2 over the upstream is then wired to a
 * GuardedSubscriber3 that forwards to the observer. If the mapper throws or returns null, the
 * error is reported and routed to the observer, and nothing is subscribed.
 */
package app.core;

public final class MappedObservable<T> extends SourceOperator<T, T> {
    public final ThrowingFunction3<? super Observable4<Object>, ? extends Source5<?>> mapper;

    public MappedObservable(Source5<T> source, ThrowingFunction3<? super Observable4<Object>, ? extends Source5<?>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        subscribeInner(428800, observer);
    }

    private Object subscribeInner(int i, Object... objArr) {
        int key = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 190: {
                Observer3 observer = (Observer3) objArr[0];
                SafeSubscriber5 wrappedObserver = new SafeSubscriber5(observer);
                // The processor buffers up to 8 signals. Serializing it keeps pushes from
                // different threads from interleaving.
                SubjectBase processor = UnicastProcessor.createWithCapacity(8).toSerialized();
                Object observable;
                try {
                    // The mapper gets the processor itself, so signals fed into it later reach
                    // whatever source the mapper built on it.
                    observable = ((ThrowingFunction3) this.mapper).apply(processor);
                } catch (Throwable e) {
                    TaggedPair.report(e);
                    ErrorRouter.route(e, observer);
                    return null;
                }
                int classSeed = SeedStore.classSeed();
                short s = (short) ((classSeed | 0xffffc5b2) & (~classSeed | ~-14926));
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    iArr[i2] = codec.decodeStep(codec.encodeStep(nextChar) - (s ^ i2));
                    // Because (x&1)+(x|1) equals x+1, the counter advances by one per character;
                    // for example, 2 becomes 0+3=3.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                String name = new String(iArr, 0, i2);
                Source5 observableSource;
                try {
                    observableSource = (Source5) ObjectOps.requireNonNull(observable, name);
                } catch (Throwable e) {
                    TaggedPair.report(e);
                    ErrorRouter.route(e, observer);
                    return null;
                }
                ResultSubscriber2 resultSubscriber2 = new ResultSubscriber2(this.source);
                // The consumer is set before onSubscribe, so the observer can cancel through it as
                // soon as it is notified.
                resultSubscriber2.consumer = new GuardedSubscriber3(wrappedObserver, processor, resultSubscriber2);
                observer.onSubscribe(resultSubscriber2.consumer);
                // The companion source is subscribed before onNext2(0) starts the first round, so
                // it is already listening when that round ends.
                observableSource.subscribe(resultSubscriber2);
                resultSubscriber2.onNext2(0);
                return null;
            }
            default:
                // Any other code goes to the superclass dispatcher.
                return super.dispatch2(key, objArr);
        }
    }

    @Override
    public Object dispatch2(int i, Object... objArr) {
        Object[] args = objArr;
        return subscribeInner(i, args);
    }
}
