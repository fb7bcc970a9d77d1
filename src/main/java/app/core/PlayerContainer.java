package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.InvocationTargetException;

public class PlayerContainer extends PlaylistPlayerView {
    public static String s;
    public PlayerView3 playerView;
    public final SurfaceHolder.Callback surfaceCallback = new SurfaceWatcher(this);

    static {
        s = "";
        int seed = StaticKeySeed.get();
        short key = (short) (seed ^ -10366);
        int seed1 = StaticKeySeed.get();
        short key1 = (short) (seed1 ^ -15576);
        // Decodes the label one character at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.forChar(c);
            codes[n] = codec.fromCode(key + n + codec.toCode(c) - key1);
            n++;
        }
        s = new String(codes, 0, n);
    }

    public PlayerContainer(Context context) {
        super(context);
    }

    public PlayerContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PlayerContainer(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public static String getLabel() {
        return s;
    }

    public static Object invokeStatic(int methodId, Object... args) {
        switch (methodId % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 63:
                return s;
            default:
                return null;
        }
    }

    @Override
    public void applyLayoutParams(ViewGroup.LayoutParams layoutParams) {
        int childCount = getChildCount();
        boolean found = this.playerView == null;
        for (int i = 0; !found && i < childCount; i++) {
            String name = getChildAt(i).getClass().getName();
            int seed = NameKeySeed.get();
            int seed1 = NameKeySeed.get();
            if (name.equals(PairKeyDecoder.decode("", (short) (seed ^ -32108), (short) (seed1 ^ -1754)))) {
                found = true;
            }
        }
        if (!found) {
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height, 17);
            this.playerView.setLayoutParams(frameParams);
        }
        super.applyLayoutParams(layoutParams);
    }

    @Override
    public VideoPlayerController createController(Tracker3 tracker3) {
        return new VideoPlayerController(this.playerView, tracker3);
    }

    public SurfaceView getSurfaceView() {
        return (SurfaceView) this.playerView;
    }

    @Override
    public void initView(Context context) {
        short key = (short) (InitKeySeed.get() ^ 0x2420);
        short key1 = (short) (InitKeySeed.get() ^ 0x1b0f);
        // The decoded text is computed but not used.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.forChar(c);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[n % keys.length];
            codes[n] = codec.fromCode(codec.toCode(c) - (tableKey ^ (n * key1 + key)));
            n++;
        }
        new String(codes, 0, n);
        try {
            this.playerView = (PlayerView3) TextureSurfaceView.class.getConstructors()[0].newInstance(context);
            if (this.playerView instanceof View) {
                addView((View) this.playerView);
            } else {
                // A message is built here but never thrown or logged.
                StringBuilder builder = new StringBuilder();
                int prefixSeed = PrefixKeySeed.get();
                String prefix = SingleKeyDecoder.decode("", (short) (prefixSeed ^ 3469));
                StringBuilder messageBuilder = builder.append(prefix).append(TextureSurfaceView.class);
                int suffixSeed = SuffixKeySeed.get();
                short suffixKey = (short) (suffixSeed ^ -24851);
                int suffixSeed1 = SuffixKeySeed.get();
                short suffixKey1 = (short) (suffixSeed1 ^ -875);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int m = 0;
                while (suffixCursor.hasNext()) {
                    int c = suffixCursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int code = codec.toCode(c);
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[m % keys.length];
                    int mix = suffixKey + suffixKey + m * suffixKey1;
                    suffixCodes[m] = codec.fromCode((tableKey ^ mix) + code);
                    m++;
                }
                String suffix = new String(suffixCodes, 0, m);
                messageBuilder.append(suffix).toString();
            }
            if (this.playerView instanceof TextureSurfaceView) {
                ((TextureSurfaceView) this.playerView).sizeListener = new SessionFactory(this);
                ((TextureSurfaceView) this.playerView).frameListener = new TextureFrameListener(this);
            }
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            // Failures to create the surface are ignored.
        }
        super.initView(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.playerView.getHolder().addCallback(this.surfaceCallback);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.playerView.getHolder().removeCallback(this.surfaceCallback);
    }

    @Override
    public void resetPlayer() {
        if (this.playerView != null) {
            this.playerView.setSize(0, 0);
        }
        super.resetPlayer();
    }

    @Override
    public PlayerView3 getPlayerView() {
        return this.playerView;
    }

    @Override
    public int getLoadState() {
        return this.playerView == null ? 0 : this.playerView.getCurrentPosition();
    }

    @Override
    public boolean isReady() {
        return this.playerView != null && this.playerView.isShown();
    }

    @Override
    public int getDuration() {
        return this.playerView == null ? 0 : this.playerView.getDuration();
    }

    public Object invoke(int methodId, Object... args) {
        int id = methodId % (0x7c9f1820 ^ DispatchSeed.get());
        switch (id) {
            case 1:
                return getSurfaceView();
            case 7:
                return isReady();
            case 12:
                return createController((Tracker3) args[0]);
            case 27:
                return getPlayerView();
            case 29:
                return getLoadState();
            case 31:
                return getDuration();
            case 33:
                initView((Context) args[0]);
                return null;
            case 42:
                resetPlayer();
                return null;
            case 44:
                applyLayoutParams((ViewGroup.LayoutParams) args[0]);
                return null;
            case 64:
                onAttachedToWindow();
                return null;
            case 65:
                onDetachedFromWindow();
                return null;
            default:
                return super.invoke(id, args);
        }
    }

    // the playback state the view reads: the surface's position, as getLoadState gives it
    @Override
    public int getPlaybackState() {
        return getLoadState();
    }
}
