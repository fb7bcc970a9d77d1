/*
 * Converter contract between a mapped type and a persisted type, built on requery's Converter and
 * Dispatch80. The default invoke returns null for every input, getText returns its input
 * unchanged, and the persisted size is taken from getMaxLength.
 */
package app.core;

import javax.annotation.Nullable;

public interface TypeConverter<A, B> extends Dispatch80, io.requery.Converter<A, B> {
	public abstract Class<A> getMappedType();

	public abstract Class<B> getPersistedType();

	public abstract B convertToPersisted(A valueInMapped);

	/**
	 * valueInPersisted may be null, so implementations must handle a missing stored value.
	 */
	public abstract A convertToMapped(Class<? extends A> type, @Nullable B valueInPersisted);

	@Nullable
	public abstract Integer getMaxLength();

	default Object invoke(int i, Object... args) {
	    return null;
	}

    public static String getText(String encoded, short key) {
        return encoded;
    }

    // requery's name for the persisted column size
    @Override
    default Integer getPersistedSize() {
        return getMaxLength();
    }

}
