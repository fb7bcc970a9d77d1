/*
 * Subscribes the upstream source with one of three window subscribers, chosen by how end compares
 * with start; each gets the downstream observer, start and count, and two of them also get end.
 * subscribeActual sends a fixed selector to dispatchSubscribe, and a remainder with no case there
 * goes to SourceOperator's dispatch.
 */
package app.core;

/**
 * Window operator that picks its subscriber by comparing {@code end} with {@code start}.
 *
 * @param <T> the event type of the stream
 */
public final class RangeSource<T> extends SourceOperator<T, Observable4<T>> {

    public final long start;
    public final long end;
    public final int count;

    public RangeSource(Source5<T> source, long start, long end, int count) {
        super(source);
        this.start = start;
        this.end = end;
        this.count = count;
    }

    private Object dispatchSubscribe(int selector, Object... args) {
        int index = selector % (0x7c9f1820 ^ DispatchBootstrap.seed());
        switch (index) {
            case 190: {
                final Observer3<? super Observable4<T>> t = (Observer3<? super Observable4<T>>) args[0];
                // For example, start 3 and end 3 use WindowCountSubscriber without end, start 3
                // and end 5 use WindowedSubscriber, and start 5 and end 3 use WindowSubscriber.
                if (end == start) {
                    source.subscribe(new WindowCountSubscriber<>(t, start, count));
                } else
                if (end > start) {
                    source.subscribe(new WindowedSubscriber<>(t, start, end, count));
                } else {
                    source.subscribe(new WindowSubscriber<>(t, start, end, count));
                }
                return null;
            }
            default: {
                // The computed remainder, not the original selector, is passed to the superclass.
                return super.dispatch(index, args);
            }
        }
    }

    @Override
    public void subscribeActual(Observer3<? super Observable4<T>> t) {
        dispatchSubscribe(151852, t);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchSubscribe(selector, args);
    }
}
