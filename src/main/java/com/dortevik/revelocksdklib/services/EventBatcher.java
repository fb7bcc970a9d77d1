/*
 * Collects events into a process-wide map keyed by event name and merges repeats of the same name.
 * It sends the map's contents as one report payload. Apart from the constructor, each method ends
 * in dispatch, or dispatchStatic for the static helpers, with a fixed seed; the branches of those
 * two switches hold the real work. Incoming events pass an optional filter under the instance
 * lock, are stored or merged, and call flushAll once the summed checksum of pending events exceeds
 * 100000. Sending builds a payload, hands it to the request sender with a ResponseCallback and
 * clears the map, while a FlushTask posted on the executor's handler drives periodic flushing. The
 * counters and the map are static, so all instances share them.
 */
package com.dortevik.revelocksdklib.services;

import com.dortevik.revelocksdklib.models.ItemBatch;
import com.dortevik.revelocksdklib.SdkDebugValues;
import com.dortevik.revelocksdklib.models.EventBatch;
import com.dortevik.revelocksdklib.models.ReportPayload;
import com.dortevik.revelocksdklib.utils.injection.Component2;
import com.dortevik.revelocksdklib.utils.injection.Inject2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.UserCheckboxListener;
import app.core.SeedState;
import app.core.ToggleState;
import app.core.Sequence;
import app.core.CodecBase;
import app.core.LookupHelper;
import app.core.IntSource;
import app.core.RandomSource;
import app.core.StringDecoder3;
import app.core.StringComparator;
import app.core.ObservableWrapper6;
import app.core.StringCharReader;
import app.core.BooleanSingleWrapper;
import app.core.RandomSeeds;
import app.core.SeedGenerator;
import app.core.SeedStore;
import app.core.Pair4;

@Component2
public class EventBatcher {

    public static final long FLUSH_DELAY_MS = 1000L;
    /**
     * Same value as the 40-row limit that the merge branch and the row-count branch of dispatch
     * write as a literal.
     */
    public static final int MAX_ROWS = 40;

    /**
     * Static, so payload version numbers keep counting across all instances; the payload builder
     * post-increments it, giving 0 to the first payload and leaving 1 behind.
     */
    public static int sequence = 0;
    /**
     * Running row-id counter handed to stampRowIds and replaced by its return value for each event
     * put into a payload; static and shared like sequence.
     */
    public static int accumulatedSize = 0;
    /**
     * Shared pending-event map keyed by event name, created by the first constructor or by the
     * static reset branch; only the add branch and the send branch of dispatch take the instance
     * lock around it.
     */
    public static Map<String, EventBatch> pendingEvents = null;

    /**
     * Optional gate consulted under the batcher's lock before an event is stored; returning false
     * drops the event.
     */
    public interface EventFilter {
        boolean accept(EventBatch packet);

        Object dispatchCall(int seed, Object... args);
    }

    public final TaskExecutor handlerProvider;
    public final RequestSender apiClient;
    public final ConfigService config;
    public final ServerClock sdkInfo;
    public final DeviceIdentifiers idProvider;
    public final SdkDebugValues debugValues;
    public final SessionState appInfo;
    public final Logger2 logger;

    /**
     * Source of the session record that is stored when both this batcher and the recorder report
     * enabled.
     */
    public EventRecorder sessionState;
    /**
     * Read by FlushTask after each run: while false the task reposts the batcher's flushTask, and
     * once true it stops. The posting branch resets it to false and another branch sets it to
     * true.
     */
    public boolean flushScheduled = false;
    /**
     * Most recently posted FlushTask; a running FlushTask reposts whatever this field holds, not
     * necessarily itself.
     */
    public Runnable flushTask;
    /**
     * Null means every event is accepted.
     */
    public EventFilter filter;

