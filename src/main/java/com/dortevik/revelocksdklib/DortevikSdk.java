/*
 * Keeps the caller's session settings and field registrations until a core session is ready, then
 * hands them over. Each setter stores its value in a field, and forwards it straight to the core
 * facade only when `isCoreAvailable` reports an active session; field registrations wait in the
 * two pending maps instead. `start` needs the static `customerId`. If it is missing, `start` sets
 * `startPending` and keeps the context, and `setCustomerId` later calls `start` again. Once
 * `initialize` creates the session, its `onReady` callback runs `applyCoreSession`, which passes
 * all stored state to the facade. Failures in public methods go to `handleError`.
 */
package com.dortevik.revelocksdklib;

import android.content.Context;
import android.util.Base64;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dortevik.revelocksdklib.services.ClientUtilsService;
import com.dortevik.revelocksdklib.services.ConfigService;
import com.dortevik.revelocksdklib.services.Logger2;
import com.dortevik.revelocksdklib.services.SdkStatusService;
import com.dortevik.revelocksdklib.utils.injection.Injector;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.core.BooleanSingleWrapper;
import core.CharCodec;
import app.core.CipherUtils;
import core.CodePointReader;
import core.DecodeKeys;
import core.IntSource;
import core.KeyedStringDecoder;
import app.core.LongArrayFiller;
import core.MaskSource;
import core.OffsetStringDecoder;
import app.core.Pair4;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.ReduceSingleObserver;
import app.core.ScheduledTaskPool;
import app.core.SeedGenerator;
import app.core.SeedState;
import app.core.SeedStore;
import app.core.Sequence;
import core.ShiftStringDecoder;
import core.SimpleStringDecoder;
import app.core.StringComparator;
import core.StringDecoder3;
import app.core.StringDecoderB;
import app.core.ToggleState;
import app.core.UuidTypeHandler;

public final class DortevikSdk implements DortevikSession {
    /**
     * Created with this instance in the constructor; every public method logs through it before
     * doing its work.
     */
    public Logger2 logger;

    /**
     * Null until `initialize` runs. `getCoreSdk` reads the facade from this holder, and the idle,
     * connected and disconnected checks read the holder itself.
     */
    public SessionLauncher.SessionHolder coreSdk;
    public Context context;
    public String sessionId;
    public String userId;
    public String position;
    public AutoLogoutAction autoLogoutAction;

    /**
     * Static, so every instance shares one value. `setCustomerId` writes it, `start` requires it,
     * and `applyCoreSession` and the debug and status methods read it.
     */
    public static String customerId;
    /**
     * Set true only at the end of `applyCoreSession`, even when the replay failed. `getSdkStatus`
     * uses it to choose between core status and a pre-init snapshot.
     */
    public boolean initialized;
    /**
     * Keyed by view, so registering the same view again before the session is active replaces its
     * marker rather than adding a second entry.
     */
    public final Map<TextView, String> pendingTextFields = new HashMap<>();
    public final Map<TextView, String> pendingPasswordFields = new HashMap<>();
    public SessionLauncher sdkFactory;

    /**
     * Set by `start` when no customer id exists yet; `setCustomerId` checks it to run the deferred
     * start with the saved `context`.
     */
    public boolean startPending = false;


    // ----------------------------------------
    // Constructors
    // ----------------------------------------

    public DortevikSdk() {
        this.logger = new Logger2(this);
        this.sdkFactory = new SessionLauncher();

        // Two seed values XORed with fixed constants form the key pair that `LongArrayFiller` uses
        // to build the construction log message.
        short first = (short) (SeedGenerator.getSeed() ^ 0x4906);
        short second = (short) (SeedGenerator.getSeed() ^ 0x61f5);
        logger.logFormatted(LongArrayFiller.decryptString("", first, second));
    }

    public DortevikSdk(String customerId) {
        // Delegating to `this()` first ensures the logger and factory exist before `setCustomerId`
        // logs through them.
        this();
        this.setCustomerId(customerId);
    }

