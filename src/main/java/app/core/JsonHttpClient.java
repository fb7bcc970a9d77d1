/*
 * Wraps HttpURLConnection to fetch a URL's body as text or as a parsed JSON object, and builds
 * request URIs with URL-encoded query parameters. The public getters pick GET or POST and hand off
 * to fetchText, which opens the connection, applies the instance timeouts and the non-blank
 * headers, and reads the body. For HTTP connections it falls back to the error stream when the
 * request fails. fetchJson trims that text, strips one wrapping character from each end when the
 * marker test matches, and passes it to parseObject, which accepts only a JSON object. Each
 * message, method name and separator is rebuilt at run time from a literal by a per-code-point key
 * loop before use.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * HTTP 请求的封装. 提供简单方法操作 HttpURLConnection
 */
public class JsonHttpClient {

    /**
     * Both defaults are 10 * 1000 = 10000 milliseconds and are used only by the no-argument
     * constructor.
     */
    public static final int DEFAULT_CONNECT_TIMEOUT = 10 * 1000;
    public static final int DEFAULT_READ_TIMEOUT = 10 * 1000;

    /**
     * Shared by every instance and assigned once, in the static initializer, when the class loads.
     */
    public static String tag;

    /**
     * Passed unchecked to URLConnection.setConnectTimeout on every request, so a negative value
     * makes that call throw IllegalArgumentException and 0 means no timeout.
     */
    public int connectTimeout;
    public int readTimeout;

