/*
 * Wraps a static SessionTracker backend for telemetry and logging. initialize copies the static
 * flags into a BackendConfig, starts the tracker, applies the buffered whitelist, installs a
 * listener and sets initialized. After that, the event, screen, metric and error methods check the
 * shared tracking flag and pass their data to sendMapReport or SessionTracker.putValue.
 * setSessionId builds up a payload string, which sendSessionPayload or trackScreen send in
 * numbered chunks of at most maxChunkSize characters; flushPayload clears it. Label strings are
 * rebuilt at run time from seed values by code-point loops, and dispatch and invoke route integer
 * ids to the static and instance methods.
 */
package app.core;

import android.app.Application;

import androidx.annotation.NonNull;

import es.velriria.caixabanksign.security.model.TransformItError;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All state lives in static fields, so every caller in the process shares one configuration,
 * payload buffer, event queue and timer. The instance methods keep no state of their own and
 * forward to SessionTracker.
 */
public class TelemetryManager {
    /**
     * Copied into the BackendConfig when initialize runs, like the other four backend flags below;
     * the tracker receives the value as it stood at that call.
     */
    public static boolean retryOnFailure = true;
    /**
     * Upper bound on the characters per chunk in sendSessionPayload and trackScreen. It must stay
     * above zero, because it divides the payload length when the chunk count is computed.
     */
    public static int maxChunkSize = 248;
    public static boolean cacheEnabled;
    public static boolean initialized;
    /**
     * Set by setEndpointUrl and passed to SessionTracker.init. It stays null until a well-formed
     * URL has been stored.
     */
    public static URL endpointUrl;
    public static boolean verboseLogging = true;
    /**
     * Last value given to setSessionId; sent under a session key by sendSessionPayload and
     * trackScreen. getSessionId does not read this field; it asks SessionTracker.
     */
    public static String sessionId;
    /**
     * Master switch set by setTrackingEnabled. Most reporting methods do nothing when it is false,
     * and sendMapReport and sendPayload check it again.
     */
    public static boolean tracking;
    public static String userTag;
    public static boolean logToConsole = true;
    public static boolean logToFile = true;
    /**
     * Built in the static initializer and used as the first argument to SessionTracker.putValue in
     * logStatus.
     */
    public static String tagPrefix;
    /**
     * Assigned once in the static initializer, like secondKey below.
     */
    public static final String firstKey;
    public static final String secondKey;
    /**
     * Filled by queueEvent and emptied by flushPendingEvents, which uses 1-based positions as key
     * suffixes.
     */
    public static ArrayList<String> pendingEvents = new ArrayList<>();
    public static String defaultTag;
    /**
     * Set by setDebugMode and cleared by resetTimer; trackScreen reports elapsed time only while
     * it is true.
     */
    public static boolean timerRunning = false;
    public static boolean debugSession = false;
    public static boolean sessionPaused = false;
    /**
     * Wall-clock start in milliseconds, taken when setDebugMode starts the timer; 0 means not
     * started.
     */
    public static long startTimeMillis = 0L;
    /**
     * Event name under which reportTransformError sends its parameters.
     */
    public static String reportTopic;
    /**
     * Text accumulated by setSessionId and split into chunks on send. flushPayload resets it to
     * empty and clears payloadReady.
     */
    public static String pendingPayload = "";
    public static boolean payloadReady = false;
    /**
     * Keys held until initialize passes them to SessionTracker.clearKeys. Once initialized is set,
     * setWhitelist bypasses this list.
     */
    public static List<String> whitelist = new ArrayList<>();

    static {
        // Each label below is built the same way: one or two short keys come from a seed value
        // XORed with a constant, then a CodePointReader walks the source text and GlyphMapper
        // converts each code point to a value, shifts it and converts it back.
        short prefixKey = (short) (MaskSeed.value() ^ 0xfffff8f4);
        short prefixShift = (short) (MaskSeed.value() ^ 0xffff8341);
        // The array is sized by the char length, which is never less than the number of code
        // points, so it always has room. Only the first prefixLength entries go into the String.
        int[] prefixCodes = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // The shift depends on the position: the value loses (prefixKey + index) and gains
            // prefixShift. With key k and shift s, position 2 moves by s − k − 2, so equal
            // characters at different positions come out different.
            prefixCodes[prefixLength] = mapper.fromValue(mapper.toValue(codePoint) - (prefixKey + prefixLength) + prefixShift);
            prefixLength++;
        }
        tagPrefix = new String(prefixCodes, 0, prefixLength);

        // TextDecoder derives its key from MaskSeed in the same way and returns the finished
        // string.
        firstKey = TextDecoder.decode("", (short) (MaskSeed.value() ^ 0xffff96a8));

