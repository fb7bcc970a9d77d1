/*
 * Reads and writes a StoredDocument's identifier through the generic get and put methods.
 */
package app.core;

import java.util.UUID;

public final class UuidAccessor implements KeyValueStore2 {

	public static final int abs(final int value) {
		return Math.abs(value);
	}

	@Override
	public Object get(final Object o) {
		return ((StoredDocument) o).identifier;
	}

	@Override
	public void put(final Object o, final Object uuid) {
		((StoredDocument) o).identifier = (UUID) uuid;
	}
}
