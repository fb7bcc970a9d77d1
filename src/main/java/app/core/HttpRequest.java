/*
 * Builds and sends a single HTTP request. The constructor fixes the URL and method, and fluent
 * setters fill the header and parameter maps, the body, the timeouts and the retry count.
 * Execution then opens an HttpURLConnection, writes the body, reads the response and wraps the
 * code and text in a Descriptor. Every instance method passes an int selector and positional
 * arguments to the private dispatch, and every static helper does the same through dispatchStatic,
 * so state is shared through the fields rather than passed between calls. Each selector is reduced
 * modulo a value derived at runtime from RandomSeeds.nextInt3(), so that value decides which
 * branch a selector reaches. The connection and URL are built from the fields when the request
 * runs, so those fields must be set beforehand.
 */
package app.core;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A mutable request. url and method never change after construction, while params and headers are
 * final references whose contents the setters change. Each public setter casts whatever dispatch
 * returns to HttpRequest2, so chaining relies on the branch reached returning this.
 */
public class HttpRequest implements HttpRequest2 {
    public static long SERIAL_ID = -3589550218733891694L;
    /**
     * Serves as the base of the query string that the URL-building branch produces, and appears in
     * the attempt log lines.
     */
    public final String url;
    public final HttpMethod method;
    public final Map<String, String> params;
    public final Map<String, String> headers;
    /**
     * Written to the connection only by the POST path. The string, JSONObject and JSONArray setter
     * branches each replace the previous body completely.
     */
    public String body;
    /**
     * Both timeouts are in milliseconds, as HttpURLConnection expects. The seconds-based branches
     * multiply by 1000, so passing 35 there restores this default of 35000.
     */
    public int connectTimeout = 35000;
    public int readTimeout = 35000;
    /**
     * The send loop starts attempt at 1 and stops once attempt reaches this value, so 0 and 1 both
     * give one attempt and 3 gives at most three.
     */
    public int maxRetries = 0;

    /**
     * Starts with empty HashMaps and an empty body. A request built without setters therefore has
     * no query string, and a POST writes no payload because of the length check.
     */
    public HttpRequest(String url, HttpMethod method) {
        this.url = url;
        this.method = method;
        this.params = new HashMap();
        this.headers = new HashMap();
        this.body = "";
    }

    @Override // app.core.HttpRequest2
    public HttpRequest2 addParam(Map.Entry<String, String> entry) {
        // The entry reaches whichever branch the selector leads to as arr[0].
        return (HttpRequest2) dispatch(466899, entry);
    }