        short secondMask = (short) (BaseSeed.value() ^ 0x5e53);
        short secondStep = (short) (BaseSeed.value() ^ 0x2bf9);
        int[] secondCodes = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondLength = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Here the offset is (index × secondStep) XOR secondMask, added to the value. At index
            // 0 the offset is just secondMask.
            secondCodes[secondLength] = mapper.fromValue(((secondLength * secondStep) ^ secondMask) + mapper.toValue(codePoint));
            secondLength++;
        }
        secondKey = new String(secondCodes, 0, secondLength);

        int defaultTagSeed = OffsetSeed.value();
        int defaultTagShift = OffsetSeed.value();
        // PairDecoder takes two keys; both come from OffsetSeed, which is read twice into separate
        // locals.
        defaultTag = PairDecoder.decode("", (short) (defaultTagSeed ^ 0xffffee8c),
                (short) (defaultTagShift ^ 0xfffff21c));

        short topicKey = (short) (OffsetSeed.value() ^ 0xffffbec2);
        int[] topicCodes = new int["".length()];
        CodePointReader topicReader = new CodePointReader("");
        int topicLength = 0;
        while (topicReader.hasNext()) {
            int codePoint = topicReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // The offset is topicKey XOR index, added to the value, so consecutive positions
            // differ in the low bits of the key.
            topicCodes[topicLength] = mapper.fromValue((topicKey ^ topicLength) + mapper.toValue(codePoint));
            topicLength++;
        }
        reportTopic = new String(topicCodes, 0, topicLength);
    }

    /**
     * Starts the backend in a fixed order: build config, SessionTracker.init, log the start
     * message, then read config, apply the whitelist and set the listener. Any exception prints to
     * stdout and returns early, which leaves initialized false so setWhitelist keeps buffering.
     */
    public static void initialize(Application application) {
        short probeKey = (short) (BaseSeed.value() ^ 0x959);
        short probeShift = (short) (BaseSeed.value() ^ 0x34ef);
        int[] probeCodes = new int["".length()];
        CodePointReader probeReader = new CodePointReader("");
        int probeLength = 0;
        while (probeReader.hasNext()) {
            int codePoint = probeReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            probeCodes[probeLength] = mapper.fromValue(mapper.toValue(codePoint) - (probeKey + probeLength) + probeShift);
            probeLength++;
        }
        new String(probeCodes, 0, probeLength);

        // Logged at INFO right after init succeeds, so that log call is also inside the try.
        String startMessage = TextDecoder.decode("", (short) (OffsetSeed.value() ^ 0xfffffdae));
        short backendMask = (short) (MaskSeed.value() ^ 0xffff9cdb);
        short backendStep = (short) (MaskSeed.value() ^ 0xffffbcb3);
        int[] backendCodes = new int["".length()];
        CodePointReader backendReader = new CodePointReader("");
        int backendLength = 0;
        while (backendReader.hasNext()) {
            int codePoint = backendReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            backendCodes[backendLength] = mapper.fromValue(((backendLength * backendStep) ^ backendMask) + mapper.toValue(codePoint));
            backendLength++;
        }
        String backendKey = new String(backendCodes, 0, backendLength);

        // Becomes DEBUG only once init has succeeded; the second try block then logs the config
        // value at that level.
        LogLevel level;
        try {
            // A new config object carries the current values of the five static flags; later
            // changes to those fields are not copied by this method.
            BackendConfig config = new BackendConfig();
            config.logToFile = logToFile;
            config.logToConsole = logToConsole;
            config.retryOnFailure = retryOnFailure;
            config.verboseLogging = verboseLogging;
            config.cacheEnabled = cacheEnabled;
            // The backend key built above and endpointUrl go to the tracker here. endpointUrl is
            // whatever setEndpointUrl last stored, possibly null.
            SessionTracker.init(application, config, backendKey, endpointUrl);
            SessionTracker.log(LogLevel.INFO, startMessage);
            level = LogLevel.DEBUG;
        } catch (Exception e) {
            System.out.println(e);
            return;
        }

        short configKeyBase = (short) (ShiftSeed.value() ^ 0xffff862c);
        short configKeyShift = (short) (ShiftSeed.value() ^ 0xffffe5a2);
        int[] configCodes = new int["".length()];
        CodePointReader configReader = new CodePointReader("");
        int configLength = 0;
        while (configReader.hasNext()) {
            int codePoint = configReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Both keys are subtracted: the value loses configKeyBase + index + configKeyShift.
            configCodes[configLength] = mapper.fromValue(mapper.toValue(codePoint) - (configKeyBase + configLength) - configKeyShift);
            configLength++;
        }
        String configKey = new String(configCodes, 0, configLength);
        try {
            // The value from ConfigReader is cast to String; a different type throws
            // ClassCastException, which the catch turns into an early return before initialized is
            // set.
            SessionTracker.log(level, (String) ConfigReader.getValue(configKey, ValueType.TEXT, true));
            // setWhitelist only stores non-null lists, but the field is public and can be set to
            // null from outside.
            if (whitelist != null) {
                SessionTracker.clearKeys(whitelist);
            }
            SessionTracker.setListener(new TrackerSessionListener());
            // Set only after clearKeys and setListener succeed. From here on, setWhitelist
            // forwards keys straight to SessionTracker.
            initialized = true;
        } catch (Exception e) {
            System.out.println(e);
            return;
        }
        MessageDecoder.decode("", (short) (StepSeed.value() ^ 0xfffff2ba));

        short urlKey = (short) (KeySeed.value() ^ 0x868);
        int[] urlCodes = new int["".length()];
        CodePointReader urlReader = new CodePointReader("");
        int urlLength = 0;
        while (urlReader.hasNext()) {
            int codePoint = urlReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // The value loses 3 × urlKey + index. With urlKey k, index 1 is shifted down by 3k +
            // 1.
            urlCodes[urlLength] = mapper.fromValue(mapper.toValue(codePoint) - (3 * urlKey + urlLength));
            urlLength++;
        }
        new StringBuilder().append(new String(urlCodes, 0, urlLength)).append(endpointUrl).toString();

        String fileLabel = FieldDecoder.decode("", (short) (MaskSeed.value() ^ 0xffff9661));
        new StringBuilder().append(fileLabel).append(logToFile).toString();

        short consoleKey = (short) (KeySeed.value() ^ 0x6514);
        int[] consoleCodes = new int["".length()];
        CodePointReader consoleReader = new CodePointReader("");
        int consoleLength = 0;
        while (consoleReader.hasNext()) {
            int codePoint = consoleReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Same shape as the URL loop, but the offset is added instead of subtracted.
            consoleCodes[consoleLength] = mapper.fromValue(3 * consoleKey + consoleLength + mapper.toValue(codePoint));
            consoleLength++;
        }
        new StringBuilder().append(new String(consoleCodes, 0, consoleLength)).append(logToConsole).toString();

        short retryKey = (short) (SaltSeed.value() ^ 0xffffbcac);
        int[] retryCodes = new int["".length()];
        CodePointReader retryReader = new CodePointReader("");
        int retryLength = 0;
        while (retryReader.hasNext()) {
            int codePoint = retryReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // The table index wraps around: with a table of 4 entries, position 5 uses entry 1.
            short tableKey = KeyTable.VALUES[retryLength % KeyTable.VALUES.length];
            retryCodes[retryLength] = mapper.fromValue(((retryKey + retryKey + retryLength) ^ tableKey) + mapper.toValue(codePoint));
            retryLength++;
        }
        new StringBuilder().append(new String(retryCodes, 0, retryLength)).append(retryOnFailure).toString();

        String verboseLabel = NameDecoder.decode("", (short) (ShiftSeed.value() ^ 0xfffff68a));
        new StringBuilder().append(verboseLabel).append(verboseLogging).toString();

        String cacheLabel = KeyDecoder.decode("", (short) (BaseSeed.value() ^ 0x740a));
        new StringBuilder().append(cacheLabel).append(cacheEnabled).toString();
    }

    /**
     * Adds a NetworkInterceptor to the caller's builder and changes nothing else on it.
     */
    public static void setConfigurator(ClientBuilder builder) {
        builder.addInterceptor(new NetworkInterceptor());
    }

    /**
     * Measures from startTimeMillis. If the timer never started, that is 0 and the result is the
     * current epoch time, which is why trackScreen reads it only while timerRunning.
     */
    public static double getElapsedMillis() {
        return (double) (System.currentTimeMillis() - startTimeMillis);
    }

    /**
     * Sends a single-entry map {param1 → param2}, using eventName as both event type and method.
     * HashMap accepts a null key or value here.
     */
    public static void trackEvent(@NonNull String eventName, String param1, String param2) {
        StringBuilder builder = new StringBuilder().append(eventName);
        short eventKey = (short) (StepSeed.value() ^ 0xffffa879);
        int[] eventCodes = new int["".length()];
        CodePointReader eventReader = new CodePointReader("");
        int eventLength = 0;
        while (eventReader.hasNext()) {
            int codePoint = eventReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            short tableKey = KeyTable.VALUES[eventLength % KeyTable.VALUES.length];
            eventCodes[eventLength] = mapper.fromValue((tableKey ^ (eventKey + eventKey + eventLength)) + mapper.toValue(codePoint));
            eventLength++;
        }
        builder.append(new String(eventCodes, 0, eventLength)).append(tracking).toString();
        NameDecoder.decode("", (short) (MixSeed.value() ^ 0x79d8));
        // The label string above is built even when tracking is off; only the report depends on
        // the flag.
        if (tracking) {
            HashMap<String, Object> params = new HashMap<>();
            params.put(param1, param2);
            sendMapReport(eventName, eventName, params);
        }
    }

    /**
     * Converts detail to an exception and records it through logError, which keeps only the
     * exception's class.
     */
    public static void trackFailure(String eventName, String param, @NonNull FailureInfo detail) {
        if (tracking) {
            logError(eventName, param, detail.toException());
        }
    }

    public static void sendReport(String eventName, Map<String, Object> params) {
        if (tracking) {
            sendMapReport(eventName, eventName, params);
        }
    }

    /**
     * Marks the payload as ready, stores the session id and appends it to the pending payload.
     */
    public static void setSessionId(String value, boolean compact) {
        // The first call sets the flag; it stays set until flushPayload clears it.
        if (!payloadReady) {
            payloadReady = true;
        }
        sessionId = value;
        // Each call appends separator, optional label and value to the existing payload. Calls
        // with "a" then "b" give pending + sep + label + "a" + sep + label + "b".
        StringBuilder builder = new StringBuilder().append(pendingPayload);
        short separatorKey = (short) (MixSeed.value() ^ 0x6c4b);
        short separatorShift = (short) (MixSeed.value() ^ 0x12a4);
        int[] separatorCodes = new int[" ".length()];
        CodePointReader separatorReader = new CodePointReader(" ");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            separatorCodes[separatorLength] = mapper.fromValue(mapper.toValue(codePoint) - (separatorKey + separatorLength) + separatorShift);
            separatorLength++;
        }
        StringBuilder withSeparator = builder.append(new String(separatorCodes, 0, separatorLength));
        String label;
        // compact uses an empty label, so only the separator comes before the value.
        if (compact) {
            label = "";
        } else {
            label = TextDecoder.decode("", (short) (KeySeed.value() ^ 0x1f56));
        }
        pendingPayload = withSeparator.append(label).append(value).toString();
    }

    /**
     * Also sets sessionPaused, which setDebugMode does not clear.
     */
    public static void resetTimer() {
        timerRunning = false;
        startTimeMillis = 0L;
        sessionPaused = true;
        debugSession = false;
    }

    /**
     * Stores String.valueOf(e) together with e's class. e must not be null, because getClass() is
     * called on it.
     */
    public static void reportException(Exception e) {
        if (tracking) {
            String text = String.valueOf(e);
            Class<?> type = e.getClass();
            short exceptionMask = (short) (MaskSeed.value() ^ 0xffffa5d5);
            short exceptionStep = (short) (MaskSeed.value() ^ 0xffffce54);
            int[] exceptionCodes = new int["".length()];
            CodePointReader exceptionReader = new CodePointReader("");
            int exceptionLength = 0;
            while (exceptionReader.hasNext()) {
                int codePoint = exceptionReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                exceptionCodes[exceptionLength] = mapper.fromValue(mapper.toValue(codePoint) - ((exceptionLength * exceptionStep) ^ exceptionMask));
                exceptionLength++;
            }
            SessionTracker.putValue(new String(exceptionCodes, 0, exceptionLength), text, type);
        }
    }

    /**
     * Defaults to the non-compact form, so the decoded label is included.
     */
    public static void setSessionId(String value) {
        setSessionId(value, false);
    }

    public static boolean isTimerActive() {
        return timerRunning;
    }

    public static boolean isTrackingEnabled() {
        return tracking;
    }

    /**
     * Writes header → info under tagPrefix. info must not be null: null fails the instanceof test
     * and then reaches toString().
     */
    public static void logStatus(String header, String info) {
        if (tracking && tracking) {
            String value = info instanceof String ? (String) info : info.toString();
            SessionTracker.putValue(tagPrefix, header, value);
            StringBuilder builder = new StringBuilder();
            StringBuilder logInfo = builder.append(LabelDecoder.decode("", (short) (SaltSeed.value() ^ 0xffffe1cf))).append(header);
            short infoKey = (short) (ShiftSeed.value() ^ 0xfffff372);
            int[] infoCodes = new int["".length()];
            CodePointReader infoReader = new CodePointReader("");
            int infoLength = 0;
            while (infoReader.hasNext()) {
                int codePoint = infoReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                short tableKey = KeyTable.VALUES[infoLength % KeyTable.VALUES.length];
                infoCodes[infoLength] = mapper.fromValue(mapper.toValue(codePoint) - ((infoKey + infoLength) ^ tableKey));
                infoLength++;
            }
            logInfo.append(new String(infoCodes, 0, infoLength)).append((Object) info).toString();
            short warnKey = (short) (MixSeed.value() ^ 0xcc5);
            int[] warnCodes = new int["".length()];
            CodePointReader warnReader = new CodePointReader("");
            int warnLength = 0;
            while (warnReader.hasNext()) {
                int codePoint = warnReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                warnCodes[warnLength] = mapper.fromValue(3 * warnKey + warnLength + mapper.toValue(codePoint));
                warnLength++;
            }
            new String(warnCodes, 0, warnLength);
        }
    }

    /**
     * Clears both payload fields together, so isPayloadReady and the buffer stay in step.
     */
    public static void flushPayload() {
        payloadReady = false;
        pendingPayload = "";
    }

    /**
     * Sends the pending payload, split into numbered chunks of at most maxChunkSize characters.
     */
    public static void sendSessionPayload() {
        // All three conditions must hold; an empty buffer sends nothing even if payloadReady is
        // set.
        if (tracking && payloadReady && !pendingPayload.isEmpty()) {
            HashMap<String, Object> params = new HashMap<>();
            String sessionValue = sessionId;
            short sessionBase = (short) (BaseSeed.value() ^ 0x1a9d);
            short sessionStep = (short) (BaseSeed.value() ^ 0x4475);
            int[] sessionCodes = new int["".length()];
            CodePointReader sessionReader = new CodePointReader("");
            int sessionLength = 0;
            while (sessionReader.hasNext()) {
                int codePoint = sessionReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                short tableKey = KeyTable.VALUES[sessionLength % KeyTable.VALUES.length];
                sessionCodes[sessionLength] = mapper.fromValue(mapper.toValue(codePoint) - ((sessionLength * sessionStep + sessionBase) ^ tableKey));
                sessionLength++;
            }
            params.put(new String(sessionCodes, 0, sessionLength), sessionValue);

            // Ceiling division gives the number of chunks. A length of 500 with maxChunkSize 248
            // gives 500 / 248 ≈ 2.02 → 3 chunks of 248, 248 and 4 characters.
            int chunkCount = (int) Math.ceil((float) pendingPayload.length() / maxChunkSize);
            String remaining = pendingPayload;

            for (int i = 0; i < chunkCount; ) {
                // Takes the whole remainder when it fits, otherwise exactly maxChunkSize; the last
                // chunk can be shorter.
                int endIndex = remaining.length() <= maxChunkSize ? remaining.length() : maxChunkSize;
                String chunk = remaining.substring(0, endIndex);
                remaining = remaining.substring(endIndex);
                StringBuilder builder = new StringBuilder();
                short chunkKey = (short) (SaltSeed.value() ^ 0xffffd3aa);
                int[] chunkCodes = new int["".length()];
                CodePointReader chunkReader = new CodePointReader("");
                int chunkLength = 0;
                while (chunkReader.hasNext()) {
                    int codePoint = chunkReader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    chunkCodes[chunkLength] = mapper.fromValue(mapper.toValue(codePoint) - (chunkLength ^ chunkKey));
                    chunkLength++;
                }
                StringBuilder chunkName = builder.append(new String(chunkCodes, 0, chunkLength));
                // i is incremented before it is used in the key, so chunk keys run from 1 to
                // chunkCount.
                i++;
                params.put(chunkName.append(i).toString(), chunk);
            }

            String methodName = EventDecoder.decode("",
                    (short) (BaseSeed.value() ^ 0x5161), (short) (BaseSeed.value() ^ 0x24e3));
            sendMapReport(methodName, methodName, params);
            // Clearing afterwards means the next setSessionId starts a new payload. trackScreen
            // sends the same buffer without clearing it.
            flushPayload();
        }
    }

    public static void sendPayload(@NonNull String eventType, HashMap<String, Object> eventParams) {
        if (tracking) {
            sendMapReport(eventType, eventType, eventParams);
        }
    }

    public static void queueEvent(String eventName) {
        pendingEvents.add(eventName);
    }

    /**
     * Reads the id from SessionTracker and casts it; this can differ from the sessionId field.
     */
    public static String getSessionId() {
        return (String) SessionTracker.getSessionId();
    }

    /**
     * Records the two strings and the exception's class, not its message. e must not be null.
     */
    public static void logError(String value, String eventName, Exception e) {
        if (tracking) {
            SessionTracker.putValue(value, eventName, e.getClass());
        }
    }

    public static void setTrackingEnabled(boolean trackingEnabled) {
        tracking = trackingEnabled;
    }

    /**
     * The error text goes into the exception through FailureInfo.toException(errorMsg), then
     * reportException records it.
     */
    public static void reportError(@NonNull FailureInfo detail, String errorMsg) {
        if (tracking) {
            reportException(detail.toException(errorMsg));
        }
    }

    /**
     * Sends the parameters without the reserved key to the tracker.
     */
    public static void sendMapReport(String eventType, String method, Map<String, Object> params) {
        // The map is copied so the caller's map is left as it was; a null params would fail in the
        // HashMap copy constructor.
        if (tracking) {
            HashMap<String, Object> filtered = new HashMap<>(params);
            String key = KeyDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffa860));
            if (filtered.containsKey(key)) {
                filtered.remove(key);
            }
            // The tracker receives method, not eventType; eventType appears only in the log text
            // built afterwards.
            SessionTracker.addParams(method, filtered);

            StringBuilder builder = new StringBuilder();
            short headerKey = (short) (ShiftSeed.value() ^ 0xffffe511);
            int[] headerCodes = new int["".length()];
            CodePointReader headerReader = new CodePointReader("");
            int headerLength = 0;
            while (headerReader.hasNext()) {
                int codePoint = headerReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                headerCodes[headerLength] = mapper.fromValue(headerKey + headerLength + mapper.toValue(codePoint));
                headerLength++;
            }
            StringBuilder logInfo = builder.append(new String(headerCodes, 0, headerLength)).append(eventType);
            short paramsKey = (short) (MaskSeed.value() ^ 0xffff86d0);
            short paramsShift = (short) (MaskSeed.value() ^ 0xffffecac);
            int[] paramsCodes = new int["".length()];
            CodePointReader paramsReader = new CodePointReader("");
            int paramsLength = 0;
            while (paramsReader.hasNext()) {
                int codePoint = paramsReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                paramsCodes[paramsLength] = mapper.fromValue(paramsKey + paramsLength + mapper.toValue(codePoint) - paramsShift);
                paramsLength++;
            }
            logInfo.append(new String(paramsCodes, 0, paramsLength)).append(filtered).toString();
            short footerBase = (short) (MixSeed.value() ^ 0x174d);
            short footerStep = (short) (MixSeed.value() ^ 0x3b0e);
            int[] footerCodes = new int["".length()];
            CodePointReader footerReader = new CodePointReader("");
            int footerLength = 0;
            while (footerReader.hasNext()) {
                int codePoint = footerReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                short tableKey = KeyTable.VALUES[footerLength % KeyTable.VALUES.length];
                footerCodes[footerLength] = mapper.fromValue(mapper.toValue(codePoint) - (tableKey ^ (footerLength * footerStep + footerBase)));
                footerLength++;
            }
            new String(footerCodes, 0, footerLength);
        }
    }

    /**
     * Not checked against tracking here, but reportException checks it.
     */
    public static void reportFailure(@NonNull FailureInfo detail) {
        reportException(detail.toException());
    }

    public static void reportTransformError(@NonNull FailureInfo detail, @NonNull TransformItError error) {
        if (tracking) {
            HashMap<String, Object> params = new HashMap<>();
            String name = detail.getName();
            String separator = TokenDecoder.decode("", (short) (SaltSeed.value() ^ 0xffffce4c));
            // Joins the name, code and message with one separator: name "Sign", code 7 and message
            // "x" give "Sign" + sep + "7" + sep + "x".
            String description = name + separator + error.getCode() + separator + error.getMessage();
            short messageBase = (short) (StepSeed.value() ^ 0xffffc199);
            short messageStep = (short) (StepSeed.value() ^ 0xfffff719);
            int[] messageCodes = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                short tableKey = KeyTable.VALUES[messageLength % KeyTable.VALUES.length];
                int mixed = tableKey ^ (messageBase + messageBase + messageLength * messageStep);
                messageCodes[messageLength] = mapper.fromValue(mixed + mapper.toValue(codePoint));
                messageLength++;
            }
            params.put(new String(messageCodes, 0, messageLength), description);
            short detailBase = (short) (OffsetSeed.value() ^ 0xffffdf56);
            short detailShift = (short) (OffsetSeed.value() ^ 0xffff9ae1);
            int[] detailCodes = new int["".length()];
            CodePointReader detailReader = new CodePointReader("");
            int detailLength = 0;
            while (detailReader.hasNext()) {
                int codePoint = detailReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                detailCodes[detailLength] = mapper.fromValue(detailBase + detailLength + mapper.toValue(codePoint) + detailShift);
                detailLength++;
            }
            // The FailureInfo object itself is stored, not a string form of it.
            params.put(new String(detailCodes, 0, detailLength), detail);
            // Sent under reportTopic; sendPayload checks tracking once more.
            sendPayload(reportTopic, params);
        }
    }

    public static void reportRequestError(String eventType, String method, @NonNull FailureInfo failureInfo, String errorTag) {
        if (tracking) {
            logError(eventType, method, failureInfo.toException(errorTag));
        }
    }

    public static boolean isPayloadReady() {
        return payloadReady;
    }

    /**
     * When the text is malformed, the stack trace is printed and the previous endpointUrl stays in
     * place.
     */
    public static void setEndpointUrl(String url) {
        try {
            endpointUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * After initialization, keys go straight to SessionTracker.clearKeys and the stored list is
     * not updated. Before that, a copy is stored, or an empty list when keys is null.
     */
    public static void setWhitelist(List<String> keys) {
        if (initialized) {
            SessionTracker.clearKeys(keys);
            return;
        }
        whitelist = new ArrayList<>();
        if (keys != null) whitelist = new ArrayList<>(keys);
    }

    /**
     * Sends the visited screen, the elapsed time when the timer runs, and the pending payload in chunks.
     */
    public static void trackScreen(@NonNull NavigationTarget target, String deviceId, String source) {
        if (tracking) {
            HashMap<String, Object> data = new HashMap<>();
            // The caller's deviceId is the key and source is the value.
            data.put(deviceId, source);

            // Elapsed time is added only while the timer runs, and then the timer is reset, so the
            // next screen needs another setDebugMode to be timed.
            if (timerRunning) {
                String durationStr = Double.toString(getElapsedMillis());
                data.put(FieldDecoder.decode("", (short) (SaltSeed.value() ^ 0xffff9f5d)), durationStr);
                resetTimer();
            }

            String mode;
            // Which of the two decoded mode strings is used depends on a ConfigReader flag at call
            // time.
            if (ConfigReader.isEnabled(FlagDecoder.decode("", (short) (MaskSeed.value() ^ 0xfffff9c7)))) {
                mode = ValueDecoder.decode("", (short) (KeySeed.value() ^ 0x6541));
            } else {
                mode = NameDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffb9c6));
            }
            data.put(KeyDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffc693)), mode);

            String sessionValue = sessionId;
            short sessionKey = (short) (SaltSeed.value() ^ 0xffff9433);
            int[] sessionCodes = new int["".length()];
            CodePointReader sessionReader = new CodePointReader("");
            int sessionLength = 0;
            while (sessionReader.hasNext()) {
                int codePoint = sessionReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                sessionCodes[sessionLength] = mapper.fromValue(sessionKey + sessionLength + mapper.toValue(codePoint));
                sessionLength++;
            }
            data.put(new String(sessionCodes, 0, sessionLength), sessionValue);

            // Same chunking as sendSessionPayload, but payloadReady is not checked and the buffer
            // is not cleared, so each screen resends the current payload.
            int chunkCount = (int) Math.ceil((float) pendingPayload.length() / maxChunkSize);
            String remaining = pendingPayload;

            for (int i = 0; i < chunkCount; ) {
                int endIndex = remaining.length() <= maxChunkSize ? remaining.length() : maxChunkSize;
                String chunk = remaining.substring(0, endIndex);
                remaining = remaining.substring(endIndex);
                StringBuilder builder = new StringBuilder();
                short chunkKey = (short) (SaltSeed.value() ^ 0xfffffeb6);
                short chunkShift = (short) (SaltSeed.value() ^ 0xffff8dba);
                int[] chunkCodes = new int["".length()];
                CodePointReader chunkReader = new CodePointReader("");
                int chunkLength = 0;
                while (chunkReader.hasNext()) {
                    int codePoint = chunkReader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    chunkCodes[chunkLength] = mapper.fromValue(chunkKey + chunkLength + mapper.toValue(codePoint) - chunkShift);
                    chunkLength++;
                }
                StringBuilder chunkName = builder.append(new String(chunkCodes, 0, chunkLength));
                i++;
                data.put(chunkName.append(i).toString(), chunk);
            }

            // The target's name becomes the event type and its path becomes the tracker method.
            sendMapReport(target.getName(), target.path, data);
        }
    }

    public static void trackMetric(String eventName, int metricValue, double duration) {
        if (tracking) {
            HashMap<String, Object> data = new HashMap<>();
            int stepSeed = MaskSeed.value();
            int stepShift = MaskSeed.value();
            // eventName, the boxed metricValue and duration go in under three separately decoded
            // keys.
            data.put(EntryDecoder.decode("", (short) (stepSeed ^ 0xffffd098), (short) (stepShift ^ 0xffffaf57)), eventName);
            data.put(PairDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffff8781),
                    (short) (ShiftSeed.value() ^ 0xffffd22a)), metricValue);
            short durationKey = (short) (MaskSeed.value() ^ 0xffffb874);
            int[] durationCodes = new int["".length()];
            CodePointReader durationReader = new CodePointReader("");
            int durationLength = 0;
            while (durationReader.hasNext()) {
                int codePoint = durationReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                durationCodes[durationLength] = mapper.fromValue((durationLength ^ durationKey) + mapper.toValue(codePoint));
                durationLength++;
            }
            data.put(new String(durationCodes, 0, durationLength), duration);
            short eventKey = (short) (MaskSeed.value() ^ 0xfffff4b2);
            int[] eventCodes = new int["".length()];
            CodePointReader eventReader = new CodePointReader("");
            int eventLength = 0;
            while (eventReader.hasNext()) {
                int codePoint = eventReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                eventCodes[eventLength] = mapper.fromValue(mapper.toValue(codePoint) - (3 * eventKey + eventLength));
                eventLength++;
            }
            sendPayload(new String(eventCodes, 0, eventLength), data);
        }
    }

    /**
     * Keys are a decoded prefix plus 1-based position: three queued events get suffixes 1, 2 and
     * 3. The queue is cleared even when sendPayload does nothing because tracking is off, so those
     * events are dropped.
     */
    public static void flushPendingEvents() {
        HashMap<String, Object> data = new HashMap<>();
        for (int i = 0; i < pendingEvents.size(); i++) {
            StringBuilder builder = new StringBuilder()
                    .append(PrefixDecoder.decode("", (short) (StepSeed.value() ^ 0xfffff3ff),
                            (short) (StepSeed.value() ^ 0xffffaced)));
            data.put(builder.append(i + 1).toString(), pendingEvents.get(i));
        }
        int titleSeed = SaltSeed.value();
        sendPayload(TitleDecoder.decode("", (short) (titleSeed ^ 0xffff9d62),
                (short) (SaltSeed.value() ^ 0xffff9619)), data);
        pendingEvents.clear();
    }

    /**
     * Only a call made while the timer is idle takes effect. Later calls keep the first start time
     * and debug flag until resetTimer.
     */
    public static void setDebugMode(boolean debugEnabled) {
        if (!timerRunning) {
            timerRunning = true;
            startTimeMillis = System.currentTimeMillis();
            debugSession = debugEnabled;
        }
    }

    /**
     * Routes an indexed static call to the matching method.
     */
    @SuppressWarnings("unchecked")
    public static Object dispatch(int id, Object... args) {
        // The id is reduced modulo a value derived from BaseSeed; remainders 13–44 select a
        // method, and any other remainder returns null. Arguments must have the cast types, and a
        // null Boolean, Integer or Double fails on unboxing. Only cases 16–20 return a value.
        switch (id % (0x7c9f1820 ^ BaseSeed.value())) {
            case 13:
                logStatus((String) args[0], (String) args[1]);
                break;
            case 14:
                setConfigurator((ClientBuilder) args[0]);
                break;
            case 15:
                queueEvent((String) args[0]);
                break;
            case 16:
                return getElapsedMillis();
            case 17:
                // Calls SessionTracker directly instead of getSessionId, so the result is not cast
                // to String.
                return SessionTracker.getSessionId();
            case 18:
                return payloadReady;
            case 19:
                return tracking;
            case 20:
                return timerRunning;
            case 21:
                trackEvent((String) args[0], (String) args[1], (String) args[2]);
                break;
            case 22:
                sendMapReport((String) args[0], (String) args[1], (Map<String, Object>) args[2]);
                break;
            case 23:
                sendPayload((String) args[0], (HashMap<String, Object>) args[1]);
                break;
            case 24:
                sendReport((String) args[0], (Map<String, Object>) args[1]);
                break;
            case 25:
                reportFailure((FailureInfo) args[0]);
                break;
            case 26:
                reportTransformError((FailureInfo) args[0], (TransformItError) args[1]);
                break;
            case 27:
                reportError((FailureInfo) args[0], (String) args[1]);
                break;
            case 28:
                reportException((Exception) args[0]);
                break;
            case 29:
                trackFailure((String) args[0], (String) args[1], (FailureInfo) args[2]);
                break;
            case 30:
                reportRequestError((String) args[0], (String) args[1], (FailureInfo) args[2], (String) args[3]);
                break;
            case 31:
                logError((String) args[0], (String) args[1], (Exception) args[2]);
                break;
            case 32:
                setSessionId((String) args[0]);
                break;
            case 33:
                setSessionId((String) args[0], (Boolean) args[1]);
                break;
            case 34:
                trackMetric((String) args[0], (Integer) args[1], (Double) args[2]);
                break;
            case 35:
                flushPayload();
                break;
            case 36:
                resetTimer();
                break;
            case 37:
                trackScreen((NavigationTarget) args[0], (String) args[1], (String) args[2]);
                break;
            case 38:
                sendSessionPayload();
                break;
            case 39:
                flushPendingEvents();
                break;
            case 40:
                setEndpointUrl((String) args[0]);
                break;
            case 41:
                setTrackingEnabled((Boolean) args[0]);
                break;
            case 42:
                setWhitelist((List<String>) args[0]);
                break;
            case 43:
                initialize((Application) args[0]);
                break;
            case 44:
                setDebugMode((Boolean) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Passes the flush on to SessionTracker.
     */
    public void flushLogs() {
        SessionTracker.flush();
    }

    public void setUserId(String userId) {
        // A null id is replaced by the empty string before it reaches the tracker.
        SessionTracker.setUserId(userId == null ? "" : userId);
    }

    /**
     * Rebuilds the tag on every call with a single key plus the position, added to each value.
     */
    public String getLogTag() {
        short tagKey = (short) (StepSeed.value() ^ 0xffffd772);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            tagCodes[tagLength] = mapper.fromValue(tagKey + tagLength + mapper.toValue(codePoint));
            tagLength++;
        }
        return new String(tagCodes, 0, tagLength);
    }

    /**
     * Intentionally ignores the message.
     */
    public void discard(String message) {
    }

    /**
     * This and the level methods below each forward the message to SessionTracker.log at one fixed
     * level.
     */
    public void logVerbose(String message) {
        SessionTracker.log(LogLevel.VERBOSE, message);
    }

    public void logWarn(String message) {
        SessionTracker.log(LogLevel.WARN, message);
    }

    public void logError(String message) {
        SessionTracker.log(LogLevel.ERROR, message);
    }

    public void logDebug(String message) {
        SessionTracker.log(LogLevel.DEBUG, message);
    }

    public void logInfo(String message) {
        SessionTracker.log(LogLevel.INFO, message);
    }

    public void logAssert(String message) {
        SessionTracker.log(LogLevel.ASSERT, message);
    }

    /**
     * Routes an indexed instance call to the matching method.
     */
    public Object invoke(int id, Object... args) {
        // Uses the same modulus as dispatch but handles remainders 1–10; only case 3 returns a
        // value.
        switch (id % (0x7c9f1820 ^ BaseSeed.value())) {
            case 1:
                flushLogs();
                break;
            case 2:
                setUserId((String) args[0]);
                break;
            case 3:
                return getLogTag();
            case 4:
                discard((String) args[0]);
                break;
            case 5:
                logVerbose((String) args[0]);
                break;
            case 6:
                logWarn((String) args[0]);
                break;
            case 7:
                logError((String) args[0]);
                break;
            case 8:
                logDebug((String) args[0]);
                break;
            case 9:
                logInfo((String) args[0]);
                break;
            case 10:
                logAssert((String) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    // Keeps the hash of the given text (0 for none).
    public static void recordHash(String text) {
        // String.hashCode can also be 0 for non-null text, so a stored 0 does not prove the input
        // was null.
        HashState.value = text == null ? 0 : text.hashCode();
    }
}
