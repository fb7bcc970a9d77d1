/*
 * Holds an array of SubscriptionListener stages, and on subscription hands them with the callback
 * to a DrainSerializer, gives the callback its arbiter, then starts draining. Two static helpers
 * sit beside it: one maps indexed doubles to iterables and joins them into a list, one renders a
 * throwable's stack trace as text.
 */
package app.core;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ArrayObservable2 extends Observable7 {

    public final SubscriptionListener[] stages;

    public ArrayObservable2(SubscriptionListener[] stages) {
        this.stages = stages;
    }

    /**
     * Maps each value with its index to an iterable and joins the results into one list.
     */
    public static final List flatMapIndexed(double[] values, BinaryFunction transform) {
        Collection collection = new ArrayList<>();
        // Indices start at 0, so values {2.5, 7.0} call transform(0, 2.5) and then transform(1,
        // 7.0); empty values give an empty list.
        int index = 0;
        for (double value : values) {
            IterableAppender.addAll(collection, (Iterable) transform.invoke(index, value));
            index++;
        }
        // The cast holds because the collection is an ArrayList.
        return (List) collection;
    }

    public static String stackTraceToString(Throwable e) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    @Override
    public void subscribeActual(ResultCallback9 s) {
        DrainSerializer parent = new DrainSerializer(s, stages);
        // The callback receives the arbiter before drain() runs.
        s.onSubscribe(parent.arbiter);
        parent.drain();
    }

}
