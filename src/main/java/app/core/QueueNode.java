package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class QueueNode<T> extends AtomicReference<QueueNode<T>> {
	public T value;
	public final long sequence;

	public QueueNode(T value, long sequence) {
		this.value = value;
		this.sequence = sequence;
	}

	// the nodes of the linked queue (TaskQueue6): an empty sentinel, or one item; the consumer clears the value
	public QueueNode() {
		this(null, 0L);
	}

	public QueueNode(T value) {
		this(value, 0L);
	}
}