    /**
     * Every instance operation runs through this switch. Arguments arrive in arr in a fixed order
     * and are cast without checks, and a remainder that matches no case returns null. The outer
     * catch passes any Throwable to rethrow unchanged, which lets IOException and other checked
     * exceptions escape methods that declare none.
     */
    private Object dispatch(int i, Object... arr) {
        try {
            // the selector is reduced by a runtime key to pick the operation
            switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                // Receives a status code and a response body, and inspects only a 400 with a
                // non-null body. The body is lowercased and then searched for a marker string
                // built one character at a time from StringCharReader, through CodecBase steps, a
                // Sequence seed and the shared JsonMapAccessor.decodeTable.
                case 1: {
                    int code = (Integer) arr[0];
                    String responseBody = (String) arr[1];
                    if (code == 400 && responseBody != null) {
                        String lowerCase = responseBody.toLowerCase();
                        short markerSeed = (short) (Sequence.nextInt() ^ 0xfffff9e8);
                        // The array has one slot for each character of the reader's source string.
                        // markerIndex counts the filled slots, so the String constructor takes
                        // exactly that many.
                        int[] markerChars = new int["".length()];
                        StringCharReader markerReader = new StringCharReader("");
                        int markerIndex = 0;
                        while (markerReader.hasNext()) {
                            int next = markerReader.nextChar();
                            CodecBase codec = CodecBase.forCode(next);
                            int encoded = codec.encodeStep(next);
                            short[] table = JsonMapAccessor.decodeTable;
                            // The table index wraps around with a modulo, so the keys repeat every
                            // table.length characters. With a 4-entry table, for example, index 5
                            // uses entry 1.
                            short key = table[markerIndex % table.length];
                            // Each decoded value mixes the table key with twice the seed plus the
                            // position, so the same input character decodes differently at
                            // different indexes.
                            markerChars[markerIndex] = codec.decodeStep((key ^ (markerSeed + markerSeed + markerIndex)) + encoded);
                            markerIndex++;
                        }
                        if (lowerCase.contains(new String(markerChars, 0, markerIndex))) {
                            // When the marker matches, LogFactory logging is switched off first
                            // and then a decoded entry is passed to DialogClickListener2.logEntry.
                            LogFactory.setEnabled(false);
                            int classSeed = SeedStore.classSeed();
                            DialogClickListener2.logEntry(BlockingFuture.decodeString("",
                                    (short) ((classSeed | 0xffff85ea) & (~classSeed | ~-31254))), false);
                        }
                    }
                    // The result is null on every path through this branch. recordResult is void
                    // and discards it.
                    return null;
                }
                // Tests a single header. The result is true only when headers holds the decoded
                // name and its value equals a second decoded string. It is false when the name is
                // absent, when the name maps to null, or when the value differs.
                case 2: {
                    Map<String, String> map = this.headers;
                    boolean matches = true;
                    int keySeed = SeedStore.classSeed();
                    // The expression (seed | C) & (~seed | ~K) turns the class seed into a 16-bit
                    // mask, so the decoded header name depends on SeedStore.classSeed() at the
                    // time of the call.
                    short keyMask = (short) ((keySeed | 0xffff98f9) & (~keySeed | ~-26375));
                    int[] keyChars = new int["".length()];
                    StringCharReader keyReader = new StringCharReader("");
                    int keyIndex = 0;
                    while (keyReader.hasNext()) {
                        int next = keyReader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        int encoded = codec.encodeStep(next);
                        keyChars[keyIndex] = codec.decodeStep(encoded - (keyMask + keyMask + keyIndex));
                        keyIndex++;
                    }
                    String headerName = new String(keyChars, 0, keyIndex);
                    boolean enabled = false;
                    // enabled keeps its false default unless the name is present, and only then
                    // takes the result of the value comparison.
                    if (map != null && map.containsKey(headerName)) {
                        String headerValue = this.headers.get(headerName);
                        if (headerValue != null) {
                            int valueSeed = IntSource.nextInt();
                            short valueMask = (short) (~-20929 & valueSeed | ~valueSeed & ~0x51c0);
                            int[] valueChars = new int["".length()];
                            StringCharReader valueReader = new StringCharReader("");
                            int valueIndex = 0;
                            while (valueReader.hasNext()) {
                                int next = valueReader.nextChar();
                                CodecBase codec = CodecBase.forCode(next);
                                int encoded = codec.encodeStep(next);
                                valueChars[valueIndex] = codec.decodeStep(valueMask + valueIndex + encoded);
                                valueIndex++;
                            }
                            if (!headerValue.equals(new String(valueChars, 0, valueIndex))) {
                                matches = false;
                            }
                        } else {
                            matches = false;
                        }
                        enabled = matches;
                    }
                    return enabled;
                }
                // Opens the connection and configures it without connecting. The URL comes from
                // getUrl, so query parameters are already appended. Timeouts, method, caching and
                // headers are all applied before the output stream is requested, because
                // HttpURLConnection rejects property changes once it is connected.
                case 3: {
                    String requestUrl = getUrl();
                    HttpURLConnection connection = (HttpURLConnection) new URL(requestUrl).openConnection();
                    // HTTPS connections get a PinningHostnameVerifier in place of the verifier
                    // they would otherwise use. Plain HTTP connections skip this step.
                    if (connection instanceof HttpsURLConnection) {
                        ((HttpsURLConnection) connection).setHostnameVerifier(new PinningHostnameVerifier());
                    }
                    connection.setReadTimeout(this.readTimeout);
                    connection.setConnectTimeout(this.connectTimeout);
                    // The enum constant's name is used as the HTTP verb. setRequestMethod throws
                    // ProtocolException for a name it does not accept, and dispatch passes that
                    // on.
                    connection.setRequestMethod(this.method.name());
                    connection.setUseCaches(false);
                    // Applies the current JVM-wide redirect setting to this connection as it
                    // stands at the moment of the call.
                    connection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
                    // Headers go on in HashMap iteration order. The map holds one value per name,
                    // and setRequestProperty replaces rather than appends.
                    for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                        connection.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                    connection.setDoInput(true);
                    // Only POST writes a payload. Under any other method the body field is ignored
                    // even when it is set.
                    if (this.method.equals(HttpMethod.POST)) {
                        connection.setDoOutput(true);
                        String currentBody = this.body;
                        // A null or empty body opens no output stream and writes nothing, although
                        // doOutput has already been set to true.
                        if (currentBody != null && currentBody.length() > 0) {
                            String requestBody = this.body;
                            int seed1 = SeedState.getSeedIndex();
                            short base = (short) ((seed1 | 0x3fe6) & (~seed1 | ~16358));
                            int seed2 = SeedState.getSeedIndex();
                            short offset = (short) (~8585 & seed2 | ~seed2 & 0x2189);
                            int[] charsetChars = new int["".length()];
                            StringCharReader charsetReader = new StringCharReader("");
                            int charsetIndex = 0;
                            while (charsetReader.hasNext()) {
                                int next = charsetReader.nextChar();
                                CodecBase codec = CodecBase.forCode(next);
                                charsetChars[charsetIndex] = codec.decodeStep(base + charsetIndex + codec.encodeStep(next) + offset);
                                charsetIndex++;
                            }
                            // The charset name comes from the decoding loop just above. An unknown
                            // name raises UnsupportedEncodingException, which reaches the caller
                            // through dispatch.
                            byte[] bytes = requestBody.getBytes(new String(charsetChars, 0, charsetIndex));
                            // The payload is assembled in memory before anything is sent. Closing
                            // the wrapping stream flushes it, and for gzip also writes the
                            // trailer, so toByteArray must be read only after close.
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            // Compression is decided per call through isGzipEnabled.
                            // DeflateGzipStream receives this request as well as the target
                            // buffer.
                            if (isGzipEnabled()) {
                                GZIPOutputStream gzipOutputStream = new DeflateGzipStream(this, byteArrayOutputStream);
                                gzipOutputStream.write(bytes);
                                gzipOutputStream.flush();
                                gzipOutputStream.close();
                            } else {
                                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(byteArrayOutputStream);
                                bufferedOutputStream.write(bytes);
                                bufferedOutputStream.flush();
                                bufferedOutputStream.close();
                            }
                            // For a POST, getOutputStream also establishes the connection, so
                            // every header must already be set at this point.
                            OutputStream outputStream = connection.getOutputStream();
                            outputStream.write(byteArrayOutputStream.toByteArray());
                            outputStream.close();
                        }
                    }
                    // When no body was written the connection is returned unconnected, and the
                    // send loop calls connect() itself.
                    return connection;
                }
                // Splits a map entry into its key and value and hands them to addHeader, which
                // enters dispatch again with its own selector.
                case 5319: {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) arr[0];
                    return addHeader(entry.getKey(), entry.getValue());
                }
                // Adds each entry of the given map through addParam. A null map adds nothing, and
                // the request is still returned for chaining.
                case 5347: {
                    Map<String, String> map = (Map<String, String>) arr[0];
                    if (map != null) {
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            addParam(entry);
                        }
                    }
                    return this;
                }
                // The JSON array is serialized immediately, so later changes to the JSONArray are
                // not reflected in the body.
                case 5431:
                    this.body = ((JSONArray) arr[0]).toString();
                    return this;
                // The count is stored as given, with no bound. Zero or negative values still
                // produce one attempt, because attempt starts at 1.
                case 5559:
                    this.maxRetries = (Integer) arr[0];
                    return this;
                // put replaces any earlier value under the same name, so the last call wins.
                case 5574:
                    this.headers.put((String) arr[0], (String) arr[1]);
                    return this;
                // Builds the complete request URL. Each parameter becomes the key, the pair
                // separator and the URL-encoded value, with paramSeparator between pairs. The
                // result follows a query-start marker, or only paramSeparator when the base URL
                // already contains that marker.
                case 5616: {
                    String baseUrl = this.url;
                    Map<String, String> query = this.params;
                    StringBuilder queryBuilder = new StringBuilder();
                    boolean empty = query.isEmpty();
                    short separatorSeed = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff81be);
                    int separatorSeed2 = MersenneTwisterRandom.randomInt();
                    String paramSeparator = IntRangeIterator.decrypt("", separatorSeed,
                            (short) (~-32124 & separatorSeed2 | ~separatorSeed2 & ~0x7d7b));
                    // The first entry is handled outside the loop so that no separator comes
                    // before it. Each later entry is preceded by one.
                    if (!empty) {
                        Iterator<Map.Entry<String, String>> iterator = query.entrySet().iterator();
                        Map.Entry<String, String> first = iterator.next();
                        // Keys are appended as they are, and only values pass through URLEncoder.
                        StringBuilder firstPair = new StringBuilder().append(first.getKey());
                        int seed1 = SeedStore.classSeed();
                        short base = (short) ((seed1 | 0xffffde5e) & (~seed1 | ~-8610));
                        int seed2 = SeedStore.classSeed();
                        short step = (short) ((seed2 | 0xffff9e36) & (~seed2 | ~-25034));
                        int[] pairChars = new int["".length()];
                        StringCharReader pairReader = new StringCharReader("");
                        int pairIndex = 0;
                        while (pairReader.hasNext()) {
                            int next = pairReader.nextChar();
                            CodecBase codec = CodecBase.forCode(next);
                            int encoded = codec.encodeStep(next);
                            short[] table = JsonMapAccessor.decodeTable;
                            short key = table[pairIndex % table.length];
                            int mask = pairIndex * step + base;
                            pairChars[pairIndex] = codec.decodeStep(encoded - (key ^ mask));
                            pairIndex++;
                        }
                        String pairSeparator = new String(pairChars, 0, pairIndex);
                        // A null value becomes an empty string, so the key still appears, followed
                        // by the pair separator and nothing.
                        String firstValue = first.getValue() != null ? first.getValue() : "";
                        int firstCharsetSeed = SeedStore.classSeed();
                        String firstCharset = LongWrapper.decodeString("",
                                (short) (~-29354 & firstCharsetSeed | ~firstCharsetSeed & ~0x72a9));
                        // If the decoded charset is unsupported, the stack trace is printed and
                        // the raw value is used as it is.
                        try {
                            firstValue = URLEncoder.encode(firstValue, firstCharset);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        queryBuilder.append(firstPair.append(pairSeparator).append(firstValue).toString());
                        // The same iterator continues after the first entry, so each remaining
                        // parameter is visited once, in HashMap order rather than insertion order.
                        while (iterator.hasNext()) {
                            Map.Entry<String, String> entry = iterator.next();
                            String value = entry.getValue() != null ? entry.getValue() : "";
                            int charsetSeed = SeedStore.classSeed();
                            // The charset name is decoded again for each entry, from a fresh class
                            // seed.
                            String charset = LongWrapper.decodeString("",
                                    (short) (~-29354 & charsetSeed | ~charsetSeed & ~0x72a9));
                            try {
                                value = URLEncoder.encode(value, charset);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            queryBuilder.append(paramSeparator + entry.getKey() + pairSeparator + value);
                        }
                    }
                    String queryString = queryBuilder.toString();
                    // With no parameters the base URL is returned unchanged, so no query marker is
                    // added.
                    if (queryString.isEmpty()) {
                        return baseUrl;
                    }
                    int querySeed1 = MersenneTwisterRandom.randomInt();
                    int querySeed2 = MersenneTwisterRandom.randomInt();
                    String queryStart = LookupHelperNames.decrypt("",
                            (short) (~-15858 & querySeed1 | ~querySeed1 & ~0x3df1),
                            (short) (~-18970 & querySeed2 | ~querySeed2 & ~0x4a19));
                    // Example: if the base already contains the marker and ends in paramSeparator,
                    // the query q is appended directly as base + q. Otherwise the result is base +
                    // paramSeparator + q.
                    if (baseUrl.contains(queryStart)) {
                        return baseUrl + (!baseUrl.endsWith(paramSeparator) ? paramSeparator + queryString : queryString);
                    }
                    // A base URL without the marker gets the marker inserted between itself and
                    // the query.
                    return baseUrl + queryStart + queryString;
                }
                // As in the array branch, the JSON object is converted to text immediately.
                case 5728:
                    this.body = ((JSONObject) arr[0]).toString();
                    return this;
                // The string is stored as it is. A null here makes the POST path skip writing a
                // payload.
                case 5799:
                    this.body = (String) arr[0];
                    return this;
                // Parameters follow the same rule as headers: one value per name, and the last put
                // wins.
                case 6023:
                    this.params.put((String) arr[0], (String) arr[1]);
                    return this;
                // Sends the request and retries as configured. Each pass opens a fresh connection
                // and reads the input stream on 200 or the error stream otherwise. It then logs
                // the outcome, calls recordResult and builds a Descriptor. A Throwable that is not
                // an Exception stops everything at once and is rethrown once cleanup is done.
                case 6079: {
                    short compressedBase = (short) (SeedGenerator.getSeed() ^ 0x17a4);
                    short compressedStep = (short) (SeedGenerator.getSeed() ^ 0x763d);
                    int[] compressedChars = new int["".length()];
                    StringCharReader compressedReader = new StringCharReader("");
                    int compressedIndex = 0;
                    while (compressedReader.hasNext()) {
                        int next = compressedReader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        int encoded = codec.encodeStep(next);
                        short[] table = JsonMapAccessor.decodeTable;
                        short key = table[compressedIndex % table.length];
                        int mask = compressedIndex * compressedStep + compressedBase;
                        compressedChars[compressedIndex] = codec.decodeStep(encoded - (mask ^ key));
                        compressedIndex++;
                    }
                    // Both tags are decoded once per call and label the log lines according to
                    // whether gzip is on.
                    String compressedTag = new String(compressedChars, 0, compressedIndex);
                    int plainSeed = RandomSource.nextInt2();
                    short plainMask = (short) ((plainSeed | 0xffffc173) & (~plainSeed | ~-16013));
                    int[] plainChars = new int["".length()];
                    StringCharReader plainReader = new StringCharReader("");
                    int plainIndex = 0;
                    while (plainReader.hasNext()) {
                        int next = plainReader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        plainChars[plainIndex] = codec.decodeStep(codec.encodeStep(next) - (plainMask ^ plainIndex));
                        plainIndex++;
                    }
                    String plainTag = new String(plainChars, 0, plainIndex);
                    // Replaced on every completed pass, so only the last attempt's outcome is
                    // returned.
                    Descriptor response = null;
                    int attempt = 1;
                    boolean finished;
                    do {
                        // Attempt numbers are logged only when maxRetries is positive.
                        if (this.maxRetries > 0) {
                            int prefixSeed1 = SeedGenerator.getSeed();
                            int prefixSeed2 = SeedGenerator.getSeed();
                            StringBuilder attemptLog = new StringBuilder().append(LookupHelperNames.decrypt("",
                                    (short) (~13346 & prefixSeed1 | ~prefixSeed1 & 0x3422),
                                    (short) ((prefixSeed2 | 0x10c1) & (~prefixSeed2 | ~4289))))
                                    .append(this.url);
                            int attemptSeed1 = SeedStore.classSeed();
                            short attemptBase = (short) ((attemptSeed1 | 0xfffffa13) & (~attemptSeed1 | ~-1517));
                            int attemptSeed2 = SeedStore.classSeed();
                            short attemptOffset = (short) ((attemptSeed2 | 0xffff9b94) & (~attemptSeed2 | ~-25708));
                            int[] attemptChars = new int["".length()];
                            StringCharReader attemptReader = new StringCharReader("");
                            int attemptIndex = 0;
                            while (attemptReader.hasNext()) {
                                int next = attemptReader.nextChar();
                                CodecBase codec = CodecBase.forCode(next);
                                int encoded = codec.encodeStep(next);
                                attemptChars[attemptIndex] = codec.decodeStep(attemptBase + attemptIndex + encoded + attemptOffset);
                                attemptIndex++;
                            }
                            DialogClickListener2.logEntry(attemptLog.append(new String(attemptChars, 0, attemptIndex))
                                    .append(attempt).toString(), false);
                        }
                        // Per-attempt state is reset at the top of each pass. failureCode stays -1
                        // unless a non-timeout Exception sets it to 999.
                        int failureCode = -1;
                        String responseBody = null;
                        finished = false;
                        int code = -1;
                        boolean success = false;
                        InputStream openStream = null;
                        HttpURLConnection openConnection = null;
                        String message = null;
                        Throwable fatal;
                        // These labeled blocks route control. A normal pass falls through to
                        // closing and continue. An Exception breaks out of failed to the error
                        // handling. Any other Throwable breaks out of cleanup to code that
                        // releases resources and rethrows.
                        cleanup: {
                            Exception error;
                            failed: {
                                HttpURLConnection connection;
                                InputStream inputStream;
                                try {
                                    // openConnection is stored before connect, so the error paths
                                    // can disconnect it even when connecting or reading fails.
                                    connection = openConnection2();
                                    openConnection = connection;
                                    connection.connect();
                                    code = connection.getResponseCode();
                                    // Only exactly 200 counts as success. Any other status,
                                    // including other 2xx codes, is read from the error stream and
                                    // can be retried.
                                    success = code == 200;
                                    // getErrorStream can return null when there is no error body.
                                    // The null check below then leaves responseBody null.
                                    inputStream = success ? connection.getInputStream() : connection.getErrorStream();
                                    openStream = inputStream;
                                    if (inputStream != null) {
                                        StringBuilder responseBuilder = new StringBuilder();
                                        int charsetSeed1 = MersenneTwisterRandom.randomInt();
                                        int charsetSeed2 = MersenneTwisterRandom.randomInt();
                                        String charset = TextDecoder.decode("",
                                                (short) (~-24702 & charsetSeed1 | ~charsetSeed1 & ~0x607d),
                                                (short) (~-26034 & charsetSeed2 | ~charsetSeed2 & ~0x65b1));
                                        try {
                                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset));
                                            // Reads at most 8192 characters per call until -1. A
                                            // 20000-character body, for example, needs at least
                                            // three reads (8192, 8192 and 3616).
                                            char[] buffer = new char[8192];
                                            while (true) {
                                                int read = bufferedReader.read(buffer);
                                                if (read == -1) {
                                                    break;
                                                }
                                                responseBuilder.append(buffer, 0, read);
                                            }
                                        } catch (Throwable t) {
                                            // A failure while reading is reported to CrashReporter
                                            // and swallowed, so whatever text was read before it
                                            // becomes the body.
                                            CrashReporter.reportThrowable(t, false);
                                        }
                                        responseBody = responseBuilder.toString();
                                        message = responseBody;
                                    }
                                    String separator = StringDecoderB.decodeSeparator("",
                                            (short) (MersenneTwisterRandom.randomInt() ^ 0xffffa360));
                                    // Success and failure lines share the method, gzip tag,
                                    // separator and code. Only the failure line also appends the
                                    // response body.
                                    if (success) {
                                        StringBuilder successLog = new StringBuilder().append(this.method);
                                        int labelSeed = SeedState.getSeedIndex();
                                        short labelMask = (short) (~18880 & labelSeed | ~labelSeed & 0x49c0);
                                        short labelStep = (short) (SeedState.getSeedIndex() ^ 0x5be0);
                                        int[] labelChars = new int["".length()];
                                        StringCharReader labelReader = new StringCharReader("");
                                        int labelIndex = 0;
                                        while (labelReader.hasNext()) {
                                            int next = labelReader.nextChar();
                                            CodecBase codec = CodecBase.forCode(next);
                                            int encoded = codec.encodeStep(next);
                                            int mask = labelIndex * labelStep;
                                            labelChars[labelIndex] = codec.decodeStep((labelMask ^ mask) + encoded);
                                            labelIndex++;
                                        }
                                        DialogClickListener2.logEntry(successLog.append(new String(labelChars, 0, labelIndex))
                                                .append(isGzipEnabled() ? compressedTag : plainTag).append(separator)
                                                .append(code).toString(), false);
                                    } else {
                                        StringBuilder failureLog = new StringBuilder().append(this.method);
                                        int labelSeed = MersenneTwisterRandom.randomInt();
                                        String failureLabel = LookupHelper.convertChars("",
                                                (short) (~-18487 & labelSeed | ~labelSeed & ~0x4836),
                                                (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9b1b));
                                        StringBuilder failureLine = failureLog.append(failureLabel)
                                                .append(isGzipEnabled() ? compressedTag : plainTag).append(separator)
                                                .append(code);
                                        int bodySeed = SeedState.getSeedIndex();
                                        short bodyMask = (short) (~23237 & bodySeed | ~bodySeed & 0x5ac5);
                                        int[] bodyChars = new int["".length()];
                                        StringCharReader bodyReader = new StringCharReader("");
                                        int bodyIndex = 0;
                                        while (bodyReader.hasNext()) {
                                            int next = bodyReader.nextChar();
                                            CodecBase codec = CodecBase.forCode(next);
                                            int encoded = codec.encodeStep(next);
                                            bodyChars[bodyIndex] = codec.decodeStep((bodyIndex ^ bodyMask) + encoded);
                                            bodyIndex++;
                                        }
                                        DialogClickListener2.logEntry(failureLine.append(new String(bodyChars, 0, bodyIndex))
                                                .append(responseBody).toString(), false);
                                    }
                                } catch (Exception e) {
                                    // Exceptions, including IOException and
                                    // SocketTimeoutException, count as a failed attempt that may
                                    // be retried.
                                    error = e;
                                    break failed;
                                } catch (Throwable t) {
                                    fatal = t;
                                    break cleanup;
                                }
                                // The stream is closed and the connection released before
                                // recording, on every normal pass.
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                                connection.disconnect();
                                recordResult(code, responseBody);
                                // Example: with maxRetries 3, a 500 on attempt 1 leaves finished
                                // false and attempt becomes 2. A 200 on any attempt ends the loop.
                                if (success || attempt >= this.maxRetries) {
                                    finished = true;
                                }
                                attempt++;
                                response = new Descriptor(code, responseBody);
                                // continue goes straight to the while condition, which reads the
                                // finished flag just updated.
                                continue;
                            }
                            boolean timedOut;
                            try {
                                // The failure message starts with whatever body was read before
                                // the exception, or null if nothing was read.
                                message = responseBody;
                                int errorSeed = SeedGenerator.getSeed();
                                StringBuilder errorLog = new StringBuilder().append(this.method)
                                        .append(CipherUtils.decryptString("", (short) (~5456 & errorSeed | ~errorSeed & 0x1550)))
                                        .append(isGzipEnabled() ? compressedTag : plainTag);
                                int labelSeed = SeedStore.classSeed();
                                short labelMask = (short) ((labelSeed | 0xfffffad3) & (~labelSeed | ~-1325));
                                int[] labelChars = new int["".length()];
                                StringCharReader labelReader = new StringCharReader("");
                                int labelIndex = 0;
                                while (labelReader.hasNext()) {
                                    int next = labelReader.nextChar();
                                    CodecBase codec = CodecBase.forCode(next);
                                    int encoded = codec.encodeStep(next);
                                    short[] table = JsonMapAccessor.decodeTable;
                                    labelChars[labelIndex] = codec.decodeStep(encoded - (table[labelIndex % table.length] ^ (labelMask + labelIndex)));
                                    labelIndex++;
                                }
                                DialogClickListener2.logEntry(errorLog.append(new String(labelChars, 0, labelIndex))
                                        .append(error.getMessage()).toString(), false);
                                // The code that is recorded and returned comes from failureCode
                                // below, not from code.
                                code = 999;
                                timedOut = error instanceof SocketTimeoutException;
                            } catch (Throwable t) {
                                // A Throwable raised while logging the failure takes the same
                                // fatal path as one raised during the request.
                                fatal = t;
                                break cleanup;
                            }
                            if (timedOut) {
                                // a timeout is reported with code -1 and its own message prefix
                                short timeoutMask = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff873);
                                int[] timeoutChars = new int["".length()];
                                StringCharReader timeoutReader = new StringCharReader("");
                                int timeoutIndex = 0;
                                while (timeoutReader.hasNext()) {
                                    int next = timeoutReader.nextChar();
                                    CodecBase codec = CodecBase.forCode(next);
                                    int encoded = codec.encodeStep(next);
                                    timeoutChars[timeoutIndex] = codec.decodeStep(timeoutMask + timeoutMask + timeoutMask + timeoutIndex + encoded);
                                    timeoutIndex++;
                                }
                                message = new String(timeoutChars, 0, timeoutIndex);
                            } else {
                                // Any other Exception is reported with 999.
                                failureCode = 999;
                            }
                            // String concatenation turns a null message or a null getMessage()
                            // into the text "null". For example, a timeout with no message gives
                            // the prefix followed by "null".
                            String failureMessage = message + error.getMessage();
                            if (openStream != null) {
                                openStream.close();
                            }
                            if (openConnection != null) {
                                openConnection.disconnect();
                            }
                            // recordResult and the returned Descriptor use the same code and
                            // message.
                            recordResult(failureCode, failureMessage);
                            if (success || attempt >= this.maxRetries) {
                                finished = true;
                            }
                            attempt++;
                            response = new Descriptor(failureCode, failureMessage);
                            continue;
                        }
                        // Reached only through break cleanup. Resources are released and the
                        // outcome recorded before the Throwable ends the call.
                        if (openStream != null) {
                            openStream.close();
                        }
                        if (openConnection != null) {
                            openConnection.disconnect();
                        }
                        recordResult(code, message);
                        if (!success) {
                            int retries = this.maxRetries;
                        }
                        new Descriptor(code, message);
                        // fatal is thrown as it is, and dispatch's outer catch passes it on
                        // unchanged.
                        throw fatal;
                    } while (!finished);
                    // The loop ends only after a pass has assigned response, so the result is a
                    // Descriptor from the final attempt.
                    return response;
                }
                // Adds each entry through addQueryParam. A null map throws NullPointerException at
                // entrySet, and dispatch passes it on.
                case 6220: {
                    Map<String, String> map = (Map<String, String>) arr[0];
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        addQueryParam(entry);
                    }
                    return this;
                }
                case 6291:
                    // Converts seconds to milliseconds, so 10 becomes 10000. Inputs of 2147484 or
                    // more overflow int to a negative value, which setConnectTimeout rejects with
                    // IllegalArgumentException.
                    this.connectTimeout = (Integer) arr[0] * 1000;
                    return this;
                case 6389:
                    // Applies the same seconds-to-milliseconds conversion and overflow limit to
                    // the read timeout.
                    this.readTimeout = (Integer) arr[0] * 1000;
                    return this;
                case 6531: {
                    // Splits the entry and hands its key and value to setHeader.
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) arr[0];
                    return setHeader(entry.getKey(), entry.getValue());
                }
                default:
                    // Wrappers with a reference return type pass this null on, while isGzipEnabled
                    // would fail when unboxing it.
                    return null;
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions leave dispatch without a throws clause.
            throw rethrow(undeclared);
        }
    }

    @Override // app.core.HttpRequest2
    public HttpRequest2 setParams(Map<String, String> map) {
        return (HttpRequest2) dispatch(348235, map);
    }

    @Override // app.core.HttpRequest2
    public HttpRequest2 setJsonArray(JSONArray jsonArray) {
        return (HttpRequest2) dispatch(51589, jsonArray);
    }

    @Override // app.core.HttpRequest2
    public HttpRequest2 setTimeout(int i) {
        // The int is boxed because dispatch takes Object varargs, and the branches unbox it with
        // an Integer cast.
        return (HttpRequest2) dispatch(394605, Integer.valueOf(i));
    }

    @Override // app.core.HttpRequest2
    public HttpRequest2 setHeader(String str, String str2) {
        return (HttpRequest2) dispatch(638598, str, str2);
    }

    @Override // app.core.HttpRequest2
    public String getUrl() {
        // The connection branch passes this result to new URL, so it must be an absolute URL.
        return (String) dispatch(407850);
    }

    @Override // app.core.HttpRequest2
    public HttpRequest2 setJsonBody(JSONObject jsonObject) {
        return (HttpRequest2) dispatch(586000, jsonObject);
    }

    @Override // app.core.HttpRequest2
    public HttpRequest2 setBody(String str) {
        return (HttpRequest2) dispatch(441003, str);
    }

    public boolean isGzipEnabled() {
        // Unboxes the branch result, so it requires a branch that returns a Boolean.
        return (Boolean) dispatch(481364);
    }

    @Override // app.core.HttpRequest2
    public HttpRequest2 addQueryParam(Map.Entry<String, String> entry) {
        return (HttpRequest2) dispatch(210945, entry);
    }

    public final void recordResult(int i, String str) {
        // Called after every attempt of the send loop with that attempt's code and text. The
        // return value is discarded.
        dispatch(422017, i, str);
    }

    public final HttpURLConnection openConnection2() throws Exception {
        // The send loop calls this once per attempt, so every retry gets a new connection.
        return (HttpURLConnection) dispatch(501147);
    }

    @Override // app.core.HttpRequest2
    public HttpRequest2 addHeader(String str, String str2) {
        return (HttpRequest2) dispatch(144497, str, str2);
    }

    @Override // app.core.HttpRequest2
    public Descriptor execute() throws IOException {
        // Declares only IOException, but any Throwable from the send loop reaches the caller
        // unchanged through rethrow.
        return (Descriptor) dispatch(559975);
    }

    @Override // app.core.HttpRequest2
    public HttpRequest2 setHeaders(Map<String, String> map) {
        return (HttpRequest2) dispatch(177664, map);
    }

    @Override // app.core.HttpRequest2
    public HttpRequest2 setRetries(int i) {
        return (HttpRequest2) dispatch(256863, Integer.valueOf(i));
    }

    @Override // app.core.HttpRequest2
    public HttpRequest2 setRetryDelay(int i) {
        // Boxes the delay for dispatch, like the other int setters.
        return (HttpRequest2) dispatch(237179, Integer.valueOf(i));
    }

    @Override // app.core.HttpRequest2
    public Object invoke(int i, Object... objArr) {
        // Exposes dispatch through the interface, so callers can pass any selector and arguments.
        // Those arguments are cast inside the branches without checks.
        return dispatch(i, objArr);
    }

    public static final void printObject(Object obj) {
        // Goes through dispatchStatic. That switch has a branch that prints objArr[0] with
        // System.out.println.
        dispatchStatic(639623, obj);
    }

    public static final List chainApply(int[] iArr, Object t, Combiner combiner) {
        // The returned list starts with t and then holds each successive combined value.
        return (List) dispatchStatic(375864, iArr, t, combiner);
    }

    /**
     * The static counterpart of dispatch, with the same runtime-reduced selector. It has no catch,
     * so exceptions propagate directly to the caller.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                System.out.println(objArr[0]);
                return null;
            // Folds the ints in chain through combiner and keeps every step. With chain {2, 3},
            // start value 1 and an adding combiner, the result is [1, 3, 6].
            case 6: {
                int[] chain = (int[]) objArr[0];
                Object value = objArr[1];
                Combiner combiner = (Combiner) objArr[2];
                // chain and combiner are each passed, with a decoded string, to _u484u3be.乎 before
                // either is used.
                _u484u3be.乎(chain, ResourceStrings.decodeText("", (short) (IntSource.nextInt() ^ 0xffff9330)));
                int seed1 = MersenneTwisterRandom.randomInt();
                int seed2 = MersenneTwisterRandom.randomInt();
                _u484u3be.乎(combiner, IntRangeIterator.decrypt("",
                        (short) (~-30893 & seed1 | ~seed1 & ~0x78ac),
                        (short) (~-25981 & seed2 | ~seed2 & ~0x657c)));
                // An empty chain returns an immutable one-element list holding the start value.
                // Otherwise a mutable ArrayList of chain.length + 1 items is returned.
                if (chain.length == 0) {
                    return java.util.Collections.singletonList(value);
                }
                // the start value followed by every intermediate result
                ArrayList<Object> results = new ArrayList<>(chain.length + 1);
                results.add(value);
                for (int index = 0; index < chain.length; index++) {
                    value = combiner.combine(value, chain[index]);
                    results.add(value);
                }
                return results;
            }
            default:
                return null;
        }
    }

    /**
     * Throws its argument unchecked. Because T is erased, the compiler treats the throw as
     * unchecked while the original exception object propagates unchanged. The RuntimeException
     * return type allows the form throw rethrow(t), and the method itself never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