    // ----------------------------------------
    // DortevikSession API
    // ----------------------------------------

    @Override
    public void setCustomerId(String customerId) {
        // decode the log message
        short base = (short) (SeedGenerator.getSeed() ^ 0x744f);
        // Builds the message one code point at a time: output = `fromCode(base + index +
        // toCode(cp) + shift)`; e.g. base 2, shift 3, index 1, code 10 gives 16.
        short shift = (short) (SeedGenerator.getSeed() ^ 0x6d55);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            chars[index] = codec.fromCode(base + index + codec.toCode(codePoint) + shift);
            index++;
        }
        logger.logFormatted(new String(chars, 0, index), customerId);

        try {
            // Once a core session is active or idle, the customer id is frozen: the call only
            // prints a debug line and returns, leaving the static value as it was.
            if(isCoreAvailable() || isCoreIdle()) {
                Logger2.printMemoryDebug(OffsetStringDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0x36e6), (short) (SeedState.getSeedIndex() ^ 0x6734)));
                return;
            }
            // A null id stays null and a whitespace-only id trims to empty; both fall through to
            // the error message below.
            String trimmed = trimValue(customerId);
            if(trimmed != null && !trimmed.isEmpty()) {
                DortevikSdk.customerId = trimmed;
                // The trimmed id is also handed to `ConfigService` as the process suffix, before
                // any deferred start.
                ConfigService.setProcessSuffix(trimmed);

                // An earlier `start` without a customer id left this flag set; calling `start` now
                // with the saved context completes that start.
                if(this.startPending) {
                    this.start(this.context);
                }
                return;
            }

            // decode the error message for an empty customer id
            short key = (short) (SeedState.getSeedIndex() ^ 0x11e6);
            // Each character is shifted down by `key ^ (index * step)`; e.g. key 5, step 2, index
            // 3 gives 5 ^ 6 = 3, so code 20 becomes 17.
            short step = (short) (SeedState.getSeedIndex() ^ 0x55bf);
            int[] errorChars = new int["".length()];
            CodePointReader errorReader = new CodePointReader("");
            int errorIndex = 0;
            while (errorReader.hasNext()) {
                int codePoint = errorReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                errorChars[errorIndex] = codec.fromCode(codec.toCode(codePoint) - (key ^ (errorIndex * step)));
                errorIndex++;
            }
            Logger2.printMemoryDebug(new String(errorChars, 0, errorIndex));
        } catch(Throwable t) {
            handleError(t);
        }
    }

    @Override
    public String getExternalIdentifier() {
        // decode the separator between the identifier parts
        short key = (short) (RandomSource.nextInt2() ^ ~0x224e);
        // Each character is shifted up by `index ^ key`; e.g. key 4, index 1 adds 5.
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            chars[index] = codec.fromCode((index ^ key) + codec.toCode(codePoint));
            index++;
        }
        String separator = new String(chars, 0, index);

        try {
            // Both the customer id and the session id are required; `userId` may be null, in which
            // case string concatenation inserts the text "null".
            if(customerId == null || this.sessionId == null) {
                throw new Throwable(BooleanSingleWrapper.decryptString("", (short) (SeedState.getSeedIndex() ^ 0x7cd)));
            }
            // `getBytes()` uses the platform default charset, and `Base64.DEFAULT` wraps long
            // output and ends it with a newline, so the result carries that newline.
            byte[] encoded = Base64.encode((customerId + separator + this.sessionId + separator + this.userId).getBytes(), Base64.DEFAULT);

            // decode the charset name
            short charsetKey = (short) (SeedGenerator.getSeed() ^ 0x209);
            int[] charsetChars = new int["".length()];
            CodePointReader charsetReader = new CodePointReader("");
            int charsetIndex = 0;
            while (charsetReader.hasNext()) {
                int codePoint = charsetReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Each character is shifted down by `3 * charsetKey + index`; e.g. key 2, index 1
                // subtracts 7.
                charsetChars[charsetIndex] = codec.fromCode(codec.toCode(codePoint) - (3 * charsetKey + charsetIndex));
                charsetIndex++;
            }
            // The Base64 bytes are turned back into a String using the charset named above; an
            // unknown charset name throws and lands in the catch.
            return new String(encoded, new String(charsetChars, 0, charsetIndex));
        } catch(Throwable t) {
            handleError(t);
            // Callers get null on any failure that `handleError` swallows; a
            // `DortevikSdkException` is rethrown instead.
            return null;
        }
    }

    @Override
    public void setSessionId(String sessionId) {
        logger.logFormatted(BooleanSingleWrapper.decryptString("", (short) (IntSource.nextIntValue() ^ 0xffffac8c)), sessionId);

        try {
            // Stored before forwarding so that `applyCoreSession` can replay it if the session
            // becomes active later.
            this.sessionId = sessionId;
            if(this.isCoreAvailable()) {
                getCoreSdk().setSessionId(sessionId);
            }
        } catch(Throwable t) {
            this.handleError(t);
        }
    }

    @Override
    public void clearSessionData() {
        logger.logFormatted(CipherUtils.decryptString("", (short) (RandomSource.nextInt2() ^ 0xffff8c44), (short) (RandomSource.nextInt2() ^ 0xffffe06a)));

        try {
            // Only per-session values are cleared; the static customer id is kept, so a later
            // session can start without setting it again.
            this.position = null;
            this.sessionId = null;
            this.userId = null;

            SessionLauncher.SdkFacade facade;
            // Unlike the setters, this forwards whenever a facade exists, without requiring
            // `isSessionActive`. The catch takes `Exception` only, so an `Error` propagates.
            if(null != (facade = this.getCoreSdk())) {
                facade.clearSessionData();
            }
        } catch(Exception ex) {
            this.handleError(ex);
        }
    }

    @Override
    public void setUserId(String userId) {
        logger.logFormatted(Pair4.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x2a06)),  userId);

        try {
            // Same store-then-forward pattern as `setSessionId`; the stored value is replayed by
            // `applyCoreSession`.
            this.userId = userId;
            if(this.isCoreAvailable()) {
                getCoreSdk().setUserId(userId);
            }
        } catch(Throwable t) {
            this.handleError(t);
        }
    }

    @Override
    public void registerUsernameField(TextView usernameField) {
        // decode the log message
        short key = (short) (Sequence.nextInt() ^ 0xffffd926);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each character is shifted up by `key + index`; e.g. key 4, index 2 adds 6.
            chars[index] = codec.fromCode(key + index + codec.toCode(codePoint));
            index++;
        }
        // `hashCode()` runs before the try block, so a null field throws a `NullPointerException`
        // straight to the caller rather than through `handleError`.
        logger.logFormatted(new String(chars, 0, index), usernameField.hashCode());

        // decode the marker of a username field
        short offset = (short) (RandomSeeds.nextInt3() ^ 0xd4);
        short shift = (short) (RandomSeeds.nextInt3() ^ 0x5f26);
        int[] markerChars = new int["".length()];
        CodePointReader markerReader = new CodePointReader("");
        int markerIndex = 0;
        while (markerReader.hasNext()) {
            int codePoint = markerReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each character is shifted by `offset + index - shift`; e.g. offset 10, shift 4,
            // index 1 adds 7.
            markerChars[markerIndex] = codec.fromCode(offset + markerIndex + codec.toCode(codePoint) - shift);
            markerIndex++;
        }
        String marker = new String(markerChars, 0, markerIndex);

        try {
            // Username fields go through the protected-text path, the same as password fields;
            // only the marker string distinguishes them.
            this.queuePasswordField(usernameField, marker);
        } catch(Throwable t) {
            this.handleError(t);
        }
    }

    @Override
    public void registerTextField(TextView textField, String marker) {
        // decode the log message
        short key = (short) (RandomSeeds.nextInt3() ^ 0x37c2);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each character is shifted down by `2 * key + index`; e.g. key 3, index 2 subtracts
            // 8.
            chars[index] = codec.fromCode(codec.toCode(codePoint) - (key + key + index));
            index++;
        }
        logger.logFormatted(new String(chars, 0, index), textField.hashCode(), marker);

        try {
            // The caller's marker is stored or bound as given; the text-field path uses `bindText`
            // rather than the protected variant.
            this.queueTextField(textField, marker);
        } catch(Throwable t) {
            this.handleError(t);
        }
    }

    @Override
    public void registerPasswordField(TextView passwordField) {
        // The view's hash is read before the try block, so a null view throws to the caller.
        logger.logFormatted(ToggleState.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x701b)), passwordField.hashCode());

        // decode the marker of a password field
        short key = (short) (MaskSource.value() ^ ~0x193);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each character is shifted down by `key + index`; e.g. key 6, index 0 subtracts 6.
            chars[index] = codec.fromCode(codec.toCode(codePoint) - (key + index));
            index++;
        }
        String marker = new String(chars, 0, index);

        try {
            this.queuePasswordField(passwordField, marker);
        } catch(Throwable t) {
            this.handleError(t);
        }
    }

    @Override
    public void recordTouchEvent(MotionEvent event) {
        // decode the log message
        short key = (short) (RandomSource.nextInt2() ^ 0xffff938b);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each character is shifted up by `3 * key + index`; e.g. key 2, index 3 adds 9.
            chars[index] = codec.fromCode(3 * key + index + codec.toCode(codePoint));
            index++;
        }
        logger.logFormatted(new String(chars, 0, index));
        try {
            if(this.isCoreAvailable()) {
                // Touch events are forwarded only while the session is active; otherwise they are
                // dropped, not queued like field registrations.
                getCoreSdk().dispatchTouch(event);
            }
        } catch(Throwable t) {
            this.handleError(t);
        }
    }

    @Override
    public void setAutoLogoutAction(AutoLogoutAction action) {
        // decode the text logged for a set or a missing action
        String actionDescription;
        // The logged description text depends only on whether an action was given; the action
        // itself is stored below either way.
        if (action != null) {
            short base = (short) (MaskSource.value() ^ 0xffff9145);
            short step = (short) (MaskSource.value() ^ 0xffff8127);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // The table is cycled by index modulo its length; e.g. with 4 entries, index 5
                // uses entry 1. That entry is XORed with `index * step + base`.
                short tableKey = DecodeKeys.VALUES[index % DecodeKeys.VALUES.length];
                chars[index] = codec.fromCode(codec.toCode(codePoint) - (tableKey ^ (index * step + base)));
                index++;
            }
            actionDescription = new String(chars, 0, index);
        } else {
            short key = (short) (SeedState.getSeedIndex() ^ 0x3495);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Each character is shifted down by `index ^ key`; e.g. key 6, index 3 subtracts
                // 5.
                chars[index] = codec.fromCode(codec.toCode(codePoint) - (index ^ key));
                index++;
            }
            actionDescription = new String(chars, 0, index);
        }
        logger.logFormatted(LongArrayFiller.decryptString("", (short) (SeedGenerator.getSeed() ^ 0x1838), (short) (SeedGenerator.getSeed() ^ 0x5b1a)), actionDescription);
        try {
            // Kept for replay in `applyCoreSession`; null is stored and forwarded as well.
            this.autoLogoutAction = action;
            if(this.isCoreAvailable()) {
                getCoreSdk().setAutoLogoutAction(action);
            }
        } catch(Throwable t) {
            this.handleError(t);
        }

    }

    @Override
    public void enableSupportLogs(boolean enable) {
        // Writes a static flag on `Logger2`, so it applies to all instances. It runs without
        // logging or error handling.
        Logger2.enabled = enable;
    }

    @Override
    public void setHttpProxy(String proxy) {
        logger.logFormatted(ScheduledTaskPool.decodeString("", (short) (RandomSource.nextInt2() ^ ~0x234b), (short) (RandomSource.nextInt2() ^ 0xfffff2f3)), proxy);
        try {
            // Proxy and header settings go to static `ConfigService` state without any session
            // check, so they can be set before or after `start`.
            ConfigService.setHttpProxy(proxy);
        } catch(Throwable t) {
            this.handleError(t);
        }
    }

    @Override
    public void setHttpProxyForConfigurationService(String proxy) {
        logger.logFormatted(StringDecoder3.decodeText("", (short) (Sequence.nextInt() ^ 0xffffb27b)), proxy);
        try {
            ConfigService.setHttpProxyForConfigService(proxy);
        } catch(Throwable t) {
            this.handleError(t);
        }
    }

    @Override
    public void setHttpProxyForActiveDefense(String proxy) {
        logger.logFormatted(CipherUtils.decryptString("", (short) (SeedState.getSeedIndex() ^ 0x552d), (short) (SeedState.getSeedIndex() ^ 0x24d)), proxy);
        try {
            ConfigService.setHttpProxyForActiveDefense(proxy);
        } catch(Throwable t) {
            this.handleError(t);
        }
    }

    @Override
    public void setHttpHeader(String headerName, String headerValue) {
        logger.logFormatted(StringDecoderB.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x49c8)), headerName, headerValue);
        try {
            // Only `Exception` is caught here, unlike the `Throwable` catches in the proxy
            // setters.
            ConfigService.setHttpHeader(headerName, headerValue);
        } catch(Exception ex) {
            this.handleError(ex);
        }
    }

    @Override
    public void setPosition(String position) {
        logger.logFormatted(SimpleStringDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x746)), position);
        try {
            // Stored first so that a session that is not yet active receives it on replay.
            this.position = position;
            if(this.isCoreAvailable()) {
                getCoreSdk().setPosition(position);
            }
        } catch(Throwable t) {
            this.handleError(t);
        }

    }

    @Override
    public void start(Context context) {
        // Locking on the instance serialises concurrent `start` calls, including the one made from
        // `setCustomerId`, so the check and creation of `coreSdk` happen together.
        synchronized (this) {
            try {
                if (customerId != null) {
                    // A null context throws on `getClass()` inside the try, so the error goes to
                    // `handleError`.
                    logger.logFormatted(KeyedStringDecoder.decode("", (short) (IntSource.nextIntValue() ^ 0xffff8718)), context.getClass().getName());

                    // A new session is created only when none exists or the previous one is
                    // disconnected; a repeated `start` otherwise does nothing beyond logging.
                    if (coreSdk == null || coreSdk.isDisconnected()) {
                        this.context = context;
                        this.initialize();
                    }
                    return;
                }

                // no customer id yet: start once it is set
                startPending = true;
                // Saved so that the deferred `start` triggered by `setCustomerId` has a context to
                // pass to `initialize`.
                this.context = context;

                short key = (short) (SeedStore.classSeed() ^ 0xfffffd4d);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    short tableKey = DecodeKeys.VALUES[index % DecodeKeys.VALUES.length];
                    // A table entry, cycled by index, is XORed with `2 * key + index` and added to
                    // each code point; e.g. key 1, index 2 XORs with 4.
                    chars[index] = codec.fromCode((tableKey ^ (key + key + index)) + codec.toCode(codePoint));
                    index++;
                }
                Logger2.printMemoryDebug(new String(chars, 0, index));
            } catch (Throwable t) {
                this.handleError(t);
            }
        }
    }

    @Override
    public void stop() {
        // decode the log message
        short key = (short) (SeedState.getSeedIndex() ^ 0x7272);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            chars[index] = codec.fromCode(codec.toCode(codePoint) - (key + key + index));
            index++;
        }
        logger.logFormatted(new String(chars, 0, index));
        try {
            // Uses the holder directly rather than `isCoreAvailable`, so a session that exists but
            // is not active is still stopped.
            if(null != this.coreSdk) {
                this.coreSdk.stopSession();
            } else {
                logger.logFormatted(ShiftStringDecoder.decode("", (short) (SeedStore.classSeed() ^ ~0x7437)));
            }
        } catch(Throwable t) {
            this.handleError(t);
        }
    }

    @Override
    public SdkDebugValues getDebugValues() {
        // Uses the core's values whenever a facade exists. If it returns none, or there is no
        // facade, a fresh object carries only the customer id.
        SdkDebugValues debugValues = this.getCoreSdk() != null ? this.getCoreSdk().getDebugValues() : null;
        if(debugValues == null) {
            debugValues = new SdkDebugValues();
            debugValues.setCompany(customerId);
        }

        return debugValues;
    }

    @Override
    public SdkStatusService.SdkStatus getSdkStatus() {
        SdkStatusService.SdkStatus status = null;
        try {
            // Core status is used only after both the facade exists and `applyCoreSession` has
            // finished. Otherwise the status is assembled from local fields and the holder's
            // states.
            if(getCoreSdk() != null && initialized) {
                status = getCoreSdk().getSdkStatus();
            } else {
                status = SdkStatusService.SdkStatus.fromPreInit(this.sessionId, this.userId, this.position, customerId, this.isCoreIdle(), this.isCoreConnected(), this.isCoreDisconnected());
            }
        } catch(Exception ex) {
            this.handleError(ex);
        }
        // Null when building the status threw an `Exception` that was swallowed.
        return status;
    }

    @Override
    public void handleCordovaTypingEvent(JSONObject event) {
        // Events arriving before a facade exists are dropped.
        if(getCoreSdk() != null) {
            getCoreSdk().handleCordovaTypingEvent(event);
        }
    }

    @Override
    public ClientUtilsService getClientUtilsService(Context context) {
        // A new binder is made on every call, with only the given `Context` bound; this works
        // whether or not a session exists.
        Injector.Binder2 coreBinder = Injector.createBinder();
        coreBinder.bind(Context.class, context);
        return coreBinder.getInstance(ClientUtilsService.class);
    }

    // ----------------------------------------
    // Initialization
    // ----------------------------------------

    private void initialize() {
        // decode the log message
        short base = (short) (MaskSource.value() ^ 0xffffc9b5);
        short step = (short) (MaskSource.value() ^ ~0x5c18);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // `base ^ (index * step)` is added to each code point; e.g. base 7, step 1, index 2
            // adds 5.
            chars[index] = codec.fromCode((base ^ (index * step)) + codec.toCode(codePoint));
            index++;
        }
        logger.logFormatted(new String(chars, 0, index));

        // The holder is stored at once, while the facade arrives later through `onReady`. That
        // callback then replays the stored state into it.
        this.coreSdk = sdkFactory.createSession(this.context, new SessionLauncher.SessionCallback() {
            @Override
            public void onReady(SessionLauncher.SdkFacade instance) {
                logger.logFormatted(ReduceSingleObserver.decodeText("", (short) (IntSource.nextIntValue() ^ ~0x720a)), instance.getDescription());
                applyCoreSession(DortevikSdk.this, instance);
            }
        });

    }

    /**
     * Static, so it takes the owning instance explicitly. It applies identifiers, position and
     * action first, then password fields before text fields.
     */
    private static void applyCoreSession(DortevikSdk client, SessionLauncher.SdkFacade instance) {
        try {
            instance.setCustomerId(DortevikSdk.customerId);
            instance.setSessionId(client.sessionId);
            instance.setUserId(client.userId);
            instance.setPosition(client.position);
            instance.setAutoLogoutAction(client.autoLogoutAction);

            for(Map.Entry<TextView, String> e : client.pendingPasswordFields.entrySet()) {
                // `queuePasswordField` checks `isCoreAvailable` again; if the facade is not active
                // it puts the entry back under the same key. That only replaces a value, so the
                // HashMap iteration is not disturbed.
                client.queuePasswordField(e.getKey(), e.getValue());
            }

            for(Map.Entry<TextView, String> e : client.pendingTextFields.entrySet()) {
                client.queueTextField(e.getKey(), e.getValue());
            }
        } catch(Throwable t) {
            client.handleError(t);
        }

        // Runs after the try, so the instance is marked initialized even when the replay threw.
        client.initialized = true;
    }

    // ----------------------------------------
    // Internal Helpers
    // ----------------------------------------

    private String getContextClassName() {
        // Returns a fixed decoded name when no context has been stored yet.
        return context == null ? StringComparator.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x6e19), (short) (SeedState.getSeedIndex() ^ 0x5fb2)) : context.getClass().getName();
    }

    private String trimValue(String value) {
        // Null passes through unchanged, and only leading and trailing whitespace is removed.
        return value == null ? null : value.trim();
    }

    private void handleError(Throwable throwable) throws DortevikSdkException {
        // `DortevikSdkException` propagates to the public caller; every other throwable is
        // absorbed here.
        if (throwable instanceof DortevikSdkException) {
            // Re-throw only if the original exception is a DortevikSdkException.
            throw (DortevikSdkException) throwable;
        }

        // Stack traces are printed only once the shared counter has reached 4 or more.
        if (SdkConstants.COUNTER_INIT.intValue() >= 4) {
            throwable.printStackTrace();
        }

        // decode the message suffix
        short key = (short) (IntSource.nextIntValue() ^ 0xffffad09);
        short shift = (short) (IntSource.nextIntValue() ^ 0xfffff34d);
        String prefix = UuidTypeHandler.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x4f82), (short) (RandomSeeds.nextInt3() ^ 0x1f2d));
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each character is shifted down by `key + index` and then up by `shift`; e.g. key 5,
            // shift 2, index 1 subtracts 4.
            chars[index] = codec.fromCode(codec.toCode(codePoint) - (key + index) + shift);
            index++;
        }
        // the message is built but not emitted
        String message = prefix + throwable.getMessage() + new String(chars, 0, index);
        StringDecoderB.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff813c));
    }

    // ----------------------------------------
    // Field registration
    // ----------------------------------------

    private void queueTextField(TextView field, String text) {
        // Before the session is active, registrations wait in the map for `applyCoreSession`;
        // after that they go directly to the facade.
        if(!this.isCoreAvailable()) {
            this.pendingTextFields.put(field, text);
        } else {
            this.getCoreSdk().bindText(field, text);
        }
    }

    private void queuePasswordField(TextView field, String text) {
        if(!this.isCoreAvailable()) {
            this.pendingPasswordFields.put(field, text);
        } else {
            this.getCoreSdk().bindProtectedText(field, text);
        }
    }

    // ----------------------------------------
    // Internal Helpers
    // ----------------------------------------

    private SessionLauncher.SdkFacade getCoreSdk() {
        // Null when there is no holder or the holder has no facade yet; every forwarding method
        // relies on this null check.
        return this.coreSdk != null && this.coreSdk.getFacade() != null
                ? this.coreSdk.getFacade()
                : null;
    }

    private boolean isCoreAvailable() {
        // Requires both a facade and an active session; most setters forward only when this is
        // true.
        return this.getCoreSdk() != null && this.getCoreSdk().isSessionActive();
    }

    private boolean isCoreIdle() {
        // Without a holder, this reports not idle.
        return coreSdk != null && coreSdk.isIdle();
    }

    private boolean isCoreConnected() {
        // Without a holder, this reports not connected.
        return coreSdk != null && coreSdk.isConnected();
    }

    private boolean isCoreDisconnected() {
        // Unlike the two checks above, a missing holder counts as disconnected, which lets `start`
        // create the first session.
        return coreSdk == null || coreSdk.isDisconnected();
    }

}
