package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class QueueNode<T> extends AtomicReference<QueueNode<T>> {
	public final T value;
	public final long sequence;

	public QueueNode(T value, long sequence) {
		this.value = value;
		this.sequence = sequence;
	}
}
