package app.core;

/**
 * Indexed source that can also be disposed.
 *
 * @param <T> the value type
 */
public interface QueueSubscription<T> extends IndexLookup<T>, Disposable {
}
