package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.exception.PageRenderingException;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.util.ArrayList;
import java.util.List;

// View that shows the pages of a PDF document rendered with pdfium, one under the other;
// set up through PlayerState (its configurator), which copies its options and listeners in.
public class ErrorReporter5 extends RelativeLayout {
    public static final String TAG = ErrorReporter5.class.getSimpleName();

    // Gesture handling of the view: scroll and tap.
    public static class Gestures extends GestureDetector.SimpleOnGestureListener {
        public final ErrorReporter5 owner;
        public final GestureDetector view;
        public boolean enabled;

        public Gestures(ErrorReporter5 owner) {
            this.owner = owner;
            this.view = new GestureDetector(owner.getContext(), this);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return enabled;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (enabled && owner.renderEnabled) {
                owner.scrollPages(distanceY);
            }
            return enabled;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            TapListener listener = owner.playerState.timeline;
            return listener != null && listener.onTap(e);
        }
    }

    public final ViewCallbacks playerState = new ViewCallbacks();
    public final ViewCallbacks reporter = playerState;
    public final Paint paint = new Paint();
    public final Gestures config;
    public final List<Bitmap> pages = new ArrayList<>();

    public boolean layoutReady;
    public PlayerState inverted;
    public boolean renderEnabled = true;
    public boolean colorInverted;
    public boolean ready = true;
    public int repeatMode;
    public boolean mirrored;
    public boolean dimmed;
    public SubtitleTrack subtitleTrack;
    public boolean fullscreen = true;
    public int spacingPx;
    public boolean muted;
    public ScaleMode scaleMode = ScaleMode.FIT;
    public boolean controlsVisible;
    public boolean loading;
    public boolean longPressEnabled;
    public int offsetY;
    public PdfDocument document;
    public PdfiumCore pdfiumCore;
    // the render pipeline's state (ViewState.LOADED, then SHOWN once a page is drawn) and its cache of rendered tiles
    public ViewState state;
    public final TileRequestQueue queue = new TileRequestQueue();

    public ErrorReporter5(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        this.config = new Gestures(this);
        if (!isInEditMode()) {
            this.pdfiumCore = new PdfiumCore(context);
        }
    }

    // Drops the rendered pages and closes the document before another one is shown.
    public void prepareLayout() {
        if (loadingTask != null) {
            loadingTask.cancel(true);
            loadingTask = null;
        }
        if (renderHandler != null) {
            renderHandler.running = false;
            renderHandler.removeCallbacksAndMessages(null);
            renderHandler = null;
        }
        if (pdfFile != null) {
            pdfiumCore.closeDocument(pdfFile.pdfDocument);
            pdfFile = null;
        }
        if (hasScrollHandle && subtitleTrack instanceof BubbleView) {
            ((BubbleView) subtitleTrack).remove();
        }
        hasScrollHandle = false;
        for (Bitmap page : pages) {
            page.recycle();
        }
        pages.clear();
        offsetY = 0;
        offset = 0;
        if (document != null) {
            pdfiumCore.closeDocument(document);
            document = null;
        }
        config.enabled = false;
    }

    // Sets the space between pages, given in dp.
    public static void applyRotation(ErrorReporter5 view, int spacingDp) {
        view.spacingPx = Math.round(spacingDp * view.getResources().getDisplayMetrics().density);
    }

