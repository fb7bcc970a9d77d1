package app.core;

/**
 * Something that can be switched on or off through {@link #setEnabled(boolean)}.
 */
public interface Flaggable {

	/**
	 * Enable or disable the flag.
	 */
	void setEnabled(boolean bool);
}
