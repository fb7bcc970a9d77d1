package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/** A cached source: the first subscriber connects the shared buffer to the upstream, once; every subscriber gets all items from the start. */
public class ConnectOnce<T> extends CacheEntry2<T> {
    public final Publisher<T> source;
    public final BufferedReplay<T> state;
    public final AtomicBoolean once = new AtomicBoolean();

    public ConnectOnce(Object source, Object state) {
        super(null, null, null);
        this.source = (Publisher<T>) source;
        this.state = (BufferedReplay<T>) state;
    }

    @Override
    public void subscribe(Subscriber2<? super T> observer) {
        BufferedReplay.Replay<T> replay = new BufferedReplay.Replay<>(observer, state);
        observer.onSubscribe(replay);
        state.children.add(replay);
        if (!once.get() && once.compareAndSet(false, true)) {
            source.subscribe(state);
        }
        replay.replay();
    }
}
