/*
 * Pairs a value with a sequence number. The inherited AtomicReference links this node to another
 * SequencedNode.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class SequencedNode<T> extends AtomicReference<SequencedNode<T>> {

	public final T value;
	public final long sequence;
	
	public SequencedNode(T value, long sequence) {
		this.value = value;
		this.sequence = sequence;
	}



}
