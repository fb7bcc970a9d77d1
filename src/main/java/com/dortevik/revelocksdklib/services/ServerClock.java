/*
 * Keeps a process-wide estimate of server time as an offset from a replaceable local time source.
 * While not yet synced, each addListener call sends an HTTP request. ClockSyncCallback then parses
 * a header from the response, stores the time and offset, and marks the clock synced, after which
 * listeners are notified at once. All sync state is static, so every instance shares it.
 * getLastSync adds the offset to local time to give the estimated server time.
 */
package com.dortevik.revelocksdklib.services;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import app.core.CodecBase;
import app.core.RandomSource;
import app.core.ResourceStrings;
import app.core.Sequence;
import app.core.StringCharReader;
import com.dortevik.revelocksdklib.utils.injection.Component2;
import com.dortevik.revelocksdklib.utils.injection.Inject2;

@Component2
public class ServerClock implements OrientationSource {
    public static final String tag;

    public final ConfigService store;
    public final HttpClient client;

    /**
     * State shared across all instances. The clock is created lazily, ClockSyncCallback sets
     * offset and cachedTime, and synced decides whether addListener sends a request.
     */
    public static TimeSource clock = null;
    public static long offset = 0;
    public static Long cachedTime;
    public static boolean synced = false;

    static {
        short key = (short) (Sequence.seed() ^ 0xffff8235);
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodecBase codec = CodecBase.forChar(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + index));
            index++;
        }
        tag = new String(codes, 0, index);
    }

    @Inject2
    public ServerClock(ConfigService store, HttpClient client) {
        this.store = store;
        this.client = client;
    }

    public interface TimeSource {
        long now();
    }

    @Override
    public void addListener(Listener listener) {
        // Once synced, the listener runs immediately on the caller's thread and no request is
        // sent.
        if (!synced) {
            String appKey = store.getAppKey();
            client.send(appKey, buildRequest(), new ClockSyncCallback(this,listener));
        } else {
            listener.onEvent();
        }
    }

    private HttpClient.RequestHeaders buildRequest() {
        HttpClient.RequestHeaders headers = new HttpClient.RequestHeaders();
        String key = store.getHeaderName();
        String value = store.getHeaderValue();
        // The extra header is added only when both name and value are configured; otherwise the
        // request goes without it.
        if (key != null && value != null) {
            headers.headers.put(key, value);
        }
        return headers;
    }

    public static long getClockSkew() {
        return getNow();
    }

    public static long getNow() {
        // Falls back to a new LocalClock when no source is set, so setClock(null) reverts to
        // wall-clock time on the next call.
        if (clock == null) {
            clock = getClock();
        }
        return clock.now();
    }

    public static Long setCachedTime(Long time) {
        cachedTime = time;
        return cachedTime;
    }

    public static long getOffset() {
        return offset;
    }

    public static long setOffset(long offsetValue) {
        offset = offsetValue;
        return offset;
    }

    public static Long getCachedTime() {
        return cachedTime;
    }

    public static long getSyncedOffset() {
        return offset;
    }

    public static String getTimeZoneId() {
        return new GregorianCalendar().getTimeZone().getID();
    }

    public long getCurrentTime() {
        return ServerClock.getLastSync();
    }

    /**
     * Parse server timestamp
     * @param timestamp timestamp string
     * @return parsed time in milliseconds, or the clock's current time if parsing fails
     */
    public static long parseServerTime(String timestamp) {
        return parseLocalDate(timestamp);
    }

    public static long getLastSync() {
        // With an offset of 1,000 and a local time of 1,005,000 ms, this returns 1,006,000. Before
        // any sync the offset is 0, so it equals local time.
        long now = getNow() + offset;
        Logger2.isWarningEnabled();
        return now;
    }

    public static boolean setSynced(boolean synced) {
        ServerClock.synced = synced;
        return ServerClock.synced;
    }

    public static long parseLocalDate(String timestamp) {
        // The pattern is decoded on each call and uses Locale.US, so parsing does not depend on
        // the device locale.
        SimpleDateFormat format = new SimpleDateFormat(
                ResourceStrings.decode("", (short) (RandomSource.seed() ^ 0xffffd6ab)),
                Locale.US
        );
        try {
            Date parsed = format.parse(timestamp);
            // A null or unparseable timestamp falls back to the current local time, which makes
            // the offset computed from it close to zero.
            return parsed != null ? parsed.getTime() : getNow();
        } catch (Exception ignored) {
            return getNow();
        }
    }

    public static void setClock(TimeSource source) {
        // Replaces the time source behind getNow for all instances.
        clock = source;
    }

    public static TimeSource getClock() {
        return new LocalClock();
    }
}
