/*
 * Combines each item of a main source with a second publisher through a caller-supplied combiner;
 * subscribing wraps the downstream, hands it the combining observer, then subscribes the other
 * publisher before the source. Static helpers box a long array and test a ResourceRef's value.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class CombineWithOperator<T, U, R> extends SourceWrapper2<T, R>
{
    public final ThrowingBiFunction2<? super T, ? super U, ? extends R> combiner;
    public final Publisher<? extends U> other;

    public CombineWithOperator(final Publisher<T> source, final ThrowingBiFunction2<? super T, ? super U, ? extends R> combiner,
                               final Publisher<? extends U> other)
    {
        super(source);

        this.combiner = combiner;
        this.other = other;
    }

    @Override
    public void subscribeActual(final Subscriber2<? super R> observer)
    {
        final ObservableSource serialized = new ObservableSource<>(observer);
        final WithLatestFromObserver mainObserver = new WithLatestFromObserver<>(serialized, combiner);

        // onSubscribe comes before both upstream subscriptions, so the downstream holds
        // mainObserver before any item can arrive.
        observer.onSubscribe(mainObserver);

        other.subscribe(new LatestOtherObserver(this, mainObserver));
        source.subscribe(mainObserver);
    }

    public static final List<Long> toList(final long[] values)
    {
        // Order is kept: {3, 7} gives [3, 7], and an empty array gives an empty list.
        final List<Long> list = new ArrayList<Long>(values.length);

        for (final long value : values)
        {
            list.add(value);
        }

        return list;
    }

    public static boolean isPresent(final ResourceRef<?> ref)
    {
        return DoubleMixer.isPresent(ref.get());
    }
}
