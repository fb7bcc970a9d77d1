package app.core;

/**
 * Wraps each subscriber in a {@link LiftedObserver} before subscribing it to the source.
 */
public final class ChainedOperator<T> extends SourceOperator<T, T> {

    public ChainedOperator(final Source5<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(final Observer3<? super T> actual) {
        event(118882, actual);
    }

    // Call codes are reduced by a runtime divisor before they are matched.
    private Object event(int call, Object... args) {
        int index = call % (INDEX ^ RandomSeeds.nextInt3());
        switch (index) {
        case 190:
            Observer3<? super T> actual = (Observer3<? super T>) args[0];
            source.subscribe(new LiftedObserver<T>(actual));
            break;
        default:
            return super.dispatch(index, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int call, Object... args) {
        return event(call, args);
    }

    private final static int INDEX = 0x7c9f1820;
}
