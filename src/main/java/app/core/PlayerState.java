/*
 * Holds the settings a player view should be given and applies them to it. Callers set values
 * through chainable setters that each return this, then call update(), which either stores the
 * object on the view as pending if layout has not happened yet, or prepares the layout and copies
 * every setting into the view and the view's own PlayerState. Two static helpers sit alongside:
 * one reports a display size for the device and one copies a char array into a sorted set. Two
 * integer-keyed dispatch methods route to the static helpers and to the setters.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.exoplayer2.util.Util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.SortedSet;
import java.util.TreeSet;

public class PlayerState {

    /**
     * Passed unchanged to ErrorReporter5.applyConfig as the last step of update().
     */
    public final SigningGateway config;
    /**
     * The view every update() writes into; it is fixed at construction, so one PlayerState can
     * only ever configure one view.
     */
    public final ErrorReporter5 playerView;

    /**
     * No setter in this class assigns this or loadControl, so update() copies whatever value they
     * hold, which stays null unless assigned from outside.
     */
    public Dispatcher5 playbackState;
    public ErrorCallback loadControl;
    public PlayerEventListener4 mediaSource;
    public TapListener timeline;
    public PageErrorListener videoRenderer;
    public InitialRenderListener audioRenderer;
    public LayerDrawListener secondarySurface;
    public LayerDrawListener surface;
    public PageChangeListener bandwidthMeter;
    public int repeatMode;
    public boolean mirrored;
    public boolean dimmed;
    public SubtitleTrack subtitleTrack;
    public boolean fullscreen;
    public int rotation;
    public ScaleMode scaleMode;
    public PageScrollListener eventListener;
    public boolean controlsVisible;
    public boolean loading;
    public Attachable errorInfo;
    public String tag;
    public boolean renderEnabled;
    public boolean ready;
    public boolean colorInverted;
    public boolean muted;
    public boolean longPressEnabled;

    /**
     * Stays null until setDisplayModes is called; update() passes it straight through to
     * applyConfig.
     */
    public int[] displayModes;

    /**
     * Starts with rendering enabled, ready, fullscreen, FIT scaling and no rotation. errorInfo
     * gets a default PdfLinkHandler built around the same view, so update() never copies a null
     * errorInfo unless setErrorInfo(null) is called.
     */
    public PlayerState(
            ErrorReporter5 playerView,
            SigningGateway config) {

        this.playerView = playerView;
        this.displayModes = null;
        this.renderEnabled = true;
        this.ready = true;
        this.errorInfo = new PdfLinkHandler(playerView);
        this.repeatMode = 0;
        this.mirrored = false;
        this.dimmed = false;
        this.tag = null;
        this.subtitleTrack = null;
        this.fullscreen = true;
        this.rotation = 0;
        this.muted = false;
        this.scaleMode = ScaleMode.FIT;
        this.controlsVisible = false;
        this.longPressEnabled = false;

        this.loading = false;
        this.colorInverted = false;

        this.config = config;
    }

    /**
     * The marker argument is ignored; construction is the same as the two-argument form.
     */
    public PlayerState(ErrorReporter5 playerView, SigningGateway config, AccessMarker marker) {
        this(playerView, config);
    }

    public PlayerState setMediaSource(PlayerEventListener4 mediaSource) {
        this.mediaSource = mediaSource;
        return this;
    }

    public PlayerState setVideoRenderer(PageErrorListener renderersFactory) {
        this.videoRenderer = renderersFactory;
        return this;
    }

    public PlayerState setFullscreen(boolean playWhenReady) {
        this.fullscreen = playWhenReady;
        return this;
    }

    public PlayerState setColorInverted(boolean z) {
        this.colorInverted = z;
        return this;
    }

    public PlayerState setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
        return this;
    }

    public PlayerState setAudioRenderer(InitialRenderListener renderersFactory) {
        this.audioRenderer = renderersFactory;
        return this;
    }

    public PlayerState setEventListener(PageScrollListener eventListener) {
        this.eventListener = eventListener;
        return this;
    }

    public PlayerState setSurface(LayerDrawListener surface) {
        this.surface = surface;
        return this;
    }

    public PlayerState setErrorInfo(Attachable errorInfo) {
        this.errorInfo = errorInfo;
        return this;
    }

    public PlayerState setControlsVisible(boolean controlsVisible) {
        this.controlsVisible = controlsVisible;
        return this;
    }

    public PlayerState setBandwidthMeter(PageChangeListener bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
        return this;
    }

    public PlayerState setRotation(int rotation) {
        this.rotation = rotation;
        return this;
    }

    /**
     * Unlike the other setters, this changes the view's configuration at once instead of recording
     * a field. It takes effect without update(), and a later update() does not reverse it.
     */
    public PlayerState disableLongPress() {
        this.playerView.config.view.setIsLongpressEnabled(false);
        return this;
    }

    public PlayerState setTimeline(TapListener timeline) {
        this.timeline = timeline;
        return this;
    }

    public PlayerState setSubtitleTrack(SubtitleTrack subtitleTrack) {
        this.subtitleTrack = subtitleTrack;
        return this;
    }

    public PlayerState setSecondarySurface(LayerDrawListener secondarySurface) {
        this.secondarySurface = secondarySurface;
        return this;
    }

    /**
     * The varargs array is kept by reference. Calling it with no arguments stores an empty array
     * rather than null.
     */
    public PlayerState setDisplayModes(int... modes) {
        this.displayModes = modes;
        return this;
    }

    public PlayerState setDimmed(boolean dimmed) {
        this.dimmed = dimmed;
        return this;
    }

    // Until the view is laid out the state is kept as pending; afterwards it is pushed into the view.
    public void update() {
        // Before layout nothing else is touched, not even prepareLayout. The view keeps this
        // object so the settings can be applied later.
        if (!this.playerView.layoutReady) {
            this.playerView.inverted = this;
            return;
        }

        // Layout is prepared before any setting is copied, so the copied values land on a prepared
        // view.
        playerView.prepareLayout();

        // The listener objects replace the ones in the view's own PlayerState, while the flags and
        // modes further down go onto fields of the view itself.
        playerView.playerState.playbackState = this.playbackState;
        playerView.playerState.loadControl = this.loadControl;
        playerView.playerState.secondarySurface = this.secondarySurface;
        playerView.playerState.surface = this.surface;
        playerView.playerState.bandwidthMeter = this.bandwidthMeter;
        playerView.playerState.eventListener = this.eventListener;
        playerView.playerState.audioRenderer = this.audioRenderer;
        playerView.playerState.timeline = this.timeline;
        playerView.playerState.mediaSource = this.mediaSource;
        playerView.playerState.videoRenderer = this.videoRenderer;
        playerView.playerState.errorInfo = this.errorInfo;
        playerView.renderEnabled = this.renderEnabled;
        // The assignment sets the view's flag and the branch is chosen on that new value.
        if (playerView.colorInverted = this.colorInverted) {
            // Inverts the RGB channels and keeps alpha.
            ColorMatrix matrix = new ColorMatrix(new float[]{-1.0F, 0.0F, 0.0F, 0.0F, 255.0F, 0.0F, -1.0F,
                    0.0F, 0.0F, 255.0F, 0.0F, 0.0F, -1.0F, 0.0F, 255.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F});
            // Each colour row is -1 times its own channel plus 255, so for example a red value of
            // 200 becomes 55, while the fourth row copies alpha unchanged.
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            playerView.paint.setColorFilter(filter);
        } else {
            // Clearing the filter removes an inversion left by an earlier update, so turning the
            // flag off restores normal colours.
            playerView.paint.setColorFilter(null);
        }
        playerView.ready = this.ready;
        playerView.repeatMode = this.repeatMode;
        playerView.mirrored = (this.mirrored || 1 != 0)
                && (!this.mirrored || 1 == 0);
        playerView.dimmed = this.dimmed;
        playerView.subtitleTrack = this.subtitleTrack;
        playerView.fullscreen = this.fullscreen;
        // Rotation goes through the static helper instead of a plain field assignment, so the
        // view's rotation handling runs on each update.
        ErrorReporter5.applyRotation(playerView, rotation);
        playerView.muted = this.muted;
        playerView.scaleMode = this.scaleMode;
        playerView.controlsVisible = this.controlsVisible;
        playerView.loading = this.loading;
        playerView.longPressEnabled = this.longPressEnabled;
        // applyConfig runs last, after every field has been copied, and receives the tag together
        // with the display modes, which may be null.
        if (this.displayModes != null) {
            ErrorReporter5.applyConfig(playerView, config, this.tag, this.displayModes);
        } else {
            ErrorReporter5.applyConfig(playerView, config, this.tag, null);
        }
    }

    // Some device models report a fixed 3840x2160 size when a package manager check passes.
    public static Point getDisplaySize(Context context) throws Throwable {
        // ExoPlayer's Util.MODEL holds the device model. When it is null, the method goes straight
        // to the window-manager measurement.
        if (Util.MODEL != null) {
            String model = Util.MODEL;
            int modelSeed = RandomSeeds.nextInt3();
            // Only models whose name starts with the prefix built at runtime go on to the
            // package-manager query; any other model falls through to the measured size.
            if (model.startsWith(StringDecoder.decode("", (short) (modelSeed ^ 0x5e1a)))) {
                PackageManager packageManager = context.getPackageManager();

                // Builds the argument string one code point at a time. Each output character comes
                // from the mapper's value of the input plus twice the key plus the character's
                // index.
                short featureKey = (short) (RandomSeeds.nextInt3() ^ 0x554);
                int[] featureChars = new int["".length()];
                CodePointReader featureReader = new CodePointReader("");
                int featureLength = 0;
                while (featureReader.hasNext()) {
                    int codePoint = featureReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    featureChars[featureLength] = mapper.toChar(featureKey + featureKey + featureLength + value);
                    featureLength++;
                }
                String feature = new String(featureChars, 0, featureLength);

                // The class name is built the same way, except that the offset is XORed with an
                // entry of KeyTable.VALUES that cycles by index.
                short classKey = (short) (MaskProvider.get() ^ 0xffffe5eb);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short[] table = KeyTable.VALUES;
                    short tableKey = table[classLength % table.length];
                    int offset = classKey + classKey + classLength;
                    classChars[classLength] = mapper.toChar((offset ^ tableKey) + value);
                    classLength++;
                }
                // The class is loaded by name at runtime, and the method is then looked up on it
                // through reflection.
                Class<?> managerClass = Class.forName(new String(classChars, 0, classLength));

                Class[] parameterTypes = new Class[1];
                short typeKey = (short) (RandomSeeds.nextInt3() ^ 0x7144);
                int[] typeChars = new int["".length()];
                CodePointReader typeReader = new CodePointReader("");
                int typeLength = 0;
                while (typeReader.hasNext()) {
                    int codePoint = typeReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    typeChars[typeLength] = mapper.toChar(mapper.toValue(codePoint) - (typeKey + typeLength));
                    typeLength++;
                }
                // The single parameter type of the looked-up method is also a class loaded from a
                // string built at runtime.
                parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                Object[] arguments = {feature};

                short nameKey = (short) (OffsetProvider.get() ^ 0xffffd27b);
                int[] nameChars = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    int doubledKey = nameKey + nameKey;
                    nameChars[nameLength] = mapper.toChar(value - (doubledKey + nameLength));
                    nameLength++;
                }
                // getMethod only finds public methods, including inherited ones, that match the
                // built name and the one parameter type.
                Method method = managerClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    // The method is called on the context's package manager with the built feature
                    // string as its only argument.
                    result = method.invoke(packageManager, arguments);
                } catch (InvocationTargetException e) {
                    // Rethrowing the cause makes the caller see the exception the invoked method
                    // threw rather than the reflection wrapper, which is why the method declares
                    // Throwable.
                    throw e.getCause();
                }
                // A true result returns a fixed 3840x2160 size without measuring the display. A
                // false result falls through to the measured size.
                if ((Boolean) result) {
                    return new Point(3840, 2160);
                }
            }
        }

        // The system-service name is built like the strings above, from the key plus the index
        // plus the mapper value.
        short serviceKey = (short) (ShiftProvider.get() ^ 0xffffe95f);
        int[] serviceChars = new int["".length()];
        CodePointReader serviceReader = new CodePointReader("");
        int serviceLength = 0;
        while (serviceReader.hasNext()) {
            int codePoint = serviceReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            serviceChars[serviceLength] = mapper.toChar(serviceKey + serviceLength + value);
            serviceLength++;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(new String(serviceChars, 0, serviceLength));
        if (windowManager == null) windowManager = context.getSystemService(WindowManager.class); // the service-name literal was stripped
        // getRealSize fills the point with the full display size without subtracting system
        // decorations.
        Display defaultDisplay = windowManager.getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        return point;
    }

    /**
     * Checks that chars is non-null, using a message built at runtime, and then hands the array to
     * ArrayCollections.toCollection with a new TreeSet. Whatever that adds is therefore kept in
     * natural order, with duplicates dropped.
     */
    public static final SortedSet toSortedSet(char[] chars) throws Throwable {
        short addKey = (short) (OffsetProvider.get() ^ 0xffffacbe);
        short subtractKey = (short) (OffsetProvider.get() ^ 0xffff9695);
        int[] messageChars = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            messageChars[messageLength] = mapper.toChar(addKey + messageLength + mapper.toValue(codePoint) - subtractKey);
            messageLength++;
        }
        NullChecks.checkParameter(chars, new String(messageChars, 0, messageLength));
        return (SortedSet) ArrayCollections.toCollection(chars, (Collection) new TreeSet<>());
    }

    /**
     * The id is reduced modulo a value computed at runtime before the switch, so callers must pass
     * ids that reduce to 22 or 23. Any other remainder returns null.
     */
    public static Object dispatchStatic(int id, Object... args) throws Throwable {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 22:
                return getDisplaySize((Context) args[0]);
            case 23:
                return toSortedSet((char[]) args[0]);
            default:
                return null;
        }
    }

    /**
     * Routes ids, reduced the same way as in dispatchStatic, to the setters and to update(). The
     * setter cases return this so the caller can keep chaining. Boolean and Integer arguments are
     * unboxed by the casts, so a null argument for those cases throws NullPointerException.
     */
    public Object invokeMember(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                return disableLongPress();
            case 2:
                return setDimmed((Boolean) args[0]);
            case 3:
                return setFullscreen((Boolean) args[0]);
            case 4:
                return setControlsVisible((Boolean) args[0]);
            case 5:
                return setErrorInfo((Attachable) args[0]);
            case 6:
                // update() returns nothing, so this case reports null like an unknown id.
                update();
                return null;
            case 7:
                return setColorInverted((Boolean) args[0]);
            case 8:
                return setSecondarySurface((LayerDrawListener) args[0]);
            case 9:
                return setSurface((LayerDrawListener) args[0]);
            case 10:
                return setMediaSource((PlayerEventListener4) args[0]);
            case 11:
                return setBandwidthMeter((PageChangeListener) args[0]);
            case 12:
                return setVideoRenderer((PageErrorListener) args[0]);
            case 13:
                return setEventListener((PageScrollListener) args[0]);
            case 14:
                return setAudioRenderer((InitialRenderListener) args[0]);
            case 15:
                return setTimeline((TapListener) args[0]);
            case 16:
                return setScaleMode((ScaleMode) args[0]);
            case 17:
                return setDisplayModes((int[]) args[0]);
            case 18:
                return setSubtitleTrack((SubtitleTrack) args[0]);
            case 19:
                return setRotation((Integer) args[0]);
            default:
                return null;
        }
    }

}
