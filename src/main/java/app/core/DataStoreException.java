/*
 * A checked throwable that carries the failed RedirectingCall for the catcher.
 */
package app.core;

public class DataStoreException extends Throwable{
    public final RedirectingCall failure;

    public DataStoreException(RedirectingCall failure){
        this.failure = failure;
    }
}