    static {
        // Each code point of the literal has (tagKey + index) subtracted and tagOffset added, with
        // both keys drawn from SeedSource, and the resulting code points become tag.
        tag = "";
        int tagSeed = SeedSource.next();
        short tagKey = (short) ((tagSeed | 0xffff97d2) & (~tagSeed | ~-26670));
        int tagOffsetSeed = SeedSource.next();
        short tagOffset = (short) (~-18929 & tagOffsetSeed | ~tagOffsetSeed & ~0x49f0);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagIndex = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            tagCodes[tagIndex] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagIndex) + tagOffset);
            tagIndex++;
        }
        tag = new String(tagCodes, 0, tagIndex);
    }


    /**
     * The values are stored as given, with no range check, and are read on each call to fetchText.
     */
    public JsonHttpClient(int connectTimeoutMilliseconds,
                          int readTimeoutMilliseconds) {
        this.connectTimeout = connectTimeoutMilliseconds;
        this.readTimeout = readTimeoutMilliseconds;
    }

    /**
     * Uses the 10000 ms defaults for both the connect and the read timeout.
     */
    public JsonHttpClient() {
        this.connectTimeout = DEFAULT_CONNECT_TIMEOUT;
        this.readTimeout = DEFAULT_READ_TIMEOUT;
    }

    /**
     * Returns null rather than throwing when there is no usable body, and lets parseObject's
     * JSONException through when the text is not a JSON object.
     */
    private JSONObject fetchJson(HttpMethod method, URI uri,
            Map<String, String> headers) throws IOException, JSONException {

        // fetchText may return null, for example when an HTTP request fails and the connection has
        // no error stream.
        String resultString = fetchText(method, uri, headers);

        // A null or whitespace-only body goes straight to the final return null and never reaches
        // the parser.
        if (resultString != null && !resultString.trim().isEmpty()) {
            int emptySeed = SeedSource.next();
            short emptyKey = (short) (~-17598 & emptySeed | ~emptySeed & ~0x44bd);
            int[] emptyCodes = new int["".length()];
            CodePointReader emptyReader = new CodePointReader("");
            int emptyIndex = 0;
            while (emptyReader.hasNext()) {
                int codePoint = emptyReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                short[] table = KeyTable.VALUES;
                short tableKey = table[emptyIndex % table.length];
                emptyCodes[emptyIndex] = codec.fromValue(codec.toValue(codePoint) - ((emptyKey + emptyIndex) ^ tableKey));
                emptyIndex++;
            }
            // A body equal to the string rebuilt just above is also treated as no content and
            // gives null.
            if (!resultString.equals(new String(emptyCodes, 0, emptyIndex))) {
                String trim = resultString.trim();
                if (0 != 0) {
                    int debugSeed = RandomSource.nextInt2();
                    short debugKey = (short) (~-20068 & debugSeed | ~debugSeed & ~0x4e63);
                    int[] debugCodes = new int["".length()];
                    CodePointReader debugReader = new CodePointReader("");
                    int debugIndex = 0;
                    while (debugReader.hasNext()) {
                        int codePoint = debugReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        debugCodes[debugIndex] = codec.fromValue(debugKey + debugKey + debugKey + debugIndex
                                + codec.toValue(codePoint));
                        debugIndex++;
                    }
                    new StringBuilder().append(new String(debugCodes, 0, debugIndex)).append(trim).toString();
                }
                // prefixKey and KeyTable.VALUES, indexed by position modulo the table length,
                // shift each code point of the literal to build the leading marker that is tested
                // below.
                short prefixKey = (short) (NoiseSource.next() ^ 0x193);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixIndex = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    short[] table = KeyTable.VALUES;
                    short tableKey = table[prefixIndex % table.length];
                    int mixed = tableKey ^ (prefixKey + prefixKey + prefixIndex);
                    prefixCodes[prefixIndex] = codec.fromValue(mixed + codec.toValue(codePoint));
                    prefixIndex++;
                }
                // When both markers match, exactly one character is dropped from each end,
                // whatever the markers' lengths, so a trimmed body of length 10 becomes
                // substring(1, 9), which is 8 characters; otherwise the trimmed text is parsed
                // unchanged.
                resultString = trim.startsWith(new String(prefixCodes, 0, prefixIndex))
                        && trim.endsWith(XorDecoder.decode("", (short) (SeedSource.next() ^ 0xffffecc8))) ? trim
                        .substring(1, trim.length() - 1) : trim;
                return parseObject(resultString);
            }

        }

        return null;

    }


    /**
     * The parameters map is forwarded as the headers argument of fetchText, so its non-blank pairs
     * become request properties of a GET request rather than query parameters.
     */
    public String getTextWithParams(URI uri, Map<String, String> parameters)
            throws IOException {

        return fetchText(HttpMethod.GET, uri, parameters);

    }

    /**
     * Sends a POST despite the name; getJsonObject is the GET variant, and both send no headers.
     */
    public JSONObject getJson(URI uri) throws IOException, JSONException {

        return fetchJson(HttpMethod.POST, uri, new HashMap<String, String>());

    }

    /**
     * Same as getJson except that the HTTP method is GET, which is also the default
     * HttpURLConnection method because fetchText calls setRequestMethod only for POST.
     */
    public JSONObject getJsonObject(URI uri) throws IOException, JSONException {

        return fetchJson(HttpMethod.GET, uri, new HashMap<String, String>());
    }

    /**
     * Returns the raw body text of a POST with no headers, without the trimming or parsing that
     * fetchJson applies.
     */
    public String getText(URI uri) throws IOException {
        return fetchText(HttpMethod.POST, uri, new HashMap<String, String>());
    }


    /**
     * Validates the inputs, opens the connection, and returns the response body. For HTTP
     * connections it returns the error body instead of throwing on IOException. It may return null
     * when nothing could be read.
     */
    private String fetchText(@NonNull HttpMethod method, @NonNull URI uri,
                             @NonNull Map<String, String> headers)
            throws IOException {

        // 验证
        int uriSeed = RandomSource.nextInt2();
        // The uri check runs before uri.toURL(), with its message passed through
        // LocalizedStrings.getString.
        Preconditions2.checkArgument(uri, LocalizedStrings.getString(
                ShiftDecoder.decode("", (short) (~-14013 & uriSeed | ~uriSeed & ~0x36bc))));

        int headersSeed = SeedSource.next();
        short headersKey = (short) (~-9878 & headersSeed | ~headersSeed & ~0x2695);
        int[] headersCodes = new int["".length()];
        CodePointReader headersReader = new CodePointReader("");
        int headersIndex = 0;
        while (headersReader.hasNext()) {
            int codePoint = headersReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            headersCodes[headersIndex] = codec.fromValue(headersKey + headersIndex + codec.toValue(codePoint));
            headersIndex++;
        }
        String headersMessage = new String(headersCodes, 0, headersIndex);
        try {
            headersMessage = LocalizedStrings.resourceBundle.getString(headersMessage);
        } catch (Exception e) {
            // 找不到本地化文本时保留原文
        }
        // The headers message is looked up in LocalizedStrings.resourceBundle first, and any
        // exception from that lookup keeps the rebuilt text as the message.
        Preconditions2.checkArgument(headers, headersMessage);

        int methodSeed = DispatchSource.next();
        short methodKey = (short) (~17495 & methodSeed | ~methodSeed & 0x4457);
        int methodOffsetSeed = DispatchSource.next();
        short methodOffset = (short) (~8925 & methodOffsetSeed | ~methodOffsetSeed & 0x22dd);
        int[] methodCodes = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodIndex = 0;
        while (methodReader.hasNext()) {
            int codePoint = methodReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            methodCodes[methodIndex] = codec.fromValue(methodKey + methodIndex + codec.toValue(codePoint) - methodOffset);
            methodIndex++;
        }
        // The method check comes before the connection is opened, and its message is used directly
        // without localization.
        Preconditions2.checkArgument(method, new String(methodCodes, 0, methodIndex));

        // 生成 url
        URL url = uri.toURL();

        // 构建请求描述文本(结果未使用)
        short methodLabelKey = (short) (MixSource.next() ^ 0x301a);
        int methodLabelSeed = MixSource.next();
        short methodLabelStep = (short) ((methodLabelSeed | 0x515f) & (~methodLabelSeed | ~20831));
        int[] methodLabelCodes = new int["".length()];
        CodePointReader methodLabelReader = new CodePointReader("");
        int methodLabelIndex = 0;
        while (methodLabelReader.hasNext()) {
            int codePoint = methodLabelReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            short[] table = KeyTable.VALUES;
            short tableKey = table[methodLabelIndex % table.length];
            int step = methodLabelIndex * methodLabelStep + methodLabelKey;
            methodLabelCodes[methodLabelIndex] = codec.fromValue(codec.toValue(codePoint) - (step ^ tableKey));
            methodLabelIndex++;
        }
        StringBuilder requestLog = new StringBuilder()
                .append(new String(methodLabelCodes, 0, methodLabelIndex)).append(method);

        int urlLabelSeed = ShiftSource.next();
        short urlLabelKey = (short) ((urlLabelSeed | 0xfffffefc) & (~urlLabelSeed | ~-260));
        int[] urlLabelCodes = new int["".length()];
        CodePointReader urlLabelReader = new CodePointReader("");
        int urlLabelIndex = 0;
        while (urlLabelReader.hasNext()) {
            int codePoint = urlLabelReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            urlLabelCodes[urlLabelIndex] = codec.fromValue(codec.toValue(codePoint) - (urlLabelKey ^ urlLabelIndex));
            urlLabelIndex++;
        }
        requestLog.append(new String(urlLabelCodes, 0, urlLabelIndex)).append(url.toString());

        int headersLabelSeed = NoiseSource.next();
        short headersLabelKey = (short) ((headersLabelSeed | 0x5417) & (~headersLabelSeed | ~21527));
        short headersLabelStep = (short) (NoiseSource.next() ^ 0x6729);
        int[] headersLabelCodes = new int["".length()];
        CodePointReader headersLabelReader = new CodePointReader("");
        int headersLabelIndex = 0;
        while (headersLabelReader.hasNext()) {
            int codePoint = headersLabelReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            short[] table = KeyTable.VALUES;
            short tableKey = table[headersLabelIndex % table.length];
            int mixed = headersLabelKey + headersLabelKey + headersLabelIndex * headersLabelStep;
            headersLabelCodes[headersLabelIndex] = codec.fromValue((tableKey ^ mixed) + codec.toValue(codePoint));
            headersLabelIndex++;
        }
        requestLog.append(new String(headersLabelCodes, 0, headersLabelIndex)).append(headers).toString();

        // Declared as Object and cast at each use, so a null value on failure of openConnection
        // falls through to the non-HTTP branch of the catch block.
        Object urlConnection = null;

        String returnData = null;
        InputStream inputStream = null;

        // 连接网络
        try {
            // Timeouts are set immediately after opening and before any request property, because
            // both must be in place before the connection is made.
            urlConnection = url.openConnection();
            ((URLConnection) urlConnection).setConnectTimeout(connectTimeout);
            ((URLConnection) urlConnection).setReadTimeout(readTimeout);

            // Methods and headers are applied only to HTTP connections; other URLConnection types
            // are just read.
            if (urlConnection instanceof HttpURLConnection) {
                HttpURLConnection connection = (HttpURLConnection) urlConnection;


                // Only POST sets a method explicitly, using a name rebuilt from a literal; every
                // other HttpMethod value leaves the connection at its default of GET.
                if (method.equals(HttpMethod.POST)) {
                    short methodNameKey = (short) (RandomSource.nextInt2() ^ 0xffff8d95);
                    short methodNameOffset = (short) (RandomSource.nextInt2() ^ 0xffffcff4);
                    int[] methodNameCodes = new int["".length()];
                    CodePointReader methodNameReader = new CodePointReader("");
                    int methodNameIndex = 0;
                    while (methodNameReader.hasNext()) {
                        int codePoint = methodNameReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        methodNameCodes[methodNameIndex] = codec.fromValue(methodNameKey + methodNameIndex
                                + codec.toValue(codePoint) + methodNameOffset);
                        methodNameIndex++;
                    }
                    connection.setRequestMethod(new String(methodNameCodes, 0, methodNameIndex));
                }

                // Entries are applied in the map's iteration order, and an entry whose key or
                // value is blank according to TextUtil.isBlank is skipped.
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    if (!TextUtil.isBlank(header.getKey()) && !TextUtil.isBlank(header.getValue())) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }

            }

            // 获取返回值
            inputStream = ((URLConnection) urlConnection).getInputStream();

            // getInputStream makes the request, and for an HTTP error status it throws
            // IOException, which the catch block below handles.
            returnData = readStream(inputStream);

            short dataLabelKey = (short) (DispatchSource.next() ^ 0x6966);
            int dataLabelSeed = DispatchSource.next();
            String dataLabel = PairKeyDecoder.decode("", dataLabelKey,
                    (short) (~27634 & dataLabelSeed | ~dataLabelSeed & 0x6bf2));
            new StringBuilder().append(dataLabel).append(returnData).toString();

            if (urlConnection instanceof HttpURLConnection) {
                HttpURLConnection connection = (HttpURLConnection) urlConnection;

                int codeLabelSeed = TwistSource.next();
                short codeLabelKey = (short) ((codeLabelSeed | 0xffff84e5) & (~codeLabelSeed | ~-31515));
                short codeLabelOffset = (short) (TwistSource.next() ^ 0xffffc1b6);
                int[] codeLabelCodes = new int["".length()];
                CodePointReader codeLabelReader = new CodePointReader("");
                int codeLabelIndex = 0;
                while (codeLabelReader.hasNext()) {
                    int codePoint = codeLabelReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codeLabelCodes[codeLabelIndex] = codec.fromValue(codec.toValue(codePoint)
                            - (codeLabelKey + codeLabelIndex) + codeLabelOffset);
                    codeLabelIndex++;
                }
                new StringBuilder().append(new String(codeLabelCodes, 0, codeLabelIndex))
                        .append(connection.getResponseCode()).toString();

                int messageLabelSeed = NoiseSource.next();
                String messageLabel = MaskDecoder.decode("",
                        (short) ((messageLabelSeed | 0x4109) & (~messageLabelSeed | ~16649)));
                new StringBuilder().append(messageLabel).append(connection.getResponseMessage()).toString();
            }

        } catch (IOException | ArrayIndexOutOfBoundsException e) {

            // For HTTP connections the failure is absorbed, and the server's error body, if any,
            // becomes the return value.
            if (urlConnection instanceof HttpURLConnection) {
                InputStream errorStream = ((HttpURLConnection) urlConnection).getErrorStream();

                // With no error stream, returnData keeps whatever it already held, which is null
                // if the failure came before the body was read.
                if (errorStream != null) {
                    // 返回错误
                    returnData = readStream(errorStream);
                }
            } else {
                // An ArrayIndexOutOfBoundsException is wrapped, so callers only ever see
                // IOException from this branch.
                if (e instanceof ArrayIndexOutOfBoundsException) {
                    throw new IOException(e);
                }
                // Non-HTTP connections, and a connection that never opened, rethrow the original
                // IOException.
                throw e;
            }
        } finally {
            // 关闭连接
            if (urlConnection != null && urlConnection instanceof HttpURLConnection) {
                ((HttpURLConnection) urlConnection).disconnect();
            }

        }

        // The finally block has already disconnected any HTTP connection before this value is
        // returned.
        return returnData;

    }

    /**
     * Reads the whole stream as text and closes it, even when reading fails.
     */
    public static String readStream(InputStream inputStream) throws IOException {
        // No charset is given, so the platform default charset decodes the bytes.
        InputStreamReader in = new InputStreamReader(inputStream);
        StringBuilder buffer = new StringBuilder();

        BufferedReader bufferedReader = new BufferedReader(in);

        try {
            String inputLine = null;
            // readLine strips line terminators, so "a\nb\n" comes back as "ab", with lines joined
            // and no separators.
            while ((inputLine = bufferedReader.readLine()) != null) {
                buffer.append(inputLine);
            }
        } finally {

            // Closing the BufferedReader also closes the wrapped reader and the caller's
            // InputStream.
            bufferedReader.close();
        }

        return buffer.toString();
    }

    /**
     * Json parsing
     */
    public static JSONObject parseObject(String input) throws JSONException {
        // Null or whitespace-only input is rejected with IllegalArgumentException, not
        // JSONException, so callers catching only JSONException will not see it.
        if (input == null || input.trim().isEmpty()) {
            int messageSeed = NoiseSource.next();
            short messageKey = (short) (~18505 & messageSeed | ~messageSeed & 0x4849);
            int[] messageCodes = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                messageCodes[messageIndex] = codec.fromValue((messageKey ^ messageIndex) + codec.toValue(codePoint));
                messageIndex++;
            }
            throw new IllegalArgumentException(LocalizedStrings.getString(new String(messageCodes, 0, messageIndex)));
        }

        // nextValue reads only the first JSON value in the text and does not check for trailing
        // content.
        Object json = new JSONTokener(input).nextValue();

        // Only an object is returned; an array and every other value type end in a JSONException.
        if (json instanceof JSONObject) {
            return (JSONObject) json;
        } else if (json instanceof JSONArray) {
            // Arrays get their own localized message, built from the literal with two keys drawn
            // from MaskSource.
            int arraySeed = MaskSource.next();
            throw new JSONException(LocalizedStrings.getString(OffsetDecoder.decode("",
                    (short) (~-26628 & arraySeed | ~arraySeed & ~0x6803), (short) (MaskSource.next() ^ 0xffffe21e))));
        } else {
            // Any other value, such as a string, number or Boolean, produces a message formatted
            // with the default locale and filled in with the value's class name.
            Locale locale = Locale.getDefault();
            int formatSeed = ShiftSource.next();
            short formatKey = (short) ((formatSeed | 0xfffff17f) & (~formatSeed | ~-3713));
            short formatOffset = (short) (ShiftSource.next() ^ 0xfffff7d6);
            int[] formatCodes = new int["".length()];
            CodePointReader formatReader = new CodePointReader("");
            int formatIndex = 0;
            while (formatReader.hasNext()) {
                int codePoint = formatReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                formatCodes[formatIndex] = codec.fromValue(codec.toValue(codePoint) - (formatKey + formatIndex) - formatOffset);
                formatIndex++;
            }
            throw new JSONException(String.format(locale,
                    LocalizedStrings.getString(new String(formatCodes, 0, formatIndex)), json.getClass().getName()));
        }
    }


    /**
     * Builds an URI from a given URI and parameters
     *
     * @param uri The URI
     * @param parameters The parameters
     * @return The URI
     * @throws URISyntaxException Thrown if an error occurred building the URI
     * @throws UnsupportedEncodingException Thrown if the parameter encoding is not supported
     */
    public static URI buildUri(String uri, Map<String, Object> parameters) throws URISyntaxException,
            UnsupportedEncodingException {
        // A null uri throws IllegalArgumentException before anything else, while a null or empty
        // parameters map returns the uri unchanged as a URI.
        if (uri == null) {
            int messageSeed = ShiftSource.next();
            short messageKey = (short) ((messageSeed | 0xffffecd4) & (~messageSeed | ~-4908));
            int[] messageCodes = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                messageCodes[messageIndex] = codec.fromValue(codec.toValue(codePoint)
                        - (messageKey + messageKey + messageKey + messageIndex));
                messageIndex++;
            }
            throw new IllegalArgumentException(LocalizedStrings.getString(new String(messageCodes, 0, messageIndex)));
        }

        // The text is appended to as it is, so whatever the uri already holds, including an
        // existing query, is kept.
        StringBuilder requestUrl = new StringBuilder(uri);

        // Both separators are rebuilt only when there is at least one parameter to append.
        if (parameters != null && parameters.size() != 0) {
            int querySeed = MaskSource.next();
            short queryKey = (short) (~-7163 & querySeed | ~querySeed & ~0x1bfa);
            int[] queryCodes = new int["".length()];
            CodePointReader queryReader = new CodePointReader("");
            int queryIndex = 0;
            while (queryReader.hasNext()) {
                int codePoint = queryReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                queryCodes[queryIndex] = codec.fromValue(queryKey + queryKey + queryIndex + codec.toValue(codePoint));
                queryIndex++;
            }
            String querySeparator = new String(queryCodes, 0, queryIndex);
            // Whether querySeparator already occurs anywhere in uri decides which separator is
            // appended first.
            boolean hasQuery = uri.contains(querySeparator);

            short separatorKey = (short) (RandomSource.nextInt2() ^ 0xffff9f85);
            int separatorSeed = RandomSource.nextInt2();
            short separatorStep = (short) ((separatorSeed | 0xffffe81d) & (~separatorSeed | ~-6115));
            int[] separatorCodes = new int["".length()];
            CodePointReader separatorReader = new CodePointReader("");
            int separatorIndex = 0;
            while (separatorReader.hasNext()) {
                int codePoint = separatorReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int mixed = separatorKey ^ (separatorIndex * separatorStep);
                separatorCodes[separatorIndex] = codec.fromValue(mixed + codec.toValue(codePoint));
                separatorIndex++;
            }
            String parameterSeparator = new String(separatorCodes, 0, separatorIndex);

            // For example, when the uri already contains querySeparator, the first pair is joined
            // with parameterSeparator; otherwise querySeparator starts the list.
            if (hasQuery) {
                requestUrl.append(parameterSeparator);
            } else {
                requestUrl.append(querySeparator);
            }

            // The explicit iterator lets the loop test hasNext so that no separator is added after
            // the last map entry.
            for (Iterator<Map.Entry<String, Object>> iter = parameters.entrySet().iterator(); iter.hasNext(); ) {
                Map.Entry<String, Object> parameter = iter.next();

                // Null entries, keys or values are skipped; since the separator depends only on
                // hasNext, a skipped final entry leaves a separator after the previous pair.
                if (parameter == null || parameter.getKey() == null || parameter.getValue() == null) {
                    continue;
                }

                int encodingSeed = MixSource.next();
                int encodingOffsetSeed = MixSource.next();
                // The encoding name is rebuilt for every parameter and passed to
                // URLEncoder.encode, which throws UnsupportedEncodingException if the name is not
                // supported.
                String encoding = DualKeyDecoder.decode("",
                        (short) ((encodingSeed | 0x1f11) & (~encodingSeed | ~7953)),
                        (short) (~3331 & encodingOffsetSeed | ~encodingOffsetSeed & 0xd03));
                // Key and value are encoded separately, and the assignment text between them is
                // rebuilt with a key drawn from SeedSource.
                requestUrl.append(URLEncoder.encode(parameter.getKey(), encoding));
                int assignSeed = SeedSource.next();
                requestUrl.append(SingleKeyDecoder.decode("", (short) ((assignSeed | 0xffffbc08) & (~assignSeed | ~-17400))));
                // Values are converted with toString, so any object type is accepted, and its text
                // is what gets encoded.
                requestUrl.append(URLEncoder.encode(parameter.getValue().toString(), encoding));

                // For example, with two non-null entries the result is uri, first separator, key1,
                // assignment, value1, parameterSeparator, key2, assignment, value2.
                if (iter.hasNext()) {
                    requestUrl.append(parameterSeparator);
                }
            }
        }

        // URI parses the assembled text and throws URISyntaxException if it is not a valid URI.
        return new URI(requestUrl.toString());
    }

    /**
     * These return the values fetchText applies to each new connection; the fields are public, so
     * they may have been changed after construction.
     */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }
}
