/*
 * Declares checks on BufferView items: dropping pending ones, queuing when locked, and membership.
 */
package app.core;

public interface ItemFilter3 {
    void dropPending(BufferView item);

    boolean queueIfLocked(BufferView item);

    boolean containsItem(BufferView item);

    Object invoke(int i, Object... args);
}
