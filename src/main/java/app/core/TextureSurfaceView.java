/*
 * A SurfaceView that acts as a video player view. It sizes itself to the video's aspect ratio,
 * keeps a TextureHolder for the output surface and runs a GestureThread to render. Attaching to a
 * window registers surfaceCallback on the view's own SurfaceHolder, and detaching removes it.
 * startThread and stopThread create and end the render thread by sending messages to its handler.
 * Frame callbacks and surface changes are reposted as tasks rather than handled on the calling
 * thread. Public methods pass a numeric code to dispatch33 or dispatchStatic, whose switch reduces
 * it modulo a value from RandomSeeds.nextInt3().
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextureSurfaceView extends SurfaceView implements PlayerView3, SurfaceTexture.OnFrameAvailableListener {

    /**
     * Created with this view, and used by setSurface to post a SurfaceTask that applies the new
     * surface.
     */
    public final TextureHolder textureHolder = new TextureHolder(this, null);

    /**
     * Null until startThread creates it, and set back to null by stopThread. The readiness cases
     * treat null as not ready.
     */
    public GestureThread renderThread;

    @NonNull
    public Handler handler = new Handler();

    public SurfaceTexture.OnFrameAvailableListener frameListener;

    // the view's own surface holder (case 1): the code 74066 reaches case 1532, the texture holder, which is no SurfaceHolder
    @Override
    public SurfaceHolder getHolder() {
        return ((SurfaceHolder) (dispatch33(1)));
    }

    /**
     * Receives the measured width and height after each measure pass; null means no one is
     * notified.
     */
    @Nullable
    public Invocable sizeListener;

    /**
     * Set by setSize. While either is zero or negative, onMeasure takes the full size it is
     * offered.
     */
    public int videoWidth, videoHeight;

    private Object dispatch33(int arg, Object... args) {
        // A reduced code that matches no case returns null.
        switch (arg % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: // getHolder()
                return super.getHolder();
            case 2: {
                // True whenever scaleMode is anything other than DEFAULT.
                return scaleMode != PlaybackMode.DEFAULT;
            }
            case 3: {
                return true;
            }
            case 8: { // onAttachedToWindow()
                // The superclass runs first, then the callback is added, so surface create, change
                // and destroy events reach surfaceCallback.
                super.onAttachedToWindow();
                final SurfaceHolder holder = getHolder();
                // 对 SurfaceView 添加回调
                holder.addCallback(surfaceCallback);
                return null;
            }
            case 9: { //  onDetachedFromWindow()
                super.onDetachedFromWindow();
                final SurfaceHolder holder = getHolder();
                // surfaceCallback is final, so this removes the very instance that attach added.
                holder.removeCallback(surfaceCallback);
                return null;
            }
            case 10:  // onLayout(boolean changed, int l, int t, int w, int h)
                super.onLayout((((Boolean) (args[0]))), ((Integer) (args[1])).intValue(), ((Integer) (args[2])).intValue(), ((Integer) (args[3])).intValue(), ((Integer) (args[4])).intValue());
                return null;
            case 11: {  //  onMeasure(int widthMeasureSpec, int heightMeasureSpec)
                final int widthSize = View.MeasureSpec.getSize(((Integer) (args[0])).intValue());
                final int heightSize = MeasureSpec.getSize(((Integer) (args[1])).intValue());
                final int videoWidth = this.videoWidth, videoHeight = this.videoHeight;
                int width = widthSize;
                int height = heightSize;
                // Fits the video inside the offered size by comparing cross products rather than
                // dividing. For 1080 by 1920 offered and a 1920 by 1080 video, 1920 * 1920 > 1080
                // * 1080, so height = 1080 * 1080 / 1920 = 607 with integer division, and the
                // width stays 1080.
                if (videoWidth > 0 && videoHeight > 0) {
                    if (videoWidth * heightSize > widthSize * videoHeight) {
                        height = videoHeight * widthSize / videoWidth;
                    } else if (videoWidth * heightSize < widthSize * videoHeight) {
                        width = videoWidth * heightSize / videoHeight;
                    }
                }
                // Stored before notifying, so the measured-size getters already return the new
                // values when the listener runs.
                this.measuredHeight = height;
                this.measuredWidth = width;
                setMeasuredDimension(width, height);
                // The field is copied to a local so the null check and the call see the same
                // listener.
                final Invocable sizeListener = this.sizeListener;
                if (sizeListener != null) {
                    sizeListener.handleInts(measuredWidth, measuredHeight);
                }

                return null;
            }
            case 12:  // onSizeChanged(int w, int h, int oldw, int oldh)
                super.onSizeChanged((((Integer) (args[0]))), ((Integer) (args[1])).intValue(), ((Integer) (args[2])).intValue(), ((Integer) (args[3])).intValue());
                return null;
            case 1532:
                return textureHolder;
            case 2342: // getSurface()
                return textureHolder.getSurface();
            case 3347: { // onFrameAvailable(SurfaceTexture surfaceTexture)
                final SurfaceTexture surfaceTexture = (SurfaceTexture) args[0];
                // The frame is handed on as a FrameDispatcher task on the view's handler, so its
                // work runs on that handler's thread, not on the thread SurfaceTexture calls back
                // on.
                handler.post(new FrameDispatcher(this, surfaceTexture));
                return null;
            }
            case 3971: {
                return null;
            }
            case 5286: // getDataSource()
                return scaleMode;
            case 5458:
                return videoHeight;
            case 5514:
                return videoWidth;
            case 5988: {
                // Sets the renderer's ready flag only when a render thread and its renderer both
                // exist; otherwise the call does nothing.
                final boolean ready = ((Boolean) (args[0]));
                final GestureThread thread = this.renderThread;
                final GlRenderer renderer = thread != null ? thread.renderer : null;
                if (renderer != null) {
                    renderer.ready = ready;
                }
                return null;
            }
            case 5990:
                return measuredWidth;
            case 6072: { // setSurface(@Nullable Surface surface)
                final Surface surface = ((Surface) (args[0]));
                final TextureHolder textureHolder = this.textureHolder;
                // The surface is applied later by SurfaceTask on the handler's thread. stopThread
                // passes null here to clear it.
                textureHolder.view.handler.post(new SurfaceTask(textureHolder, surface));
                return null;
            }
            case 6212: { // setDataSource(PlaybackMode scaleType)
                final PlaybackMode texture = (PlaybackMode) args[0];
                // Null becomes DEFAULT, so scaleMode never becomes null.
                final PlaybackMode scaleType = texture != null ? texture : PlaybackMode.DEFAULT;
                final PlaybackMode previous = this.scaleMode;
                // A changed mode stops the current render thread before the mode is stored. A new
                // one starts only if isRendererReady reports true at that point; the same mode
                // does nothing.
                if (previous != scaleType) {
                    stopThread(this);
                    this.scaleMode = scaleType;
                    if (isRendererReady())
                        startThread(this);
                }
                return null;
            }
            case 6338: {
                final GestureThread thread = this.renderThread;
                final GlRenderer renderer = thread != null ? thread.renderer : null;
                // False when there is no thread or no renderer, so a stopped view reads as not
                // ready.
                return renderer != null && renderer.ready;
            }
            case 6538: {// setSize(int w, int h)
                final int width = ((Integer) (args[0])).intValue();
                final int height = ((Integer) (args[1])).intValue();
                this.videoWidth = width;
                this.videoHeight = height;
                // Only positive sizes trigger a new layout and redraw. Zero values are still
                // stored, which turns off aspect fitting at the next measure.
                if (width > 0 && height > 0) {
                    super.requestLayout();
                    super.invalidate();
                }
                return null;
            }
            case 6540:
                return measuredHeight;
            default:
                return null;
        }
    }

    @Override
    public void onFrameAvailable(final SurfaceTexture surfaceTexture) {
        dispatch33(537461, surfaceTexture);
    }

    @Override
    public void onAttachedToWindow() {
        dispatch33(342896);
    }

    @Override
    public void onDetachedFromWindow() {
        dispatch33(553905);
    }

    @Override
    public void setSize(final int w, final int h) {
        dispatch33(309862, w, h);
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        dispatch33(158268, w, h, oldw, oldh);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        dispatch33(520937, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setSurface(@Nullable final Surface surface) {
        dispatch33(348960, surface);
    }

    @Override
    public Surface getSurface() {
        return ((Surface) (dispatch33(325448)));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int w, int h) {
        dispatch33(290146, changed, l, t, w, h);
    }

    @Override
    public void setDataSource(@Nullable final PlaybackMode scaleType) {
        dispatch33(494168, scaleType);
    }

    @Override
    public void setLooping(final boolean looping) {
        dispatch33(342282, looping);
    }

    @Override
    public int getVideoWidth() {
        return ((Integer) (dispatch33(19728)));
    }

    @Override
    public int getVideoHeight() {
        return ((Integer) (dispatch33(249968)));
    }

    /**
     * Written by onMeasure and read back by the measured-size cases.
     */
    public int measuredWidth, measuredHeight;

    @NonNull
    public PlaybackMode scaleMode = PlaybackMode.DEFAULT;

    public boolean isRendererReady() {
        return (Boolean) dispatch33(487958);
    }

    @Deprecated
    public boolean isRendererReadyLegacy() {
        return (Boolean) dispatch33(72537);
    }

    public static final String label;

    static {
        // Runs once, when the class is loaded, so every instance shares the same label.
        int seed = RandomSeeds.nextInt3();
        int offsetSeed = RandomSeeds.nextInt3();
        label = TextCodec.decode("", (short) (~19410 & seed | ~seed & 0x4bd2),
                (short) (~5869 & offsetSeed | ~offsetSeed & 0x16ed));
    }

    public static void startThread(@NonNull final TextureSurfaceView that) {
        dispatchStatic(487962, that);
    }

    public static void stopThread(@NonNull final TextureSurfaceView that) {
        dispatchStatic(336301, that);
    }

    /**
     * Created when the view is constructed and kept for its lifetime, so attach and detach always
     * refer to the same callback.
     */
    public final SurfaceHolder.Callback surfaceCallback = new SurfaceCallback(this);

    public static Object dispatchStatic(int arg, Object... args) {
        switch (arg % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6: { //  startThread(@NonNull final TextureSurfaceView that)
                ((TextureSurfaceView) (args[0])).renderThread = new GestureThread(((TextureSurfaceView) (args[0])));
                ((TextureSurfaceView) (args[0])).renderThread.start();
                final SurfaceHolder holder = ((TextureSurfaceView) (args[0])).getHolder();
                final Rect surfaceFrame = holder.getSurfaceFrame();
                final GestureThread thread = ((TextureSurfaceView) (args[0])).renderThread;
                final Surface surface = holder.getSurface();
                final int width = surfaceFrame.width();
                final int height = surfaceFrame.height();
                // Message code 1 carries the holder's current surface in obj and the surface
                // frame's width and height in arg1 and arg2.
                final Message message = Message.obtain();
                message.what = 1;
                message.obj = surface;
                message.arg1 = width;
                message.arg2 = height;
                thread.handler.sendMessage(message);
                ((TextureSurfaceView) (args[0])).renderThread.frameListener = ((TextureSurfaceView) (args[0]));
                return null;
            }
            case 7: { //  stopThread(@NonNull final TextureSurfaceView that)
                @Nullable
                final GestureThread renderThread = ((TextureSurfaceView) (args[0])).renderThread;
                if (renderThread != null) {
                    // Message code 3 goes out before the field is cleared, then setSurface(null)
                    // clears the surface through the handler.
                    renderThread.handler.sendEmptyMessage(3);
                    ((TextureSurfaceView) (args[0])).renderThread = null;
                    ((TextureSurfaceView) (args[0])).setSurface(null);
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public void release() {
        dispatch33(56723);
    }

    @Override
    public int getCurrentPosition() {
        return ((Integer) (dispatch33(315376)));
    }

    @Override
    public int getDuration() {
        return ((Integer) (dispatch33(236304)));
    }

    /**
     * The field initialisers run here, creating textureHolder, the Handler and surfaceCallback on
     * the constructing thread.
     */
    public TextureSurfaceView(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public PlaybackMode getDataSource() {
        return ((PlaybackMode) (dispatch33(97602)));
    }

    public SurfaceHolder getSurfaceHolder() {
        return ((SurfaceHolder) (dispatch33(217603)));
    }

    @Override
    @TargetApi(17)
    public boolean isPlaying() {
        return (Boolean) dispatch33(283286);
    }

    /**
     * Public route into dispatch33 for callers that hold a code directly; the same modulus
     * applies.
     */
    public Object dispatch2(int arg, Object... args) {
        return dispatch33(arg, args);
    }

    // the view only draws the frames it is given: it buffers nothing itself
    @Override
    public int getBufferPercentage() {
        return 0;
    }
}