    @Inject2
    public EventBatcher(TaskExecutor provider,
                        SessionState appInfo,
                        RequestSender apiClient,
                        ServerClock sdkInfo,
                        DeviceIdentifiers idProvider,
                        SdkDebugValues debugValues,
                        ConfigService config,
                        EventRecorder sessionState) {
        this.appInfo = appInfo;
        this.apiClient = apiClient;
        this.idProvider = idProvider;
        this.handlerProvider = provider;
        this.sdkInfo = sdkInfo;
        this.debugValues = debugValues;
        this.config = config;
        this.sessionState = sessionState;
        this.logger = new Logger2(this);

        // Only the first instance creates the map; later instances reuse the existing one,
        // including any events it already holds.
        if (pendingEvents == null) {
            pendingEvents = new HashMap<>();
        }
    }

    /**
     * Like the members below, it passes a fixed seed and its arguments to dispatch, which picks a
     * branch from the seed modulo a runtime value.
     */
    public void setFilter(EventFilter filter) {
        this.dispatch(481364, filter);
    }

    /**
     * An ItemBatch goes straight to addEvent, so it takes the same filter, store and size-check
     * path as any other event.
     */
    public void addBatch(ItemBatch batch) {
        addEvent(batch);
    }

    public void addEvent(EventBatch event) {
        this.dispatch(230791, event);
    }

    public int getTotalBytes() {
        return (Integer) this.dispatch(65944);
    }

    public int getQueueSize() {
        return (Integer) this.dispatch(593465);
    }

    public int getFlushCount() {
        return (Integer) this.dispatch(171450);
    }

    public Map<String, EventBatch> getPendingEvents() {
        return (Map) this.dispatch(131887);
    }

    public void scheduleFlush() {
        this.dispatch(606656);
    }

    public void stopFlush() {
        this.dispatch(59355);
    }

    public void resetPending() {
        this.dispatch(263763);
    }

    private void storeEvent(EventBatch event) {
        this.dispatch(606665, event);
    }

    private void mergeEvent(EventBatch event) {
        this.dispatch(65960, event);
    }

    private boolean isLargeEvent(EventBatch event) {
        return (Boolean) this.dispatch(250595, event);
    }

    private boolean isEnabled() {
        return (Boolean) this.dispatch(13207);
    }

    private void startSession() {
        this.dispatch(593474);
    }

    private void flushAll() {
        this.dispatch(79154);
    }

    private void flushQueue() {
        this.dispatch(448420);
    }

    private ReportPayload createBatch(List<EventBatch> batch) {
        return (ReportPayload) this.dispatch(85734, batch);
    }

    private void sendBatch(ReportPayload batchJson) {
        this.dispatch(633039, batchJson);
    }

    /**
     * Public entry into the private dispatch for callers that hold a seed.
     */
    public Object dispatchCall(int seed, Object... args) {
        return this.dispatch(seed, args);
    }

    /**
     * Switch used by the static helpers, FlushTask and ResponseCallback to read fields or call
     * private methods of the batcher passed as args[0]. A seed matching no branch returns null,
     * and the Boolean-returning helper then throws NullPointerException on unboxing.
     */
    public static Object dispatchStatic(int seed, Object... args) {
        Object result = null;
        // The modulus is the constant XORed with a value from RandomSeeds, so which branch a seed
        // reaches depends on that value at run time.
        switch (seed % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 13:
                result = ((EventBatcher) args[0]).logger;
                break;
            case 16:
                ((EventBatcher) args[0]).sendBatch((ReportPayload) args[1]);
                break;
            case 18:
                ((EventBatcher) args[0]).flushAll();
                break;
            case 21:
                result = ((EventBatcher) args[0]).flushScheduled;
                break;
            case 22:
                result = ((EventBatcher) args[0]).flushTask;
                break;
            case 24:
                result = ((EventBatcher) args[0]).config;
                break;
            case 25:
                result = ((EventBatcher) args[0]).handlerProvider;
                break;
            // Resets both counters to 0 and empties the map, creating it if no instance has been
            // built yet; payload versions then restart from 0.
            case 27:
                EventBatcher.sequence = 0;
                EventBatcher.accumulatedSize = 0;
                if (EventBatcher.pendingEvents != null) {
                    EventBatcher.pendingEvents.clear();
                } else {
                    EventBatcher.pendingEvents = new HashMap<>();
                }
                break;
            default:
                return null;
        }

        return result;
    }

