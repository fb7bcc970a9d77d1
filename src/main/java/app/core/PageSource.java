/*
 * An Observer2 that can be cancelled, takes a Cancellable2 and a Drainable, and can return itself
 * as a PageSource.
 */
package app.core;

public interface PageSource<T> extends Observer2<T> {
    boolean isCancelled2();

    void setCancellable(Cancellable2 cancellable);

    void setDisposable(Drainable disposable);

    PageSource<T> asPageSource();
}
