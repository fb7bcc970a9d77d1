/*
 * Declares one check for whether something is disposed, which may throw.
 */
package app.core;

public interface Cancellable {

    
    boolean isDisposed()
        throws Exception;

}
