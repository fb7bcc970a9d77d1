/*
 * Callback for reporting a page's failure by index, plus a dispatch entry.
 */
package app.core;

@SuppressWarnings("All")
public interface PageErrorListener {
    void onPageError(int pageIndex, Throwable throwable);

    Object dispatch(int code, Object... args);
}
