/*
 * An RxJava 1 OnSubscribe that gives each subscriber a new IterableProducer built from this object
 * and that subscriber. Items are then emitted as the subscriber requests them through that
 * producer, not as soon as it subscribes.
 */
package app.core;

import rx.Observable;
import rx.Subscriber;

public class ProducerOnSubscribe<T> implements Observable.OnSubscribe<T> {
    public final QueryResult<T> source;

    public ProducerOnSubscribe(QueryResult<T> source) {
        this.source = source;
    }

    @Override
    public void call(Subscriber<? super T> t) {
        t.setProducer(new IterableProducer(this, t));
    }

    public Object dispatch(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                call((Subscriber) os[0]);
                return null;
            default:
                return null;
        }
    }
}
