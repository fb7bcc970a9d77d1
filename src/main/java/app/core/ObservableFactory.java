/*
 * Static helpers that combine six publishers through a six-argument function into one observable,
 * and that limit an ElementIterable to its first count elements. Its JsonMapper map returns the
 * list it is given. Each public method passes an integer code and its arguments to a dispatcher
 * whose chosen branch depends on a runtime seed value.
 */
package app.core;

import java.util.List;

public class ObservableFactory implements JsonMapper {

    private Object dispatchList(int first, Object... rest) {
        switch (first % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6090:
                // Mapping is an identity: the same list object comes back.
                return (List) rest[0];
        }
        return null;
    }

    public static <T1, T2, T3, T4, T5, T6, R> Observable5<R> create(Publisher<T1> source1, Publisher<T2> source2, Publisher<T3> source3, Publisher<T4> source4, Publisher<T5> source5, Publisher<T6> source6, final SixArgFunction<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? extends R> f) {
        return (Observable5) dispatchFactory(454988, source1, source2, source3, source4, source5, source6, f);
    }

    public static final <T> ElementIterable<T> limit(ElementIterable<T> en, int count) {
        return (ElementIterable<T>) dispatchFactory(593463, en, count);
    }

    public static Object dispatchFactory(int first, Object... rest) {
        switch (first % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // The six-argument function is adapted with ClassFactoryC.toArrayFunction. It is
                // then passed with false, Observable4.bufferSize() and the six sources, in order,
                // to SessionEventHandler2.createSession.
                return SessionEventHandler2.createSession(ClassFactoryC.toArrayFunction((SixArgFunction) rest[6]), false, Observable4.bufferSize(), (Publisher) rest[0], (Publisher) rest[1], (Publisher) rest[2], (Publisher) rest[3], (Publisher) rest[4], (Publisher) rest[5]);
            case 3:
                ElementIterable<?> source = (ElementIterable<?>) rest[0];
                int count = (int) rest[1];
                MessageTask.checkNotNull(source, UserCheckboxListener.decode("", (short)(IntSource.nextValue() ^ 0xffff9b14)));
                // Negative counts are rejected with an IllegalArgumentException whose message
                // embeds the count between two decoded strings. Zero passes this check.
                if ((count >= 0 ? 1 : 0) == 0) {
                    StringBuilder builder = new StringBuilder();
                    int seed = IntSource.nextValue();
                    short key = (short) (seed ^ 0xffffb89d);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int point = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(point);
                        codes[index] = codec.decodeStep(key + index + codec.encodeStep(point));
                        index++;
                    }
                    String stringBuilder_toString = builder
                            .append(new String(codes, 0, index))
                            .append(count)
                            .append(IntRangeIterator.decrypt("", (short)(RandomSeeds.nextInt3() ^ 358), (short)(RandomSeeds.nextInt3() ^ 12966))).toString();
                    throw new IllegalArgumentException(stringBuilder_toString.toString());
                }
                ElementIterable<?> elementIterable;
                // A count of zero yields the shared EmptyResult instance without touching the
                // source. Otherwise, sources implementing Indexed cut themselves via take, and any
                // other source is wrapped in a SliceSequence with the same count.
                if (count == 0) {
                    elementIterable = (ElementIterable<?>) EmptyResult.INSTANCE;
                } else {
                    if (source instanceof Indexed) {
                        elementIterable = ((Indexed<?>) source).take(count);
                    } else {
                        elementIterable = (ElementIterable<?>) new SliceSequence<>(source, count);
                    }
                }
                return elementIterable;
        }
        return null;
    }

    @Override
    public Object map(List list) {
        return dispatchList(177534, list);
    }

    @Override
    public Object dispatch(int first, Object... rest) {
        return dispatchList(first, rest);
    }

    // the list as an observable that gives it to each subscriber
    public static <E> rx.Observable<ObservableList<E>> changesOf(ObservableList<E> list) {
        return rx.Observable.just(list);
    }
}
