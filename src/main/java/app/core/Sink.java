/*
 * A callback taking one value, whose invoke returns null unless overridden.
 */
package app.core;

public interface Sink<T> {
	void accept2( T type );

	default Object invoke(int methodId, Object... args) {
	    return null;
	}
}
