/*
 * Runs a HandlerThread tied to a PlayerView3 that is held only weakly, so the thread does not keep
 * the view alive. The constructor builds the gesture detector and orientation tracker from the
 * view's context, sets a PointSender as the tracker's listener under the tracker's lock, and adds
 * an attach-state listener to the view. start() launches the looper, registers sensors and the
 * touch listener, then creates a RenderHandler on the thread's looper; detachView undoes the
 * sensor and touch registration. The matrices, angles, pitch, yaw and drag fields are state for
 * the listener and handler objects that are given this thread.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Choreographer;
import android.view.GestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.lang.ref.WeakReference;

/**
 * Handler thread that handles touch gestures and orientation sensors for a {@link PlayerView3}.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
public class GestureThread extends HandlerThread {

    public static final String TAG;
    public static String label;
    /**
     * Weak, so once the view is collected getOwner returns null and every view-dependent step is
     * skipped.
     */
    public final WeakReference<PlayerView3> viewRef;

    public final Choreographer.FrameCallback frameCallback = new FrameTicker(this, null);

    /**
     * Each array holds 16 floats, one 4x4 matrix.
     */
    public final float[] projectionMatrix = new float[16];
    public final float[] viewMatrix = new float[16];
    public final float[] modelMatrix = new float[16];
    public final float[] mvpMatrix = new float[16];

    public final EglContextHolder sensorState;
    public final OrientationTracker orientationTracker;
    public final float[] angles = new float[3];

    public int activePointerId = -1;
    public float pitch;

    public static final int MODE_NONE = 1;
    public static final int MODE_DRAG = 2;

    public static final int TOUCH_SLOP = 16;
    public static final float MAX_PITCH = 90f;
    public static final float SCALE = 1.0f;

    public SurfaceTexture.OnFrameAvailableListener frameListener;
    public boolean ready;
    public GlRenderer renderer;
    public SurfaceTexture surfaceTexture;
    public boolean isDragging;
    public Handler handler;

    public float fieldOfView = 90f;
    public static final float PITCH_CLAMP_MAX = 89f;
    public static final float PITCH_CLAMP_MIN = -89f;
    public final GestureDetector gestureDetector;

    // --- Gesture detection ---

    public final GestureDetector.SimpleOnGestureListener gestureListener =
            new ViewGestureListener(this);

    // --- Touch listener ---

    public final View.OnTouchListener touchListener = new zs.GestureTouchListener(this);

    // --- View attach/detach ---

    public final View.OnAttachStateChangeListener attachListener =
            new AttachStateListener(this);

    public static final int FRAME_SKIP = 3;
    public static final int MIN_FRAMES = 4;
    public static final int MAX_FRAMES = 6;

    public static final float SENSITIVITY = 1000f;

    public static final int FLING_DAMPING = 7;

    public static final float SMOOTHING = 0.1f;
    public static final float FOV_DEFAULT = 70f;
    public static final float PITCH_LIMIT = 90f;

    public static final int SAMPLE_COUNT = 5;
    public static final int AXIS_COUNT = 3;
    public static final float YAW_LIMIT = 90f;

    static {
        label = "";
        // Decode the label character by character
        short key = (short) (SeedSource.value() ^ 0xb45);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.encode(codec.decode(ch) - (key ^ index));
            index++;
        }
        label = new String(codes, 0, index);
        TAG = LongArrayFiller.decryptString("", (short) (IntSource.nextValue() ^ -27384), (short) (IntSource.nextValue() ^ 0xffff8589));
    }

    // --- Thread lifecycle ---

    @Nullable
    private View getView() {
        // Null when the owner has been collected or is a PlayerView3 that is not a View.
        PlayerView3 view = getOwner(this);
        return view instanceof View ? (View) view : null;
    }

    @Override
    public synchronized void start() {
        // super.start() must come first: HandlerThread.getLooper() waits for the started thread's
        // looper, and the RenderHandler below is bound to it.
        super.start();

        // Passing null makes attachView look the view up through the weak reference.
        attachView(this, null);

        handler = new RenderHandler(this, getLooper());
    }

    public static void attachView(GestureThread thread, View view) {
        OrientationTracker tracker = thread.orientationTracker;
        // Fall back to sensor types 1, 4 and 2 when type 11 yields nothing
        if (OrientationTracker.registerSensor(tracker, 11) == null) {
            OrientationTracker.registerSensor(tracker, 1);
            OrientationTracker.registerSensor(tracker, 4);
            OrientationTracker.registerSensor(tracker, 2);
        }
        // If the view cannot be resolved, sensors stay registered but no touch listener is set.
        if (view == null) {
            view = thread.getView();
        }
        if (view != null) {
            view.setOnTouchListener(thread.touchListener);
        }
    }

    public static void detachView(GestureThread thread, View view) {
        OrientationTracker tracker = thread.orientationTracker;
        // Sensor updates stop and hasLastOrientation is cleared before the touch listener is
        // removed from the resolved view, reversing attachView.
        tracker.sensorManager.unregisterListener(tracker.sensorListener);
        tracker.hasLastOrientation = false;
        if (view == null) {
            view = thread.getView();
        }
        if (view != null) {
            view.setOnTouchListener(null);
        }
    }

    public static String getLabel() {
        return label;
    }

    @Nullable
    public static PlayerView3 getOwner(GestureThread thread) {
        WeakReference<PlayerView3> ref = thread.viewRef;
        // Null when the referenced view has been garbage collected.
        return ref == null ? null : ref.get();
    }

    public GestureThread(@NonNull PlayerView3 view) {
        super(StringComparator.decodeString("", (short) (SeedGenerator.getSeed() ^ 6428), (short) (SeedGenerator.getSeed() ^ 6163)));
        this.viewRef = new WeakReference<>(view);

        this.sensorState = new EglContextHolder();

        final Context ctx = view.getContext();
        this.gestureDetector = new GestureDetector(ctx, gestureListener);
        this.orientationTracker = new OrientationTracker(ctx);
        final OrientationTracker tracker = this.orientationTracker;
        final PointSender sender = new PointSender(this);
        // The listener is assigned while holding the tracker's lock, matching code that reads it
        // under that same lock.
        synchronized (tracker) {
            tracker.listener = sender;
        }

        // A PlayerView3 that is not a View gets no attach-state listener, so its attach and detach
        // are not observed here.
        if (view instanceof View) {
            ((View) view).addOnAttachStateChangeListener(attachListener);
        }
    }

   public float yaw;

   public static void getTag() {
   }
}
