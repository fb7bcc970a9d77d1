package app.core;

// The listeners of the PDF view (ErrorReporter5), copied in from PlayerState.update().
public class ViewCallbacks {
    public Dispatcher5 playbackState;
    public ErrorCallback loadControl;
    public PlayerEventListener4 mediaSource;
    public TapListener timeline;
    public PageErrorListener videoRenderer;
    public InitialRenderListener audioRenderer;
    public LayerDrawListener secondarySurface;
    public LayerDrawListener surface;
    public PageChangeListener bandwidthMeter;
    public PageScrollListener eventListener;
    public Attachable errorInfo;

    // Hands a page error to the page error listener; false when there is none.
    public boolean isReported(int page, Throwable error) {
        if (videoRenderer == null) {
            return false;
        }
        videoRenderer.onPageError(page, error);
        return true;
    }
}
