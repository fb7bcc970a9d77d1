/*
 * A TextureView that fills the PlayerView3 role. It sizes itself to the video's aspect ratio,
 * lends out a Surface built on its SurfaceTexture, and passes frame-available callbacks to a
 * listener set from outside. Every public override except getVideoHeight calls one private switch,
 * dispatch276, with a fixed selector, and the case that runs is that selector modulo a value from
 * RandomSeeds.nextInt3(). The size case stores the video dimensions and triggers layout, after
 * which the measure case fits the view and reports the result to sizeListener. The playback cases
 * answer with fixed values, and looping or non-default source requests throw
 * UnsupportedOperationException.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@TargetApi(14)
public class VideoTextureView2 extends TextureView implements PlayerView3, SurfaceTexture.OnFrameAvailableListener {
    public static final String TAG;
    /**
     * When set, this is called with the measured width and height after each measure pass.
     */
    public Invocable sizeListener;
    /**
     * The last height given to setMeasuredDimension, after aspect fitting; the getter case returns
     * it.
     */
    public int measuredHeight;
    /**
     * The video size comes from the size case. A zero or negative value in either dimension turns
     * off aspect fitting in measure.
     */
    public int videoHeight;
    public int videoWidth;
    public int measuredWidth;
    /**
     * Created lazily from the SurfaceTexture or supplied through setSurface; the release case
     * releases it and sets it to null.
     */
    public Surface surface;
    public SurfaceTexture.OnFrameAvailableListener frameListener;
    /**
     * The initial mode; the switch never reads or writes this field.
     */
    public PlaybackMode state = PlaybackMode.DEFAULT;

    static {
        TAG = ResourceStrings.decodeText("", (short) (SeedGenerator.getSeed() ^ 0x3d75));
    }

    public VideoTextureView2(Context context) {
        super(context);
    }

    private Object dispatch276(int selector, Object... input) {
        switch (selector % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                this.frameListener = (SurfaceTexture.OnFrameAvailableListener) input[0];
                return null;
            }
            case 4: {
                super.onLayout((Boolean) input[0], (Integer) input[1], (Integer) input[2], (Integer) input[3], (Integer) input[4]);
                return null;
            }
            case 5: {
                int widthMeasureSpec = (Integer) input[0];
                int heightMeasureSpec = (Integer) input[1];
                // Only the size part of each MeasureSpec is used; the mode part is not consulted.
                int width = View.MeasureSpec.getSize(widthMeasureSpec);
                int height = View.MeasureSpec.getSize(heightMeasureSpec);
                int currentVideoWidth = this.videoWidth;
                if (currentVideoWidth > 0) {
                    int currentVideoHeight = this.videoHeight;
                    if (currentVideoHeight > 0) {
                        // Shrinks one side so the view keeps the video's aspect ratio.
                        if (currentVideoWidth * height > width * currentVideoHeight) {
                            // Example: a 1920x1080 video in a 1000x1000 spec gives 1920*1000 >
                            // 1000*1080, so height becomes 1080*1000/1920 = 562 with integer
                            // division and width stays 1000.
                            height = currentVideoHeight * width / currentVideoWidth;
                        } else if (currentVideoWidth * height < width * currentVideoHeight) {
                            // A taller video, such as 1080x1920 in 1000x1000, gives width
                            // 1080*1000/1920 = 562 and height 1000. Equal ratios fail both tests
                            // and leave the spec size unchanged.
                            width = currentVideoWidth * height / currentVideoHeight;
                        }
                    }
                }
                this.measuredHeight = height;
                this.measuredWidth = width;
                // The fields and the measured dimension hold the same pair, so the width and
                // height getter cases report exactly what layout received.
                setMeasuredDimension(width, height);
                Invocable listener = this.sizeListener;
                if (listener != null) {
                    listener.invoke(this.measuredWidth, this.measuredHeight);
                }
                return null;
            }
            case 6: {
                super.onSizeChanged((Integer) input[0], (Integer) input[1], (Integer) input[2], (Integer) input[3]);
                return null;
            }
            case 1532: {
                return null;
            }
            case 2342: {
                if (this.surface == null) {
                    // The first call builds the Surface from the current SurfaceTexture and caches
                    // it; later calls return that same instance until release clears it.
                    SurfaceTexture surfaceTexture = this.getSurfaceTexture();
                    this.surface = new Surface(surfaceTexture);
                }
                return this.surface;
            }
            case 3347: {
                SurfaceTexture texture = (SurfaceTexture) input[0];
                // Frames pass through only when a listener is set; otherwise the callback does
                // nothing.
                SurfaceTexture.OnFrameAvailableListener listener = this.frameListener;
                if (listener != null) {
                    listener.onFrameAvailable(texture);
                }
                return null;
            }
            case 3971: {
                Surface currentSurface = this.surface;
                if (currentSurface != null) {
                    // Releases the Surface and clears the field, so the next getter call builds a
                    // new one.
                    currentSurface.release();
                    this.surface = null;
                }
                return null;
            }
            case 5286: {
                return PlaybackMode.DEFAULT;
            }
            case 5458: {
                return this.videoHeight;
            }
            case 5514: {
                return this.videoWidth;
            }
            case 5988: {
                ((Boolean) input[0]).booleanValue();
                int seed = SeedStore.classSeed();
                short key = (short) ((seed | 0xfffff173) & (~seed | ~-3725));
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CharTranslator translator = CharTranslator.of(c);
                    // ~index & key | ~key & index is index XOR key, subtracted from each character
                    // value. The next line's (index & 1) + (index | 1) equals index + 1.
                    codePoints[index] = translator.fromValue(translator.toValue(c) - (~index & key | ~key & index));
                    index = (index & 1) + (index | 1);
                }
                String message = new String(codePoints, 0, index);
                throw new UnsupportedOperationException(message);
            }
            case 5990: {
                return this.measuredWidth;
            }
            case 6072: {
                Surface newSurface = (Surface) input[0];
                // A different surface triggers release() before it is stored; passing the current
                // surface again does nothing.
                if (this.surface != newSurface) {
                    this.release();
                    this.surface = newSurface;
                }
                return null;
            }
            case 6212: {
                PlaybackMode mode = (PlaybackMode) input[0];
                // Only PlaybackMode.DEFAULT is accepted. Any other mode, including null, throws
                // with a message that includes the mode's text.
                if (mode == PlaybackMode.DEFAULT) {
                    return null;
                }
                StringBuilder builder = new StringBuilder();
                int seed = MersenneTwisterRandom.randomInt();
                StringBuilder messageBuilder = builder.append(IntRangeIterator.decrypt("",
                        (short) ((seed | 0xffff8c73) & (~seed | ~-29581)), (short) (MersenneTwisterRandom.randomInt() ^ 0xffff8d13)))
                        .append(mode);
                int seed1 = SeedGenerator.getSeed();
                short key = (short) (~1989 & seed1 | ~seed1 & 0x7c5);
                int seed2 = SeedGenerator.getSeed();
                short step = (short) (~7733 & seed2 | ~seed2 & 0x1e35);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CharTranslator translator = CharTranslator.of(c);
                    int value = translator.toValue(c);
                    short[] keys = KeyTable.KEYS;
                    short salt = keys[index % keys.length];
                    int offset = index * step;
                    // (offset & key) + (offset | key) equals offset + key; the value subtracted on
                    // the next line is salt XOR that sum.
                    int shifted = (offset & key) + (offset | key);
                    codePoints[index] = translator.fromValue(value - ((salt | shifted) & (~salt | ~shifted)));
                    index++;
                }
                String message = messageBuilder.append(new String(codePoints, 0, index)).toString();
                throw new UnsupportedOperationException(message);
            }
            case 6338: {
                return false;
            }
            case 6538: {
                int width = (Integer) input[0];
                int height = (Integer) input[1];
                this.videoWidth = width;
                this.videoHeight = height;
                // The size is stored even when zero or negative, but layout and redraw are
                // requested only for a positive pair, which reruns the measure case.
                if (width > 0 && height > 0) {
                    super.requestLayout();
                    super.invalidate();
                }
                return null;
            }
            case 6540: {
                return this.measuredHeight;
            }
            default:
                return null;
        }
    }

    @Override
    public SurfaceHolder getHolder() {
        return (SurfaceHolder) this.dispatch276(469706);
    }

    @Override
    public Surface getSurface() {
        return (Surface) this.dispatch276(292478);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.dispatch276(346235, surfaceTexture);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.dispatch276(138478, changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.dispatch276(171449, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.dispatch276(65946, w, h, oldw, oldh);
    }

    @Override
    public void release() {
        this.dispatch276(17159);
    }

    @Override
    @NonNull
    public PlaybackMode getDataSource() {
        return (PlaybackMode) this.dispatch276(433896);
    }

    @Override
    public int getCurrentPosition() {
        return (Integer) this.dispatch276(394504);
    }

    @Override
    public int getDuration() {
        return (Integer) this.dispatch276(387966);
    }

    @Override
    public void setLooping(boolean looping) {
        this.dispatch276(533508, looping);
    }

    @Override
    public int getBufferPercentage() {
        return (Integer) this.dispatch276(460976);
    }

    @Override
    public void setSurface(Surface surface) {
        this.dispatch276(98388, surface);
    }

    public void setFrameListener(SurfaceTexture.OnFrameAvailableListener onFrameAvailableListener) {
        this.dispatch276(356077, onFrameAvailableListener);
    }

    @Override
    public void setDataSource(@Nullable PlaybackMode source) {
        this.dispatch276(19400, source);
    }

    @Override
    public boolean isPlaying() {
        return (Boolean) this.dispatch276(388790);
    }

    public Object dispatch80(int selector, Object... input) {
        return this.dispatch276(selector, input);
    }

    @Override
    public void setSize(int width, int height) {
        this.dispatch276(520870, width, height);
    }

    @Override
    public int getVideoWidth() {
        return (Integer) this.dispatch276(408774);
    }

    @Override
    public int getVideoHeight() {
        // Reads the field directly instead of going through the switch, so it always returns the
        // last stored video height.
        return videoHeight;
    }
}
