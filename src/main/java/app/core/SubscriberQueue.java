package app.core;


/** The parent a Handler4 belongs to: it drops a cancelled handler and emits what the handlers requested. */
public interface SubscriberQueue<T> {
    boolean cancelHandler(Object a0);
    void drainAll();
}
