/*
 * Opens an HTTP connection for one request, applies the caller's headers plus cookie and cache
 * settings, and follows redirects up to a fixed hop limit. connect() drives the path: it adds the
 * requestData headers, calls prepareConnection, records the headers, connects, and then replaces
 * the connection for each redirect hop, collecting each Location into redirects. getLastRedirect
 * reads that list afterwards. adjustTimeout rebuilds client from elapsed time, and restart swaps
 * client and cookie before throwing. dispatch offers the same operations by integer code and
 * rethrows any failure unchanged.
 */
package app.core;

import android.text.TextUtils;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RedirectingCall {
    public String cookie;
    /**
     * Cache settings are applied by prepareConnection and rebuilt by adjustTimeout. Both
     * dereference this field, so it must be non-null when they run.
     */
    public CacheControl client;
    public final String url;
    public final StringMultiMap requestData;
    public final int requestId;
    /**
     * Holds the headers captured by connect() just before connecting.
     */
    public Map<String, List<String>> responseHeaders;
    /**
     * Null until connect() runs. Afterwards it holds the followed Location values in order, and it
     * is empty when no redirect completed.
     */
    public List<String> redirects;

    public RedirectingCall(CacheControl client, int requestId,
                           String url, String cookie,
                           StringMultiMap map) {
        this.requestId = requestId;
        this.url = url;
        this.cookie = cookie;
        this.requestData = map;
        this.client = client;
    }

    /**
     * Throws IllegalAccessException when a redirect lacks a Location or the hop limit is reached.
     * IOException comes from opening or using the connection itself.
     */
    public HttpConnection connect() throws IOException, IllegalAccessException {
        HttpConnection connection = ProviderHolder.getInstance().openConnection(url);
        if (requestData != null && requestData.valuesByKey != null) {
            // The log message is built only when Logger2.enabled is set, so disabled logging skips
            // that work entirely.
            if (Logger2.enabled) {
                Object[] logArgs = {this.requestId, requestData.valuesByKey};
                int seed = SaltSource.current();
                short shift = (short) ((seed | 0xffffe822) & (~seed | ~-6110));
                short offset = (short) (SaltSource.current() ^ 0xffff8c6e);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    chars[length] = mapper.fromOffset(shift + length + mapper.toOffset(codePoint) - offset);
                    length++;
                }
                Logger2.debug(this, new String(chars, 0, length), logArgs);
            }
            // Each value is added separately under its key, so a key with three values yields
            // three headers. A null value list adds nothing for that key.
            Map<String, List<String>> map = requestData.valuesByKey;
            Iterator entryIterator = map.entrySet().iterator();

            while(entryIterator.hasNext()) {
                Map.Entry<String, List<String>> entry = (Map.Entry)entryIterator.next();
                String key = (String)entry.getKey();
                List<String> values = (List)entry.getValue();
                if (values != null) {
                    Iterator valueIterator = values.iterator();

                    while(valueIterator.hasNext()) {
                        String value = (String)valueIterator.next();
                        connection.addHeader(key, value);
                    }
                }
            }
        }

        // prepareConnection runs after the caller headers, so its cookie and cache headers are
        // added after them.
        this.prepareConnection(connection);
        int headerSeed1 = CipherSeed.current();
        int headerSeed2 = CipherSeed.current();
        String headerName = TextDecoder.decode("", (short) (~8569 & headerSeed1 | ~headerSeed1 & 0x2179),
                (short) (~6071 & headerSeed2 | ~headerSeed2 & 0x17b7));
        // Falls back to the default value unless the caller supplied this header.
        if (requestData == null || requestData.valuesByKey.get(headerName) == null) {
            connection.addHeader(headerName, MessageFormatter.defaultHeaderValue());
        }

        // These headers are passed to RequestTask.buildRequest for every redirect, so each hop
        // carries the same header set as the first request.
        this.responseHeaders = connection.getRequestHeaders();
        if (Logger2.enabled) {
            Object[] logArgs = {this.requestId, this.responseHeaders};
            int seed = MaskSeed.current();
            Logger2.warn(this, StringUnmasker.unmask("", (short) ((seed | 0xffffc7b0) & (~seed | ~-14416))), logArgs);
        }

        connection.connect();
        this.redirects = new ArrayList();
        Map<String, List<String>> headers = this.responseHeaders;
        List<String> redirects = this.redirects;
        int code = connection.getResponseCode();
        short locationShift = (short) (ShiftSeed.current() ^ 0xfffff0be);
        int locationSeed = ShiftSeed.current();
        short locationStep = (short) ((locationSeed | 0xffffeff6) & (~locationSeed | ~-4106));
        int[] locationChars = new int["".length()];
        CodePointIterator locationIterator = new CodePointIterator("");
        int locationLength = 0;
        while (locationIterator.hasNext()) {
            int codePoint = locationIterator.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toOffset(codePoint);
            short key = ShortKeys.table[locationLength % ShortKeys.table.length];
            int mask = locationShift + locationShift + locationLength * locationStep;
            locationChars[locationLength] = mapper.fromOffset((mask ^ key) + value);
            locationLength++;
        }
        String locationHeader = new String(locationChars, 0, locationLength);
        // The Location header name is computed once and reused for every hop in the loop below.
        String location = connection.getHeaderField(locationHeader);
        List<String> history = new ArrayList();
        int redirectCount = 0;

        // Only statuses 300, 301, 302, 303, 307 and 308 are followed. Any other code, 304
        // included, ends the loop and returns the current connection.
        while(code == 301 || code == 302 || code == 303 || code == 300 || code == 307 || code == 308) {
            // A redirect status without a Location header aborts with IllegalAccessException,
            // carrying the status and the response headers.
            if (location == null) {
                Object[] errorArgs = {code, connection.getResponseHeaders()};
                int seed1 = XorSeed.current();
                int seed2 = XorSeed.current();
                throw new IllegalAccessException(MessageFormatter.format(LookupHelper.convertChars("",
                        (short) ((seed1 | 0x7682) & (~seed1 | ~30338)), (short) ((seed2 | 0x209e) & (~seed2 | ~8350))),
                        errorArgs));
            }

            if (Logger2.enabled) {
                Object[] logArgs = {location, code, history};
                int seed = XorSeed.current();
                short base = (short) (~17413 & seed | ~seed & 0x4405);
                short offset = (short) (XorSeed.current() ^ 0x792f);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    chars[length] = mapper.fromOffset(base + length + mapper.toOffset(codePoint) + offset);
                    length++;
                }
                Logger2.warn(RedirectingCall.class, new String(chars, 0, length), logArgs);
            }

            // Each hop closes the old connection before building one for the new Location, so only
            // the final connection is returned open.
            connection.disconnect();
            connection = RequestTask.buildRequest(headers, location);
            history.add(location);
            connection.connect();
            code = connection.getResponseCode();
            location = connection.getHeaderField(locationHeader);
            // The counter is checked after the hop is made and its status read. In a long redirect
            // chain the tenth hop throws even if its own response is not a redirect, so at most
            // nine hops complete normally.
            ++redirectCount;
            if (redirectCount >= 10) {
                Object[] limitArgs = {history};
                int limitSeed1 = CipherSeed.current();
                short limitBase = (short) (~23461 & limitSeed1 | ~limitSeed1 & 0x5ba5);
                int limitSeed2 = CipherSeed.current();
                short limitStep = (short) ((limitSeed2 | 0x6e2e) & (~limitSeed2 | ~28206));
                int[] limitChars = new int["".length()];
                CodePointIterator limitIterator = new CodePointIterator("");
                int limitLength = 0;
                while (limitIterator.hasNext()) {
                    int codePoint = limitIterator.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int value = mapper.toOffset(codePoint);
                    int mask = limitLength * limitStep;
                    limitChars[limitLength] = mapper.fromOffset(value - (mask ^ limitBase));
                    limitLength++;
                }
                throw new IllegalAccessException(MessageFormatter.format(new String(limitChars, 0, limitLength), limitArgs));
            }
        }

        // history is copied into redirects only after the loop. A thrown exception therefore
        // leaves redirects as the empty list created above.
        if (redirects != null) {
            redirects.addAll(history);
        }

        if (Logger2.enabled) {
            Object[] logArgs = {this.requestId, connection.getResponseHeaders()};
            int seed = OffsetSeed.current();
            Logger2.warn(this, CharUnmasker.reveal("", (short) ((seed | 0xffffcadd) & (~seed | ~-13603))), logArgs);
        }

        return connection;
    }

    /**
     * Returns the last Location followed, or null when connect() has not run or no redirect was
     * followed.
     */
    public String getLastRedirect() {
        return this.redirects != null && !this.redirects.isEmpty() ? (String)this.redirects.get(this.redirects.size() - 1) : null;
    }

    /**
     * A null client is rejected with IllegalArgumentException before any field changes. Otherwise
     * client and cookie are replaced and DataStoreException is thrown with this call attached, so
     * the method never returns normally.
     */
    public void restart(CacheControl client, String cookie) throws DataStoreException {
        if (client == null) {
            throw new IllegalArgumentException();
        } else {
            this.client = client;
            this.cookie = cookie;
            throw new DataStoreException(this);
        }
    }

    /**
     * When duration equals client.timestamp, only an info message is logged. Otherwise the stale
     * allowance shrinks by the time elapsed since that timestamp.
     */
    public void adjustTimeout(long duration) {
        if (duration == this.client.timestamp) {
            Object[] logArgs = new Object[0];
            int seed1 = ShiftSeed.current();
            short base = (short) ((seed1 | 0xffffd2c1) & (~seed1 | ~-11583));
            int seed2 = ShiftSeed.current();
            short step = (short) ((seed2 | 0xfffff0d6) & (~seed2 | ~-3882));
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int value = mapper.toOffset(codePoint);
                int mask = length * step;
                chars[length] = mapper.fromOffset((base ^ mask) + value);
                length++;
            }
            Logger2.info(this, new String(chars, 0, length), logArgs);
        } else {
            // Example: timestamp 100, duration 130 and maxStaleSeconds 60 give elapsed 30 and
            // staleSeconds 30. maxAgeSeconds and minFreshSeconds carry over, and duration is
            // passed as the new second argument.
            long elapsed = duration - this.client.timestamp;
            long staleSeconds = this.client.maxStaleSeconds - elapsed;
            this.client = TextVisibilityWatcher.makeRange(this.client.maxAgeSeconds, duration, this.client.minFreshSeconds, staleSeconds);
            if (Logger2.enabled) {
                Object[] logArgs = {this.client};
                int seed = RandomSeeds.nextInt3();
                Logger2.traceLog(this, ObjectObservable.encode("", (short) (~23885 & seed | ~seed & 0x5d4d),
                        (short) (RandomSeeds.nextInt3() ^ 0x773d)), logArgs);
            }

        }
    }

    /**
     * A true result from setLongHeader ends the method early, skipping both the cookie header and
     * client.writeTo.
     */
    private void prepareConnection(HttpConnection connection) throws ProtocolException {
        if (connection.setLongHeader(this.cookie, this.client.maxAgeSeconds)) {
            return;
        }
        // A null or empty cookie adds no header, as TextUtils.isEmpty treats both as empty.
        if (!TextUtils.isEmpty(this.cookie)) {
            String cookieValue = this.cookie;
            int seed = XorSeed.current();
            short base = (short) (~17885 & seed | ~seed & 0x45dd);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                chars[length] = mapper.fromOffset(base + length + mapper.toOffset(codePoint));
                length++;
            }
            connection.addHeader(new String(chars, 0, length), cookieValue);
        }

        // client.writeTo runs last, after the cookie header, whenever setLongHeader returned
        // false.
        this.client.writeTo(connection);
    }

    /**
     * Routes an integer code to one of the methods above, and unmatched codes return null. Case 3
     * only ever ends by throwing, because restart always throws.
     */
    public Object dispatch(int code, Object... args) {
        try {
            switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 1:
                    return connect();
                case 2:
                    return getLastRedirect();
                case 3:
                    restart((CacheControl) args[0], (String) args[1]);
                    return null;
                case 4:
                    adjustTimeout((Long) args[0]);
                    return null;
                case 7:
                    prepareConnection((HttpConnection) args[0]);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