    /**
     * Instance switch holding the batcher's behaviour; branches hand back their value through
     * result, and a seed matching no branch returns null.
     */
    private Object dispatch(int seed, Object... args) {
        Object result = null;
        switch (seed % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Runs the filter, storeEvent and the size check while holding this batcher's lock, so
            // concurrent adds do not interleave with each other or with the locked send branch.
            case 1: {
                final EventBatch packet = ((EventBatch) args[0]);

                synchronized (this) {
                    try {
                        EventFilter filter = this.filter;
                        boolean accept = true;
                        if (filter != null) {
                            accept = filter.accept(packet);
                        }

                        if (accept) {
                            this.storeEvent(packet);

                            // A total above 100000 triggers flushAll while the lock is still held;
                            // pending checksums summing to 100001 flush, while 100000 does not.
                            int totalBytes = this.getTotalBytes();
                            packet.getName();
                            if (totalBytes > 100000) {
                                this.flushAll();
                            }
                        } else {
                            packet.getName();
                        }
                    } catch (Exception ex) {
                        // a failing event is dropped
                    }
                    break;
                }
            }
            // Replaces the filter; passing null restores accept-all.
            case 2:
                this.filter = (EventFilter) args[0];
                break;
            case 3:
                pendingEvents.clear();
                break;
            // Sums getCombinedChecksum over every pending event; an empty map gives 0, and the int
            // sum wraps if the total passes Integer.MAX_VALUE.
            case 4: {
                int total = 0;
                for (EventBatch data : pendingEvents.values()) {
                    total += data.getCombinedChecksum();
                }
                result = total;
                break;
            }
            case 5:
                result = accumulatedSize;
                break;
            case 6:
                result = sequence;
                break;
            // Returns the live shared map rather than a copy, so a caller's changes show up in
            // later flushes.
            case 7:
                result = pendingEvents;
                break;
            // Logs a message, clears flushScheduled and posts a fresh FlushTask on the handler,
            // with config.getConfigVersion() as the delay.
            case 8: {
                Logger2 log = this.logger;
                Object[] logArgs = new Object[0];
                short key = (short) (Sequence.nextInt() ^ 0xffffa9d5);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                // Builds the log text one code point at a time. The two XOR-and-carry loops add
                // the index and the encoded value to the key; adding 3 to 5 goes 6 carry 2, then 4
                // carry 4, then 0 carry 8, then 8 carry 0, giving 8.
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int value = codec.encodeStep(code);
                    int sum = key;
                    int carry = length;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    chars[length] = codec.decodeStep(sum);
                    // (length & 1) + (length | 1) equals length + 1: 2 gives 0 + 3 = 3, and 3
                    // gives 1 + 3 = 4.
                    length = (length & 1) + (length | 1);
                }
                log.logFormatted(new String(chars, 0, length), logArgs);
                this.flushScheduled = false;
                this.flushTask = new FlushTask(this);
                this.handlerProvider.getHandler().postDelayed(this.flushTask, this.config.getConfigVersion());
                break;
            }
            // Sets flushScheduled before logging, so the next FlushTask run sees the flag and does
            // not repost itself.
            case 9: {
                this.flushScheduled = true;
                Logger2 log = this.logger;
                Object[] logArgs = new Object[0];
                int keySeed = SeedStore.classSeed();
                short key = (short) (~-8052 & keySeed | ~keySeed & ~0x1f73);
                int shiftSeed = SeedStore.classSeed();
                short shift = (short) ((shiftSeed | 0xffffb946) & (~shiftSeed | ~-18106));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int value = codec.encodeStep(code);
                    int sum = key;
                    int carry = length;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    // Same additive scheme as the branch above, except that shift is subtracted
                    // before decodeStep; the increment loop below adds 1 to length with carries.
                    chars[length] = codec.decodeStep(sum - shift);
                    int increment = 1;
                    while (increment != 0) {
                        int next = length ^ increment;
                        increment = (length & increment) << 1;
                        length = next;
                    }
                }
                log.logFormatted(new String(chars, 0, length), logArgs);
                break;
            }
            // Builds one payload from a list of events. Row ids are stamped first, so
            // accumulatedSize advances even if adding an entry to the JSON later fails.
            case 12: {
                List<EventBatch> batch = (List<EventBatch>) args[0];
                for (EventBatch event : batch) {
                    // Each event receives the current counter and returns the next one, so row ids
                    // continue across events and across payloads.
                    accumulatedSize = event.stampRowIds(accumulatedSize);
                    if (Logger2.isWarningEnabled()) {
                        event.getName();
                        event.toString();
                    }
                }

                ReportPayload output = new ReportPayload();
                result = output;
                // Post-increment, so this payload gets the old value; versions run 0, 1, 2 across
                // payloads until the static reset.
                output.version = sequence++;
                output.target = this.appInfo.getAccessToken();
                output.source = this.appInfo.getDeviceId();
                output.label = this.appInfo.getUserKey();
                output.tag = this.idProvider.getSettingId();
                output.timestamp = this.sdkInfo.getCurrentTime();
                output.count = 1;
                int regionSeed = Sequence.nextInt();
                output.region = BooleanSingleWrapper.decryptString("", (short) (~-18158 & regionSeed | ~regionSeed & ~0x46ed));
                JSONObject root = new JSONObject();

                // Entries are keyed by event name, so a repeated name in the list overwrites the
                // earlier entry's JSON.
                try {
                    for (Iterator<EventBatch> it = batch.iterator(); it.hasNext(); ) {
                        EventBatch p = it.next();
                        root.put(p.getName(), p.toJson());
                    }
                } catch (JSONException ex) {
                    // entries collected so far are still sent
                }

                output.extras = root;
                break;
            }
            // Stores a session record only when both this batcher and the recorder are enabled;
            // the record goes through storeEvent and skips the filter and the size check of the
            // add branch.
            case 14:
                if (this.isEnabled() && this.sessionState.isEnabled()) {
                    this.storeEvent(this.sessionState.createRecord());
                }
                break;
            // Marks every event name found in the payload's extras as sent in debugValues.
            case 15: {
                ReportPayload batchJson = ((ReportPayload) args[0]);
                Iterator<String> it = batchJson.extras.keys();
                while (it.hasNext()) {
                    String name = it.next();
                    this.debugValues.updateEventSent(name);
                }
                break;
            }
            // The first event under a name is stored as it is, and later ones with that name go to
            // mergeEvent; a null stored value counts as absent and is replaced.
            case 17: {
                EventBatch event = (EventBatch) args[0];
                event.getName();
                if (pendingEvents.get(event.getName()) == null) {
                    pendingEvents.put(event.getName(), event);
                } else {
                    this.mergeEvent(event);
                }
                break;
            }
            case 19:
                result = this.appInfo.isReady();
                break;
            // Folds the incoming event into the pending one of the same name and trims it to 40
            // entries when isLargeEvent says so. An event whose name is not pending is dropped.
            case 20: {
                EventBatch event = (EventBatch) args[0];
                EventBatch mergedEvent = pendingEvents.get(event.getName());
                if (mergedEvent != null) {
                    mergedEvent.mergeFrom(event);
                    if (this.isLargeEvent(mergedEvent)) {
                        mergedEvent.trimEntries(40);
                    }
                } else {
                    event.getName();
                }
                break;
            }
            // True only when the event has more than 40 rows and its name is in exemptEventNames:
            // 41 rows with a listed name gives true, and 41 rows with an unlisted name or 40 rows
            // with a listed one gives false.
            case 23: {
                EventBatch event = (EventBatch) args[0];
                String name = event.getName();
                result = event.getRows().size() > 40 && exemptEventNames.contains(name);
                break;
            }
            // Logs whether sending is enabled; when disabled it also logs the four session values
            // and breaks out before startSession and flushQueue run.
            case 26: {
                boolean enabled = this.isEnabled();
                Logger2 log = this.logger;
                Object[] logArgs = new Object[1];
                String state;
                if (enabled) {
                    state = Pair4.decodeString("", (short) (SeedStore.classSeed() ^ 0xffff87d5));
                } else {
                    int stateSeed = SeedState.getSeedIndex();
                    state = ToggleState.decodeString("", (short) ((stateSeed | 0x2122) & (~stateSeed | ~8482)));
                }
                logArgs[0] = state;
                int keySeed = RandomSource.nextInt2();
                short key = (short) (~-18458 & keySeed | ~keySeed & ~0x4819);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int value = codec.encodeStep(code);
                    int offset = key;
                    int carry = length;
                    while (carry != 0) {
                        int partial = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = partial;
                    }
                    // This variant subtracts the key-plus-index offset from the encoded value
                    // instead of adding it.
                    chars[length] = codec.decodeStep(value - offset);
                    length = (length & 1) + (length | 1);
                }
                log.logFormatted(new String(chars, 0, length), logArgs);
                if (!enabled) {
                    Logger2 detailLog = this.logger;
                    Object[] details = {
                            this.appInfo.getUserKey(),
                            this.appInfo.getDeviceId(),
                            this.appInfo.getAccessToken(),
                            this.appInfo.getPendingKey()
                    };
                    int detailSeed = SeedStore.classSeed();
                    detailLog.logFormatted(UserCheckboxListener.decodeString("",
                            (short) ((detailSeed | 0xffffeb4f) & (~detailSeed | ~-5297))), details);
                    break;
                }
                this.startSession();
                this.flushQueue();
                break;
            }
            // Sends all pending events as one payload under the lock. The map is cleared right
            // after the send call returns, before any response, and an exception also clears it,
            // so nothing is kept for a retry.
            case 28:
                synchronized (this) {
                    try {
                        if (this.isEnabled() && pendingEvents.size() > 0) {
                            // Copying the values into a list first means clearing the map
                            // afterwards does not empty the batch being built and sent.
                            List<EventBatch> events = new ArrayList(pendingEvents.values());
                            ReportPayload payload = this.createBatch(events);
                            // The callback keeps the payload so it can be passed back to the
                            // batcher on a successful status.
                            this.apiClient.sendWithDefaults(this.config.getAppKey(), payload, new ResponseCallback(this, payload));
                            pendingEvents.clear();
                        }
                    } catch (Exception ex) {
                        pendingEvents.clear();
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Static helpers for FlushTask and ResponseCallback; each passes a fixed seed and the batcher
     * to dispatchStatic and casts the result.
     */
    public static Logger2 getLogger(EventBatcher $this) {
        return (Logger2) dispatchStatic(39577, $this);
    }

    public static boolean isFlushScheduled(EventBatcher $this) {
        return (Boolean) dispatchStatic(131901, $this);
    }

    public static Runnable getFlushTask(EventBatcher $this) {
        return (Runnable) dispatchStatic(230812, $this);
    }

    public static ConfigService getConfig(EventBatcher $this) {
        return (ConfigService) dispatchStatic(567108, $this);
    }

    public static TaskExecutor getHandlerProvider(EventBatcher $this) {
        return (TaskExecutor) dispatchStatic(25, $this);
    }

    public static void resetCounters() {
        dispatchStatic(290163);
    }

    public static void dispatchBatch(EventBatcher $this, ReportPayload batch) {
        dispatchStatic(613258, $this, batch);
    }

    public static void triggerFlush(EventBatcher $this) {
        dispatchStatic(514350, $this);
    }

    /**
     * Names for which the row-count check can report true; built once in the static initializer.
     */
    public static final Set<String> exemptEventNames;

    static {
        // Builds eight names, some with helper calls and some with inline loops. Being a HashSet,
        // the result collapses repeated names, so it may hold fewer than eight.
        String name1 = StringComparator.decode("", (short) (SeedGenerator.nextSeed() ^ 0x4488),
                (short) (SeedGenerator.nextSeed() ^ 0x3ab1));

        int baseSeed2 = SeedStore.classSeed();
        short base2 = (short) ((baseSeed2 | 0xfffffb5e) & (~baseSeed2 | ~-1186));
        int stepSeed2 = SeedStore.classSeed();
        short step2 = (short) ((stepSeed2 | 0xffff8bc4) & (~stepSeed2 | ~-29756));
        int[] chars2 = new int["".length()];
        StringCharReader reader2 = new StringCharReader("");
        int length2 = 0;
        while (reader2.hasNext()) {
            int code = reader2.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int value = codec.encodeStep(code);
            // The offset grows with index times step and is XORed with base2, since ~b & o | ~o &
            // b equals b ^ o.
            int offset = length2 * step2;
            chars2[length2] = codec.decodeStep(value - (~base2 & offset | ~offset & base2));
            length2 = (length2 & 1) + (length2 | 1);
        }
        String name2 = new String(chars2, 0, length2);

        int seed3 = IntSource.nextValue();
        String name3 = ObservableWrapper6.decode("", (short) (~-20636 & seed3 | ~seed3 & ~0x509b),
                (short) (IntSource.nextValue() ^ 0xffffaf20));

        int seed4 = RandomSource.nextInt2();
        short base4 = (short) (~-6493 & seed4 | ~seed4 & ~0x195c);
        int[] chars4 = new int["".length()];
        StringCharReader reader4 = new StringCharReader("");
        int length4 = 0;
        while (reader4.hasNext()) {
            int code = reader4.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int value = codec.encodeStep(code);
            // sum starts at base4 + base4 through the carry loop, and then the index and the
            // encoded value are added to it.
            int sum = base4;
            int carry = base4;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            carry = length4;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            chars4[length4] = codec.decodeStep(sum);
            length4 = (length4 & 1) + (length4 | 1);
        }
        String name4 = new String(chars4, 0, length4);

        short base5 = (short) (IntSource.nextValue() ^ 0xffffa905);
        int stepSeed5 = IntSource.nextValue();
        short step5 = (short) ((stepSeed5 | 0xffffb45c) & (~stepSeed5 | ~-19364));
        int[] chars5 = new int["".length()];
        StringCharReader reader5 = new StringCharReader("");
        int length5 = 0;
        while (reader5.hasNext()) {
            int code = reader5.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int value = codec.encodeStep(code);
            int offset = length5 * step5;
            chars5[length5] = codec.decodeStep((~base5 & offset | ~offset & base5) + value);
            length5 = (length5 & 1) + (length5 | 1);
        }
        String name5 = new String(chars5, 0, length5);

        int seed6 = IntSource.nextValue();
        String name6 = LookupHelper.convertChars("", (short) ((seed6 | 0xffffbd44) & (~seed6 | ~-17084)),
                (short) (IntSource.nextValue() ^ 0xffff81d2));

        String name7 = StringDecoder3.decode("", (short) (SeedGenerator.nextSeed() ^ 0x2f20));

        int seed8 = SeedGenerator.nextSeed();
        // (s | c) & (~s | ~c) equals s ^ c, the same identity used for the other key values.
        short base8 = (short) ((seed8 | 0x3637) & (~seed8 | ~13879));
        int[] chars8 = new int["".length()];
        StringCharReader reader8 = new StringCharReader("");
        int length8 = 0;
        while (reader8.hasNext()) {
            int code = reader8.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int value = codec.encodeStep(code);
            // After the carry loop adds base8 once more, sum holds three times base8.
            int sum = base8 + base8;
            int carry = base8;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars8[length8] = codec.decodeStep(value - (sum + length8));
            int increment = 1;
            while (increment != 0) {
                int next = length8 ^ increment;
                increment = (length8 & increment) << 1;
                length8 = next;
            }
        }
        String name8 = new String(chars8, 0, length8);

        List<String> names = Arrays.asList(new String[]{name1, name2, name3, name4, name5, name6, name7, name8});
        exemptEventNames = new HashSet<>(names);
    }

}
