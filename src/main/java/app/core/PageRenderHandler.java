package app.core;

import android.os.Handler;
import android.os.Looper;

// Handler on the PDF view's render thread; its tasks report back to the view in callback.
public class PageRenderHandler extends Handler {
    public final ErrorReporter5 callback;
    public boolean running;

    public PageRenderHandler(Looper looper, ErrorReporter5 callback) {
        super(looper);
        this.callback = callback;
    }
}