    // Opens the document off the main thread (PageRenderTask); once it is loaded, jumpTo renders the chosen
    // pages (all when pages is null) on the render thread.
    public static void applyConfig(final ErrorReporter5 view, final SigningGateway source, final String password, final int[] pages) {
        view.loadingTask = new PageRenderTask(source, password, pages, view, view.pdfiumCore);
        view.loadingTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    public void scrollPages(float distance) {
        int contentHeight = 0;
        for (Bitmap page : pages) {
            contentHeight += page.getHeight() + spacingPx;
        }
        int max = Math.max(0, contentHeight - getHeight());
        offsetY = Math.max(0, Math.min(max, offsetY + Math.round(distance)));
        offset = -offsetY;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return config.view.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutReady = true;
        if (inverted != null) {
            PlayerState pending = inverted;
            inverted = null;
            pending.update();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = -offsetY;
        for (Bitmap page : pages) {
            canvas.drawBitmap(page, 0, top, paint);
            top += page.getHeight() + spacingPx;
        }
    }

    // The animations' calls (FlingController and its listeners). Offsets are given as the
    // document's position against the view (0 or less); the pages scroll vertically only, so the
    // horizontal offset (mode) stays 0 and a zoom only redraws.
    public float offset;
    public float mode;

    public void updatePosition(float x, float y) {
        offsetY = 0;
        scrollPages(-y);
    }

    public void applyFrame(float x, float y) {
        updatePosition(x, y);
    }

    public void updatePosition(float zoom, android.graphics.PointF pivot) {
        invalidate();
    }

    public void refresh() {
        invalidate();
    }

    public void invalidateView() {
        invalidate();
    }

    public void finishFling() {
        invalidate();
    }

    public void stopFling() {
        invalidate();
    }

    public void onAnimationFinished() {
        invalidate();
    }

    public void notifyFlingEnd() {
        invalidate();
    }

    // The scroll handle's calls (FastScrollBubble): the pages scroll vertically.
    public boolean vertical = true;
    public final FlingController dragTracker = new FlingController(this);

    public boolean isActive() {
        return vertical;
    }

    public int count() {
        return pages.size();
    }

    private int contentHeight() {
        int height = 0;
        for (Bitmap page : pages) {
            height += page.getHeight() + spacingPx;
        }
        return height;
    }

    // whether the whole document fits in the view
    public boolean isLocked() {
        return contentHeight() <= getHeight();
    }

    // scrolls to the given fraction of the document, moving the handle too when asked
    public void setProgress(float progress, boolean moveHandle) {
        offsetY = 0;
        scrollPages(progress * Math.max(0, contentHeight() - getHeight()));
        if (moveHandle && subtitleTrack instanceof BubbleView) {
            ((BubbleView) subtitleTrack).setFraction(progress);
        }
    }

    // the drag of the handle ended: the pages stay where it left them
    public void release() {
        invalidate();
    }

    // The document loader's (PageRenderTask's) state: the task, the loaded document, the render thread with its
    // handler, and whether the scroll handle was set up.
    public PageRenderTask loadingTask;
    public PdfDocumentCore pdfFile;
    public final HandlerThread renderThread = new HandlerThread(TAG);
    public PageRenderHandler renderHandler;
    public boolean hasScrollHandle;

    // Shows the given page at the top; the pages are rendered on the render thread first. A page that fails
    // goes to the page error listener (PageRenderErrorTask). The view moves at once, without animation.
    public void jumpTo(final int page, boolean withAnimation) {
        final PdfDocumentCore file = pdfFile;
        final PageRenderHandler handler = renderHandler;
        if (file == null || handler == null) {
            return;
        }
        if (!pages.isEmpty()) {
            scrollToPage(page);
            return;
        }
        final boolean annotations = dimmed;
        handler.post(() -> {
            final List<Bitmap> bitmaps = new ArrayList<>();
            for (int i = 0; i < file.pageCount && handler.running; i++) {
                try {
                    bitmaps.add(file.renderPage(i, annotations));
                } catch (RuntimeException error) {
                    post(new PageRenderErrorTask(handler, new PageRenderingException(i, error)));
                }
            }
            post(() -> {
                if (pdfFile != file) {
                    for (Bitmap bitmap : bitmaps) {
                        bitmap.recycle();
                    }
                    return;
                }
                pages.addAll(bitmaps);
                if (state == ViewState.LOADED) {
                    state = ViewState.SHOWN;
                    if (playerState.audioRenderer != null) {
                        playerState.audioRenderer.onInitiallyRendered(file.pageCount);
                    }
                }
                scrollToPage(page);
            });
        });
    }

    private void scrollToPage(int page) {
        int top = 0;
        for (int i = 0; i < page && i < pages.size(); i++) {
            top += pages.get(i).getHeight() + spacingPx;
        }
        offsetY = 0;
        scrollPages(top);
    }
}
