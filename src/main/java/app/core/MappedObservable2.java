/*
 * An operator that, on subscription, connects the downstream observer to the upstream source
 * through a FlatMapSubscriber5. That subscriber is configured with a mapper that produces a
 * Listenable for each item, an error-delay flag and a prefetch count. Dispatch codes other than
 * its own go to SourceOperator.
 */
package app.core;

public final class MappedObservable2<T, R> extends SourceOperator<T, R> {
    public final ThrowingFunction3<? super T, ? extends Listenable<? extends R>> mapper;
    public final boolean delayErrors;
    public final int prefetch;

    public MappedObservable2(Source5<T> source, ThrowingFunction3<? super T, ? extends Listenable<? extends R>> throwingFunction3, boolean z, int i) {
        super(source);
        this.mapper = throwingFunction3;
        this.delayErrors = z;
        this.prefetch = i;
    }

    @Override
    public void subscribeActual(Observer3<? super R> observer3) {
        // A new FlatMapSubscriber5 is created for each subscription, so no subscriber state is
        // shared between observers.
        this.source.subscribe(new FlatMapSubscriber5(observer3, this.mapper, this.delayErrors, this.prefetch));
    }

    // Routes numeric call codes to the methods of this class.
    @Override
    public Object dispatch(int n, Object ... objectArray) {
        int n2 = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (n2) {
            case 190:
                subscribeActual((Observer3<? super R>) objectArray[0]);
                return null;
            default:
                return super.dispatch(n2, objectArray);
        }
    }
}
