/*
 * An atomic reference to another holder, carrying a value fixed at construction.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder extends AtomicReference<ReferenceHolder> {

	public final Object value;

	public ReferenceHolder(Object value) {
		this.value = value;
	}
}
