/*
 * Filters the items of a source observable by a predicate. subscribeActual passes a fixed id to
 * handle, which reaches subscribeFiltered. That method subscribes the source with a FilterQueue
 * wrapping the downstream observer and the predicate.
 */
package app.core;

public final class FilteredObservable<T> extends SourceOperator<T, T> {
    public final Predicate<? super T> predicate;

    private void subscribeFiltered(Observer3 observer) {
        // A new FilterQueue is created for each subscription.
        this.source.subscribe(new FilterQueue<>(observer, this.predicate));
    }

    public FilteredObservable(Source5<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    private Object handle(int id, Object... args) {
        int reduced = id % (0x7c9f1820 ^ DispatchKey.value());
        switch (reduced) {
            case 190:
                subscribeFiltered((Observer3) args[0]);
                return null;
            default:
                // Unmatched ids are forwarded to the parent's dispatch already reduced.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        handle(66130, observer);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
