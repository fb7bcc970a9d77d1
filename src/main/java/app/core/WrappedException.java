/*
 * Message-less Throwable that keeps an ErrorSource in its public cause field.
 */
package app.core;

public class WrappedException extends Throwable {

    public final ErrorSource cause;

    public WrappedException(ErrorSource source) {
        super();
        cause = source;
    }
}
