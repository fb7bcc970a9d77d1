/*
 * Holds fields for page, draw, tap, scroll, render and player listeners, and reports page errors
 * to the one in pageErrorListener. notifyPageError passes the page number and the error to
 * dispatchInstance. That branch calls the listener and returns true, or returns false when none is
 * set. The static until builds a RangeValue from an int start up to a long end that is excluded.
 */
package app.core;

public class PageErrorHandler {
    public LayerDrawListener drawListener;
    public PlayerEventListener4 playerEventListener;
    public InitialRenderListener initialRenderListener;
    public LayerDrawListener layerDrawListener;
    public PageErrorListener pageErrorListener;
    public TapListener tapListener;
    public PageScrollListener pageScrollListener;
    public PageChangeListener pageChangeListener;
    public Dispatcher5 dispatcher;
    public ErrorCallback errorCallback;
    public Attachable attachable;

    private Object dispatchInstance(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                {
                    int page = (Integer) args[0];
                    Throwable error = (Throwable) args[1];
                    PageErrorListener listener = pageErrorListener;
                    boolean handled;
                    // The result tells the caller whether any listener received the error.
                    if (listener != null) {
                        listener.onPageError(page, error);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                return null;
        }
    }

    /**
     * end - 1 makes the end exclusive: until(2, 5L) gives RangeValue(2, 4).
     */
    public static final RangeValue until(int start, long end) {
        return (RangeValue) dispatchStatic(389049, start, end);
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                {
                    int start = (Integer) args[0];
                    long end = (Long) args[1];
                    // Nothing lies below Long.MIN_VALUE, so the range is empty
                    return end <= Long.MIN_VALUE ? RangeValue.companion.empty()
                            : new RangeValue(start, end - 1L);
                }
            default:
                return null;
        }
    }

    public boolean notifyPageError(int page, Throwable error) {
        // The result is unboxed from Boolean, so a null from an unmatched selector throws
        // NullPointerException.
        return (Boolean) dispatchInstance(580273, page, error);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInstance(i, args);
    }
}
