package app.core;

/**
 * Indexed element access plus a count, reachable through code-based dispatch.
 */
public interface ListAccessor<E> extends Dispatch80 {
    E get(int i);

    int size();

}
