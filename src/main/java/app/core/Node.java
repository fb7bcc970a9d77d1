/*
 * A value cell that is itself an atomic reference to another Node.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class Node<E> extends AtomicReference<Node<E>> {

    public E value;

    public Node() {
    }

    public Node(E value) {
        this.value = value;
    }
}
