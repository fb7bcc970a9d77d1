/*
 * Folds a source's items with a two-argument reducer: each downstream subscriber gets a
 * ReduceSubscriber wrapping it and the reducer, and that wrapper is subscribed to the upstream
 * source; subscribeActual and invoke both route through dispatch.
 */
package app.core;

public final class ReduceOperator<T> extends SourceOperator<T, T> {

    public final ThrowingBiFunction2<T, T, T> reducer;

    public ReduceOperator(Source5<T> source, ThrowingBiFunction2<T, T, T> reducer) {
        super(source);
        this.reducer = reducer;
    }

    public Object dispatch(int action, Object... p) {
        int caseKey = action % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseKey) {
            case 190 -> {
                final Subscriber3<? super T> child = (Subscriber3<? super T>) p[0];
                // The upstream source sees only the wrapper; child is reached through
                // ReduceSubscriber, which also holds the reducer.
                source.subscribe(new ReduceSubscriber<>(child, reducer));
                return null;
            }
        }
        return super.invoke(caseKey, p);
    }

    @Override
    public void subscribeActual(Subscriber3<? super T> downstream) {
        dispatch(184822, downstream);
    }

    @Override
    public Object invoke(int action, Object... p) {
        return dispatch(action, p);
    }
}
