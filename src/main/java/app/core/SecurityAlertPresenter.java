/*
 * Shows security alerts and runs lockout and session timers for an attached view of type T.
 * EventBus subscriber methods receive lock, block, tapjacking, session-loss, device-link and
 * configuration events, and public methods start or cancel timers. Every public and subscriber
 * method passes a fixed integer code, and any event, to one private dispatch method. Dispatch
 * reduces that code modulo a value computed at runtime and runs the matching case. The cases share
 * the view, context, injected beans, the pending and enabled flags, and two static timers seen by
 * every instance. Some cases check that a view is attached before showing a dialog; others call it
 * directly and need view set first.
 */
package app.core;

import android.content.Context;
import android.os.CountDownTimer;

import es.velriria.caixabanksign.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EBean
public abstract class SecurityAlertPresenter<T extends ConnectionListener> {

    /**
     * Computed once when the class initialises, from a key derived from the seed index at that
     * moment, so its value depends on seed state at class load.
     */
    public static final String key = BlockingFuture.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x17ca));

    /**
     * The attached screen; handlers call its dialog, dismiss and finish methods on it, and null
     * means no screen is attached.
     */
    public T view;

    @Bean
    public PolicyManager actionProvider;

    @Bean
    public MotpAuthManager preferredAccountStore;

    @RootContext
    public Context context;

    @Bean
    public ManifestTrackLookup contextHolder3;

    @Bean
    public ValueOps2 settingsManager;

    /**
     * Cleared by the operation-unavailable and account-changed cases; no code shown here sets it
     * to true.
     */
    public boolean pending = false;

    @Bean
    public NetworkMonitor networkMonitor;

    @Bean
    public AuthenticationService appContextHolder6;

    @Bean
    public EventBusHelper sessionEventDispatcher;

    /**
     * Static, so one lockout timer and one session timer are shared by every presenter instance,
     * and starting a new one replaces the shared reference.
     */
    public static CountDownTimer lockoutTimer;
    public static CountDownTimer sessionTimer;

    /**
     * Assigned only by the dispatch case that unboxes its first argument as a Boolean.
     */
    public boolean enabled;

    public boolean inBackground;

    /**
     * The cast to T is unchecked and erases to ConnectionListener, so a result of another type
     * fails only where the caller uses it.
     */
    public T getView() {
        return (T) this.dispatch(79133);
    }

    /**
     * The dispatch result is unboxed, so a null result would throw NullPointerException here.
     */
    public boolean hasView() {
        return (Boolean) this.dispatch(230796);
    }

    /**
     * Answers from a stored string preference: true when it is missing or empty.
     */
    public boolean isValueEmpty() {
        return (Boolean) this.dispatch(362671);
    }

    /**
     * Cancels the shared lockout timer if one exists; calling it with no timer started does
     * nothing.
     */
    public void cancelLockoutTimer() {
        this.dispatch(527523);
    }

    public void cancelSessionTimer() {
        this.dispatch(39568);
    }

    public void startLockoutTimer() {
        this.dispatch(527539);
    }

    public void setEnabled(boolean enabled) {
        // The boolean is boxed into the varargs array and unboxed again by the handling case.
        this.dispatch(52769, enabled);
    }

    public void startSessionCountdown(long millisInFuture) {
        // The millisecond value is boxed to Long, which the handling case casts back before
        // starting the countdown.
        this.dispatch(461598, millisInFuture);
    }

    public void forceRestart() {
        this.dispatch(178040);
    }

    // Routes every public entry point to its handler by the given code.
    private Object dispatch(int code, Object... args) {
        try {
            // The divisor is recomputed on every call from RandomSeeds, so which case runs depends
            // on that value as well as on the code passed in.
            switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 1: {
                    SourceType sourceType = SourceType.DEFAULT;
                    int classSeed = SeedStore.classSeed();
                    // Reads from the default source under a decoded key; a null and an empty
                    // string both count as empty.
                    String storedValue = (String) PreferenceStore.read(KeyNames.decode("", (short) (classSeed ^ -25860)), sourceType, false);
                    return storedValue == null || storedValue.isEmpty();
                }
                case 2: {
                    // Reports a blocked failure and records a primary navigation entry before
                    // deciding whether a dialog can be shown.
                    TelemetryManager.reportFailure(FailureInfo.BLOCKED);
                    String section = ResourceStrings.decodeText("", (short) (Sequence.nextInt() ^ 0xffffece6));
                    short offset = (short) (SeedState.getSeedIndex() ^ 16308);
                    short base = (short) (SeedState.getSeedIndex() ^ 15495);
                    // Decodes the obfuscated text character by character
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each output code is the decoded character plus offset plus its index
                        // minus base; for example, with offset 5, base 3 and index 2, a decoded
                        // value d becomes d + 4. The array is sized to the input length, so the
                        // index stays in bounds.
                        codes[length] = codec.encode(offset + length + codec.decode(ch) - base);
                        length++;
                    }
                    CacheUpdater.updateEntry(NavigationTarget.PRIMARY, section, new String(codes, 0, length));
                    // With both view and context present, the blocked dialog is shown and the case
                    // returns; the reflective call below runs only when either one is null.
                    if (this.view != null && this.context != null) {
                        String title = this.context.getString(R.string.app_blocked_title);
                        short firstKey = (short) (SeedSource.nextSeed() ^ 0xffffa5dd);
                        DualKeyDecoder.decode("", firstKey, (short) (SeedSource.nextSeed() ^ -26750));
                        this.view.showDialog(R.drawable.ic_close_error, "", title, this.context.getString(R.string.accept), false, true, false, true, true);
                        return null;
                    }
                    Class<?> cls = Class.forName(TextDecoder.decode("", (short) (Sequence.nextInt() ^ -23162)));
                    // Looks up a static method by decoded name that takes a single int, then calls
                    // it with 0; setAccessible allows calling it even when it is not public.
                    Method method = cls.getDeclaredMethod(LongArrayFiller.decryptString("", (short) (IntSource.nextValue() ^ 0xffffb530), (short) (IntSource.nextValue() ^ 0xffffa7f1)), int.class);
                    try {
                        method.setAccessible(true);
                        method.invoke(null, 0);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper so the called method's own exception
                        // propagates.
                        throw e.getCause();
                    }
                    return null;
                }
                case 3: {
                    CountDownTimer timer = lockoutTimer;
                    // Null-guarded because no lockout timer exists until one has been started.
                    if (timer != null) {
                        timer.cancel();
                    }
                    return null;
                }
                case 4: {
                    CountDownTimer timer = sessionTimer;
                    // Same guard for the session timer, which exists only after a countdown has
                    // been started.
                    if (timer != null) {
                        timer.cancel();
                    }
                    return null;
                }
                case 5:
                    return this.view;
                case 6:
                    // Boxed to Boolean; hasView unboxes it.
                    return this.view != null;
                case 7: {
                    AppLockedEvent appLocked = (AppLockedEvent) args[0];
                    // Needs both view and context. Open dialogs are dismissed before an operation
                    // is submitted to the account store and the blocked dialog is shown.
                    this.view.dismissDialogs();
                    MotpAuthManager store = this.preferredAccountStore;
                    short offset = (short) (SeedSource.nextSeed() ^ -29800);
                    short shift = (short) (SeedSource.nextSeed() ^ 0xffff9848);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Output code = offset + index + decoded character + shift, so each
                        // position moves by a different amount.
                        codes[length] = codec.encode(offset + length + codec.decode(ch) + shift);
                        length++;
                    }
                    String tag = new String(codes, 0, length);
                    int classSeed = SeedStore.classSeed();
                    store.submitOperation(tag, TagDecoder.decode("", (short) (classSeed ^ -2340), (short) (SeedStore.classSeed() ^ 0xffffbd32)), false);
                    StringBuilder builder = new StringBuilder().append(this.context.getString(R.string.app_blocked_title));
                    short separatorOffset = (short) (Sequence.nextInt() ^ -9307);
                    short separatorShift = (short) (Sequence.nextInt() ^ -28882);
                    int[] separatorCodes = new int["".length()];
                    CharIterator separatorIterator = new CharIterator("");
                    int separatorLength = 0;
                    while (separatorIterator.hasNext()) {
                        int ch = separatorIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Here the offset and the index are subtracted and the shift is added;
                        // with offset 4, shift 10 and index 1, a decoded value d becomes d + 5.
                        separatorCodes[separatorLength] = codec.encode(codec.decode(ch) - (separatorOffset + separatorLength) + separatorShift);
                        separatorLength++;
                    }
                    // The message is the blocked title, then the decoded separator, then the
                    // explanation.
                    String message = builder.append(new String(separatorCodes, 0, separatorLength))
                            .append(this.context.getString(R.string.app_blocked_explanation)).toString();
                    MessageDecoder.decode("", (short) (SeedSource.nextSeed() ^ -27773));
                    this.view.showDialog(R.drawable.ic_close_error, "", message, this.context.getString(R.string.accept), false, true, false, true, true);
                    return null;
                }
                case 8: {
                    BlockedResponseEvent blockedResponse = (BlockedResponseEvent) args[0];
                    // Leaves login mode first, then shows the title and explanation joined by a
                    // decoded separator; this case needs view and context.
                    this.preferredAccountStore.setLoginMode(false);
                    String title = this.context.getString(R.string.app_blocked_title);
                    int firstSeed = SeedGenerator.getSeed();
                    int secondSeed = SeedGenerator.getSeed();
                    String str = title + ScheduledTaskPool.decodeText("", (short) (firstSeed ^ 25048), (short) (secondSeed ^ 4016)) + this.context.getString(R.string.app_blocked_explanation);
                    short labelKey = (short) (RandomSeeds.nextInt3() ^ 0x60a);
                    LabelDecoder.decode("", labelKey, (short) (RandomSeeds.nextInt3() ^ 24368));
                    this.view.showDialog(R.drawable.ic_close_error, "", str, this.context.getString(R.string.accept), false, true, false, true, true);
                    return null;
                }
                case 9: {
                    LockInfoEvent lockInfo = (LockInfoEvent) args[0];
                    // Unregisters first, guarded by isRegistered, so this presenter receives no
                    // further events once a lock notice arrives.
                    if (EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().unregister(this);
                    }
                    MotpAuthManager store = this.preferredAccountStore;
                    short templateKey = (short) (IntSource.nextValue() ^ 0xffff8727);
                    int[] templateCodes = new int["".length()];
                    CharIterator templateIterator = new CharIterator("");
                    int templateLength = 0;
                    while (templateIterator.hasNext()) {
                        int ch = templateIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Adds (index XOR key) to each decoded character; with key 6 at index 3
                        // the shift is 3 ^ 6 = 5.
                        templateCodes[templateLength] = codec.encode((templateLength ^ templateKey) + codec.decode(ch));
                        templateLength++;
                    }
                    String template = new String(templateCodes, 0, templateLength);
                    short placeholderKey = (short) (RandomSeeds.nextInt3() ^ 0xb8);
                    int[] placeholderCodes = new int["nop".length()];
                    CharIterator placeholderIterator = new CharIterator("nop");
                    int placeholderLength = 0;
                    while (placeholderIterator.hasNext()) {
                        int ch = placeholderIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Subtracts three times the key plus the index; with key 2 at index 1 the
                        // subtraction is 7.
                        placeholderCodes[placeholderLength] = codec.encode(codec.decode(ch) - (placeholderKey + placeholderKey + placeholderKey + placeholderLength));
                        placeholderLength++;
                    }
                    String placeholder = new String(placeholderCodes, 0, placeholderLength);
                    short replacementKey = (short) (IntSource.nextValue() ^ 0xffffa3bd);
                    int[] replacementCodes = new int["".length()];
                    CharIterator replacementIterator = new CharIterator("");
                    int replacementLength = 0;
                    while (replacementIterator.hasNext()) {
                        int ch = replacementIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        short[] table = KeyTable.values;
                        // Table entries are reused by index modulo table length; with a four-entry
                        // table, index 4 uses entry 0 again. Each is XORed with key plus index
                        // before subtracting.
                        short tableKey = table[replacementLength % table.length];
                        replacementCodes[replacementLength] = codec.encode(codec.decode(ch) - (tableKey ^ (replacementKey + replacementLength)));
                        replacementLength++;
                    }
                    // The template's placeholder is replaced first, then two more tokens are
                    // replaced with the timeout item's action name and its value.
                    String inputText = template.replace(placeholder, new String(replacementCodes, 0, replacementLength));
                    String action = this.actionProvider.getTimeoutItem().getAction().name();
                    int nextValue = IntSource.nextValue();
                    String errorMessageA = inputText.replace(Pair4.decodeString("", (short) (nextValue ^ -14293)), action);
                    String value2 = this.actionProvider.getTimeoutItem().getValue();
                    int classSeed2 = SeedStore.classSeed();
                    String errorMessageB = errorMessageA.replace(ToggleState.decodeString("", (short) (classSeed2 ^ -12524)), value2);
                    int randomInt = MersenneTwisterRandom.randomInt();
                    // The finished text is submitted as an operation before login mode is switched
                    // on.
                    store.submitOperation(BlockingFuture.decodeString("", (short) (randomInt ^ -20310)), errorMessageB, false);
                    this.preferredAccountStore.setLoginMode(true);
                    return null;
                }
                case 10: {
                    ErrorEvent errorEvent = (ErrorEvent) args[0];
                    // Closes the screen when the session is lost; it needs an attached view.
                    this.view.finishActivity();
                    return null;
                }
                case 11: {
                    BlockedRequestEvent blockedRequestEvent = (BlockedRequestEvent) args[0];
                    // A blocked request only clears any open dialogs.
                    this.view.dismissDialogs();
                    return null;
                }
                case 12: {
                    OperationUnavailableEvent operationUnavailableEvent = (OperationUnavailableEvent) args[0];
                    short sectionKey = (short) (SeedSource.nextSeed() ^ -20932);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Subtracts twice the key plus the index from each decoded character.
                        codes[length] = codec.encode(codec.decode(ch) - (sectionKey + sectionKey + length));
                        length++;
                    }
                    String section = new String(codes, 0, length);
                    int sequenceSeed = Sequence.nextInt();
                    // The secondary navigation entry is recorded and pending is cleared even when
                    // no view is attached; only the dialog depends on the view.
                    CacheUpdater.updateEntry(NavigationTarget.SECONDARY, section, ResourceStrings.decodeText("", (short) (sequenceSeed ^ -20119)));
                    this.pending = false;
                    if (this.view != null) {
                        StringBuilder builder = new StringBuilder()
                                .append(this.context.getString(R.string.operation_not_available));
                        short separatorOffset = (short) (SeedStore.classSeed() ^ -10510);
                        short separatorBase = (short) (SeedStore.classSeed() ^ -9492);
                        int[] separatorCodes = new int["".length()];
                        CharIterator separatorIterator = new CharIterator("");
                        int separatorLength = 0;
                        while (separatorIterator.hasNext()) {
                            int ch = separatorIterator.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Same shape as the blocked-text step above: offset plus index plus
                            // decoded character, minus base.
                            separatorCodes[separatorLength] = codec.encode(separatorOffset + separatorLength + codec.decode(ch) - separatorBase);
                            separatorLength++;
                        }
                        // Warning icon with unavailable text, separator and explanation. The fifth
                        // argument is true here, where the other dialogs in this class pass false.
                        this.view.showDialog(R.drawable.ic_image_warning, "", builder.append(new String(separatorCodes, 0, separatorLength)).append(this.context.getString(R.string.operation_not_availzable_explanation)).toString(), this.context.getString(R.string.accept), true, true, false, true, true);
                    }
                    return null;
                }
                case 13: {
                    IntFilter accountChangedEvent = (IntFilter) args[0];
                    this.pending = false;
                    this.view.dismissDialogs();
                    String errorMessage = "";
                    // Prefers the account store's track selector and falls back to
                    // contextHolder3's only when the store itself is null. The reported message
                    // stays empty when the chosen selector is null.
                    if (this.preferredAccountStore != null) {
                        if (this.preferredAccountStore.getTrackSelector() != null) {
                            errorMessage = this.preferredAccountStore.getTrackSelector().name;
                        }
                        TelemetryManager.reportError(FailureInfo.SESSION, errorMessage);
                        this.view.showServerError("", this.preferredAccountStore.getTrackSelector(), "", this.context.getString(R.string.accept), true);
                        return null;
                    }
                    if (this.contextHolder3.getTrackSelector() != null) {
                        errorMessage = this.contextHolder3.getTrackSelector().name;
                    }
                    TelemetryManager.reportError(FailureInfo.SESSION, errorMessage);
                    this.view.showServerError("", this.contextHolder3.getTrackSelector(), "", this.context.getString(R.string.accept), true);
                    return null;
                }
                case 14: {
                    OnConfigurationChangedEvent onConfigurationChangedEvent = (OnConfigurationChangedEvent) args[0];
                    // A configuration change only dismisses open dialogs; it needs an attached
                    // view.
                    this.view.dismissDialogs();
                    return null;
                }
                case 15: {
                    TapjackingEvent tapjacking = (TapjackingEvent) args[0];
                    // The failure is always reported and recorded, but the dialog appears only
                    // when the event's detected flag is true.
                    TelemetryManager.reportFailure(FailureInfo.TAPJACKING);
                    short sectionKey = (short) (IntSource.nextValue() ^ 0xffffcb85);
                    String section = DualKeyDecoder.decode("", sectionKey, (short) (IntSource.nextValue() ^ -29864));
                    CacheUpdater.updateEntry(NavigationTarget.PRIMARY, section, TextDecoder.decode("", (short) (IntSource.nextValue() ^ -17566)));
                    if (tapjacking.detected) {
                        this.view.showDialog(R.drawable.ic_close_error, "", this.context.getString(R.string.tapjacking_text), this.context.getString(R.string.accept), false, true, false, true, true);
                    }
                    return null;
                }
                case 16: {
                    EventPayload payload = (EventPayload) args[0];
                    // The payload is posted again through sessionEventDispatcher before the
                    // linked-devices warning, which is shown only when a view is attached.
                    this.sessionEventDispatcher.postEvent(payload);
                    if (this.view != null) {
                        String text = this.context.getString(R.string.other_devices_vinculated);
                        int firstSeed = Sequence.nextInt();
                        int secondSeed = Sequence.nextInt();
                        LongArrayFiller.decryptString("", (short) (firstSeed ^ -5933), (short) (secondSeed ^ -27751));
                        this.view.showDialog(R.drawable.ic_user_warn, "", text, this.context.getString(R.string.accept), false, true, false, true, true);
                    }
                    return null;
                }
                case 17:
                    // Unboxing a null argument throws NullPointerException, which reaches the
                    // catch at the end of dispatch.
                    this.enabled = (Boolean) args[0];
                    return null;
                case 18: {
                    long totalTimerTime = (Long) args[0];
                    int firstSeed = SeedGenerator.getSeed();
                    int secondSeed = SeedGenerator.getSeed();
                    StringBuilder builder = new StringBuilder()
                            .append(TimerTextDecoder.decode("", (short) (firstSeed ^ 4383), (short) (secondSeed ^ 3247)))
                            .append(totalTimerTime / 1000L);
                    short mask = (short) (RandomSeeds.nextInt3() ^ 0x36fc);
                    short factor = (short) (RandomSeeds.nextInt3() ^ 0x15ac);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[length] = codec.encode(codec.decode(ch) - (length * factor ^ mask));
                        length++;
                    }
                    builder.append(new String(codes, 0, length))
                            .append(new Date(System.currentTimeMillis() + totalTimerTime)).toString();
                    int randomInt = MersenneTwisterRandom.randomInt();
                    LogTextDecoder.decode("", (short) (randomInt ^ -6172), (short) (MersenneTwisterRandom.randomInt() ^ 0xffffea4a));
                    // Both constructor arguments are the total, and the started timer replaces the
                    // static sessionTimer reference.
                    sessionTimer = new BlockCountdown(this, totalTimerTime, totalTimerTime).start();
                    return null;
                }
                case 19:
                    // Runs only when AppSettings.enabled is true. The screen timeout value is
                    // parsed as an int, so a non-numeric value throws NumberFormatException.
                    if (AppSettings.enabled) {
                        int value = Integer.valueOf(this.actionProvider.getScreenTimeoutItem().getValue()).intValue();
                        // Any running lockout timer is cancelled first, so only the new one keeps
                        // counting.
                        if (lockoutTimer != null) {
                            lockoutTimer.cancel();
                        }
                        lockoutTimer = new LockoutTimer(this, value, value).start();
                    }
                    return null;
                default:
                    // Codes that reduce to no listed case do nothing and return null.
                    return null;
            }
        } catch (Throwable th) {
            // Every throwable, checked or not, leaves dispatch unchanged through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Default thread mode: EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void onLockInfo(LockInfoEvent event) {
        this.dispatch(296739, event);
    }

    @Subscribe
    public void onTapjackingDetected(TapjackingEvent event) {
        this.dispatch(270369, event);
    }

    @Subscribe
    public void onRetryEvent(BlockedResponseEvent event) {
        this.dispatch(487964, event);
    }

    /**
     * Sticky: on registration EventBus also delivers the most recent such event posted earlier, so
     * an earlier unavailable notice still reaches a new presenter.
     */
    @Subscribe(sticky = true)
    public void onOperationUnavailable(OperationUnavailableEvent event) {
        this.dispatch(276960, event);
    }

    @Subscribe
    public void onAccountChanged(IntFilter event) {
        this.dispatch(211021, event);
    }

    @Subscribe
    public void onAppLocked(AppLockedEvent event) {
        this.dispatch(448399, event);
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread even when posted from it, so the handler
     * runs after the poster returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onBlockedEvent(BlockedRequestEvent event) {
        this.dispatch(633035, event);
    }

    /**
     * Sticky and main-ordered, so a device-link event posted before registration is still
     * delivered, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onDeviceLinked(EventPayload event) {
        this.dispatch(455002, event);
    }

    @Subscribe
    public void onSessionLost(ErrorEvent event) {
        this.dispatch(92326, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onConfigurationChanged(OnConfigurationChangedEvent event) {
        this.dispatch(435218, event);
    }

    /**
     * Lets outside code reach any case by code; the args array is handed on to dispatch as the
     * same array.
     */
    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }

    // Throws any throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast to E is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw rethrow(th); the method never returns
        // normally.
        throw (E) thrown;
    }
}
