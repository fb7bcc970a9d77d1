/*
 * Builds an observable that, on subscription, attaches a FlattenIterableSubscriber carrying the
 * downstream observer and the mapper to the source listenable. Both subscribeActual and invoke go
 * through subscribeImpl, which reduces the call code modulo a value from RandomSeeds to pick its
 * branch.
 */
package app.core;

public final class FlatMapIterable<T, R> extends Observable4<R> {
    public final Listenable<T> source;
    public final ThrowingFunction3<? super T, ? extends Iterable<? extends R>> mapper;

    public FlatMapIterable(Listenable<T> source, ThrowingFunction3<? super T, ? extends Iterable<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    private Object subscribeImpl(int code, Object... args) {
        int caseIndex = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseIndex) {
            case 190:
                Observer3<? super R> observer = (Observer3<? super R>) args[0];
                source.addListener(new FlattenIterableSubscriber<>(observer, mapper));
                return null;
        }
        // Any other reduced code goes to the superclass with the reduced value, not the original
        // code.
        return super.invoke(caseIndex, args);
    }

    @Override
    public void subscribeActual(Observer3<? super R> observer) {
        subscribeImpl(501334, observer);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return subscribeImpl(code, args);
    }
}
