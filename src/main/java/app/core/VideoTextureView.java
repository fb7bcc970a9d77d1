/*
 * Places a VideoTextureView2 inside this player frame and answers playback queries from it.
 * initView has to run before the query methods, because it creates textureView, attaches a size
 * listener and a SurfaceListener, and adds the view before the superclass setup. release shrinks
 * the texture to 0 by 0 before the superclass releases. getLoadState, isReady and getPlaybackState
 * call back into the public getters, so they follow whatever those getters return. A static tag
 * string is built once when the class loads.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class VideoTextureView extends PlaylistPlayerView {
    /**
     * Filled in by the static block and returned by logTag.
     */
    public static String tag;

    public VideoTextureView2 textureView;
    public SurfaceListener surfaceListener;

    static {
        tag = "";
        int seed = MaskSeed.value();
        // Each mask is base doubled plus count times step. It is XORed with a KeyTable entry, and
        // the code point's index is then added on with the XOR-and-carry loop.
        short base = (short) ((seed | 0xffffee19) & (~seed | ~-4583));
        int seed2 = MaskSeed.value();
        short step = (short) (~-18118 & seed2 | ~seed2 & ~0x46c5);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int index = mapper.toIndex(codePoint);
            short[] keys = KeyTable.values;
            // count % keys.length cycles through KeyTable.values and reuses entries once count
            // passes the table length.
            short key = keys[count % keys.length];
            int mask = base + base + count * step;
            int shifted = (key | mask) & (~key | ~mask);
            while (index != 0) {
                int next = shifted ^ index;
                index = (shifted & index) << 1;
                shifted = next;
            }
            codePoints[count] = mapper.fromIndex(shifted);
            int carry = 1;
            while (carry != 0) {
                int next = count ^ carry;
                carry = (count & carry) << 1;
                count = next;
            }
        }
        tag = new String(codePoints, 0, count);
    }

    public VideoTextureView(Context context) {
        super(context);
    }

    public VideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getBufferPercentage() {
        return (Integer) dispatch(145093);
    }

    @Override
    public int getCurrentPosition() {
        return (Integer) dispatch(191255);
    }

    @Override
    public int getDuration() {
        return (Integer) dispatch(6625);
    }

    @Override
    public int getVideoWidth() {
        return (Integer) dispatch(79152);
    }

    public TextureView getTextureView() {
        return (TextureView) dispatch(639619);
    }

    @Override
    public void release() {
        dispatch(112140);
    }

    @Override
    public void initView(Context context) {
        dispatch(13221, context);
    }

    @Override
    public void applyLayoutParams(ViewGroup.LayoutParams layoutParams) {
        dispatch(481406, layoutParams);
    }

    @Override
    public PlayerView3 getPlayerView() {
        return (PlayerView3) dispatch(151689);
    }

    public static String logTag() {
        return (String) dispatchStatic9(158322);
    }

    public Object dispatch(int _m, Object... _p) {
        switch (_m % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                // textureView stays null until initView has run.
                return textureView;
            }
            case 7: {
                return textureView.isShown();
            }
            case 12: {
                Tracker3 eventEmitter = (Tracker3) _p[0];
                // A new controller is built on each call, around whatever textureView currently
                // holds.
                return new VideoPlayerController(textureView, eventEmitter);
            }
            case 24: {
                return textureView.getVideoWidth();
            }
            case 25: {
                return textureView.getBufferPercentage();
            }
            case 27: {
                return textureView;
            }
            case 29: {
                return textureView.getCurrentPosition();
            }
            case 31: {
                return textureView.getDuration();
            }
            case 33: {
                Context context = (Context) _p[0];

                int seed = MaskSeed.value();
                int seed2 = MaskSeed.value();
                StringDecoder.decode("", (short) (~-20936 & seed | ~seed & ~0x51c7),
                        (short) ((seed2 | 0xffff84b0) & (~seed2 | ~-31568)));

                textureView = new VideoTextureView2(context);
                // Both the size listener and the surface listener receive this view, so the
                // texture's events come back to this container.
                textureView.sizeListener = new IndexedListAdapter(this);

                surfaceListener = new SurfaceListener(this);
                textureView.setSurfaceTextureListener(surfaceListener);
                addView(textureView);
                super.initView(context);
                break;
            }
            case 42: {
                // The null check lets release run even if initView never did.
                if (textureView != null)
                    textureView.setSize(0, 0);
                super.release();
                break;
            }
            case 44: {
                ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) _p[0];
                // The texture takes the caller's width and height but is centered in the frame;
                // the superclass then applies the original params as well.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        layoutParams.width, layoutParams.height, Gravity.CENTER);
                textureView.setLayoutParams(lp);
                super.applyLayoutParams(layoutParams);
                break;
            }
            default:
                return super.dispatch80(_m, _p);
        }
        return null;
    }

    public static Object dispatchStatic9(int _m, Object... _p) {
        switch (_m % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 66:
                return tag;
            default:
                return null;
        }
    }

    public Object dispatch80(int _p, Object... _m) {
        return dispatch(_p, _m);
    }

    @Override
    public VideoPlayerController createController(Tracker3 eventEmitter) {
        return (VideoPlayerController) dispatch(250584, eventEmitter);
    }

    @Override
    public boolean isPlaying() {
        return (Boolean) dispatch(217609);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatchIndexed(int id, Object... args) {
        return dispatch(id, args);
    }

    // the base view's abstract names for the same values, as PlayerContainer gives them
    @Override
    public int getLoadState() {
        // Reports the current position as the load state, so any change to getCurrentPosition
        // changes this value too.
        return getCurrentPosition();
    }

    @Override
    public boolean isReady() {
        return isPlaying();
    }

    @Override
    public int getPlaybackState() {
        // Chains through getLoadState, so this value also ends at getCurrentPosition.
        return getLoadState();
    }
}
