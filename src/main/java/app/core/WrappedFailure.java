/*
 * Throwable subclass that carries a Cause in a public field set by its constructor.
 */
package app.core;

public class WrappedFailure extends Throwable {
	public final Cause cause;
	public WrappedFailure(Cause cause) {
		this.cause = cause;
	}
}
