/*
 * Adapts a java.net.CookieHandler to the HeaderCodec interface. decode asks the handler for the
 * cookie headers of a request's URI and parses each header value into CookieRecord objects. encode
 * turns records into strings and stores them back through put. Both go through one instance
 * dispatcher keyed by an operation code, and invoke exposes that dispatcher directly. An
 * IOException from the handler is logged as a warning through the OkHttp Platform logger rather
 * than thrown. A separate static dispatcher copies a short array into a collection and converts a
 * double to a long.
 */
package app.core;

import java.io.IOException;
import java.net.CookieHandler;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public final class CookieHandlerJar implements HeaderCodec {
    /**
     * The handler that stores and supplies cookies; the encode case returns without touching it
     * when it is null.
     */
    public final CookieHandler cookieHandler;

    public CookieHandlerJar(CookieHandler cookieHandler) {
        this.cookieHandler = cookieHandler;
    }

    public static final Collection toCollection(short[] shortArgs, Collection destination) {
        return (Collection) dispatchHelper(283544, shortArgs, destination);
    }

    public static final long toLong(double doubleArg) {
        return (Long) dispatchHelper(375861, doubleArg);
    }

    // Routes the static helpers by operation code.
    public static Object dispatchHelper(int arg, Object... args) {
        // The divisor mixes a constant with RandomSeeds.nextInt(), so which case runs depends on
        // that call; an unmatched remainder returns null.
        switch (arg % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            // Boxes each short into a Short and appends it in array order to destination, then
            // returns that same collection, so duplicates are kept and an empty array leaves it
            // unchanged.
            case 2: {
                short[] shortArgs = (short[]) args[0];
                Collection<Object> destination = (Collection<Object>) args[1];
                int seed = Sequence.nextInt();
                // Both arguments go through MessageTask.checkNotNull before any element is added,
                // so a null argument is handled there and not by the loop.
                MessageTask.checkNotNull
                        (shortArgs, TextCipher.decode("", (short) (~15640 & seed | ~seed & 0x3d18)));
                MessageTask.checkNotNull
                        (destination
                                , Strint7.decryptString(""
                                        , (short) (Salt.value() ^ 0xffffb74a)
                                        , (short) (Salt.value() ^ 0xffffc976))
                );
                for (short shortArg : shortArgs) {
                    destination.add(shortArg);
                }
                return destination;
            }
            case 3: {
                // The boxed Double is unboxed by the cast; the conversion and its fallback value
                // ObjectSource.defaultValue are left to ResultCallback3.convertToLong.
                double doubleArg = (double) args[0];
                return ResultCallback3.convertToLong(doubleArg, ObjectSource.defaultValue);
            }
        }
        return null;
    }

    // Routes the instance operations by operation code.
    private Object dispatchCookies(int op, Object... args) {
        // As in the static dispatcher, the case reached depends on RandomSeeds.nextInt(), and
        // unmatched codes return null.
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            // Reads cookies for one request: the handler's response headers are filtered to two
            // accepted names, and each value is split into segments that become CookieRecord
            // objects.
            case 5310: {
                HttpRequest3 request = (HttpRequest3) args[0];
                // An empty request header map is passed, so the handler sees only the URI when
                // choosing cookies.
                Map<String, List<String>> headers =
                        Collections.emptyMap();
                Map<String, List<String>> resp;
                try {
                    resp = cookieHandler.get(request.getUri(), headers);
                } catch (IOException e) {
                    // On failure the warning text is a prefix from LookupHelper followed by
                    // request.describe of a string built character by character below, and the
                    // case then returns an empty list.
                    int salt = Salt.value();
                    StringBuilder message = new StringBuilder()
                            .append(LookupHelper.convertChars(""
                                    , (short) ((salt | 0xffffe53a) & (~salt | ~-6854))
                                    , (short) (Salt.value() ^ 0xffffadfc)));
                    int seed = Sequence.nextInt();
                    short key = (short) ((seed | 0x43ad) & (~seed | ~17325));
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        // (key | index) & (~key | ~index) equals key XOR index, and (a & b) + (a |
                        // b) equals a + b, so each output code is the input code plus key XOR
                        // index.
                        int mixed = (key | index) & (~key | ~index);
                        chars[index] = codec.charOf((mixed & code) + (mixed | code));
                        index++;
                    }
                    okhttp3.internal.platform.Platform.get().log(okhttp3.internal.platform.Platform.WARN
                            , message
                                    .append(request.describe(new String(chars, 0, index)))
                                    .toString()
                            , e);
                    return Collections.emptyList();
                }
                // Created only on the first value of an accepted header, so a response with no
                // accepted header gives the shared empty list.
                List<CookieRecord> results = null;
                for (Map.Entry<String, List<String>> entry : resp.entrySet()) {
                    String header = entry.getKey();
                    short headerKey = (short) (Seed.value() ^ 0x38c);
                    int headerSeed = Seed.value();
                    // A header is kept when it matches either of two decoded names ignoring case;
                    // any other name is skipped by continue.
                    if (!KeyDecoder.decode("", headerKey, (short) (~14157 & headerSeed | ~headerSeed & 0x374d))
                            .equalsIgnoreCase(header)) {
                        short altKey = (short) (Seed.value() ^ 0x3b79);
                        int altSeed = Seed.value();
                        if (!PairDecoder.decode("", altKey, (short) (~4256 & altSeed | ~altSeed & 0x10a0))
                                .equalsIgnoreCase(header)) {
                            continue;
                        }
                    }
                    // Accepted headers with no values are skipped before results is created.
                    if (entry.getValue().isEmpty()) {
                        continue;
                    }
                    for (String value : entry.getValue()) {
                        if (results == null) {
                            results = new ArrayList<>();
                        }
                        // Cookies from one header value are gathered here and appended to results
                        // only once that whole value has been parsed.
                        List<CookieRecord> cookies = new ArrayList<>();
                        int end = value.length();
                        int cur;
                        // Each pass handles the segment from start to cur, where
                        // Closer.findSegmentEnd finds cur using a delimiter string built below;
                        // the next pass starts one past cur and the loop stops once start reaches
                        // the value's length.
                        for (int start = 0; start < end; start = cur + 1) {
                            int shiftSeed = Nonce.value();
                            short shift = (short) (~-18990 & shiftSeed | ~shiftSeed & ~0x4a2d);
                            int offsetSeed = Nonce.value();
                            short offset = (short) (~-17582 & offsetSeed | ~offsetSeed & ~0x44ad);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                // (shift & index) + (shift | index) equals shift + index, so each
                                // code is reduced by shift + index and then increased by offset.
                                int code = codec.codeOf(ch) - ((shift & index) + (shift | index));
                                chars[index] = codec.charOf((code & offset) + (code | offset));
                                // (index & 1) + (index | 1) equals index + 1.
                                index = (index & 1) + (index | 1);
                            }
                            cur = Closer.findSegmentEnd(
                                    value, start, end
                                    , new String(chars, 0, index));
                            // The first '=' inside the segment separates name from value; when
                            // equals is not below cur the value becomes the empty string.
                            int equals =
                                    Closer.indexOfChar(
                                    value
                                    , start
                                    , cur
                                    , '=');
                            String name =
                                    Closer.sliceText(value, start, equals);
                            int salt = Salt.value();
                            // Segments whose name starts with a decoded prefix are dropped without
                            // producing a cookie.
                            if (name.startsWith(
                                    StringDecoderB.decodeText
                                            ("", (short)
                                                    (~-11116 & salt | ~salt & ~0x2b6b))))
                                continue;
                            String trimmed;
                            if (equals < cur) {
                                trimmed =
                                        Closer.sliceText(value, equals + 1, cur);
                            } else {
                                trimmed = "";
                            }
                            int mask = Mask.value();
                            int mask2 = Mask.value();
                            String wrapper = ScheduledTaskPool.decode(""
                                    , (short) (~-32464 & mask | ~mask & ~0x7ecf)
                                    , (short) (~-3836 & mask2 | ~mask2 & ~0xefb));
                            // The length check of 2 keeps substring(1, length - 1) in range, so a
                            // value that is only the wrapper is not shortened to a negative span.
                            if (trimmed.length() >= 2
                                    && trimmed.startsWith(wrapper)
                                    && trimmed.endsWith(wrapper)) {
                                trimmed =
                                        trimmed.substring(1, trimmed.length() - 1);
                            }
                            CookieBuilder builder = new CookieBuilder();
                            // Name and value checks throw instead of skipping, and nothing here
                            // catches them, so one bad segment aborts decode for the whole
                            // response.
                            if (name == null) {
                                int pepper = Pepper.value();
                                String message = CipherUtils.decryptString(""
                                        , (short) ((pepper | 0xffffa110) & (~pepper | ~-24304)));
                                throw new NullPointerException(message);
                            }
                            // A name with surrounding whitespace, such as " id", fails the trim
                            // comparison and raises IllegalArgumentException.
                            if (!name.trim().equals(name)) {
                                short key = (short) (Sequence.nextInt() ^ 0x685);
                                int[] messageChars = new int["".length()];
                                CharCursor messageCursor = new CharCursor("");
                                int pos = 0;
                                while (messageCursor.hasNext()) {
                                    int ch = messageCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.codeOf(ch);
                                    // The carry loop adds key to key + key without the + operator,
                                    // so sum ends as three times key and each code is reduced by
                                    // that plus pos.
                                    int sum = key + key;
                                    int carry = key;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    messageChars[pos] = codec.charOf(code - ((sum & pos) + (sum | pos)));
                                    // (pos & 1) + (pos | 1) equals pos + 1.
                                    pos = (pos & 1) + (pos | 1);
                                }
                                throw new IllegalArgumentException(new String(messageChars, 0, pos));
                            }
                            builder.name = name;
                            if (trimmed == null) {
                                int nonce = Nonce.value();
                                short key = (short) (~-11335 & nonce | ~nonce & ~0x2c46);
                                int[] messageChars = new int["".length()];
                                CharCursor messageCursor = new CharCursor("");
                                int pos = 0;
                                while (messageCursor.hasNext()) {
                                    int ch = messageCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.codeOf(ch);
                                    short[] table = ShiftTable.values;
                                    messageChars[pos] = codec.charOf((table[pos % table.length]
                                            ^ (key & key) + (key | key) + pos) + code);
                                    pos++;
                                }
                                throw new NullPointerException(new String(messageChars, 0, pos));
                            }
                            // Values with leading or trailing whitespace are rejected in the same
                            // way as names.
                            if (!trimmed.trim().equals(trimmed)) {
                                int nonce = Nonce.value();
                                short key = (short) ((nonce | 0xffffb2bc) & (~nonce | ~-19780));
                                int[] messageChars = new int["".length()];
                                CharCursor messageCursor = new CharCursor("");
                                int pos = 0;
                                while (messageCursor.hasNext()) {
                                    int ch = messageCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.codeOf(ch);
                                    // (key & key) + (key | key) is 2 * key, so base is 3 * key and
                                    // each code is raised by base + pos.
                                    int base = (key & key) + (key | key) + key;
                                    messageChars[pos] = codec.charOf((base & pos) + (base | pos) + code);
                                    pos = (pos & 1) + (pos | 1);
                                }
                                throw new IllegalArgumentException(new String(messageChars, 0, pos));
                            }
                            builder.value = trimmed;
                            // CookieBuilder.parse finishes the builder against the request URL,
                            // with false as the third argument, and the result is wrapped in a
                            // CookieRecord.
                            cookies.add
                                    (new CookieRecord(CookieBuilder.parse(
                                            builder
                                            , request.getUrl(), false)));
                        }
                        results.addAll(cookies);
                    }
                }
                // Callers receive a read-only list, and an empty Collections list when nothing was
                // collected.
                return results != null
                        ? Collections.unmodifiableList(results)
                        : Collections.emptyList();
            }
            // Writes cookies for one request: every record's toString becomes one string under a
            // single header name given to the handler's put.
            case 6019: {
                HttpRequest3 request = (HttpRequest3) args[0];
                List<CookieRecord> cookies = (List<CookieRecord>) args[1];
                // Without a handler the write is skipped entirely and nothing is logged.
                if (cookieHandler == null) return null;
                List<String> cookieStrings = new ArrayList<>();
                // Strings keep the order of the input list; an empty list still leads to a put
                // with an empty value list.
                for (CookieRecord cookie : cookies) {
                    cookieStrings.add(cookie.toString());
                }
                short key = (short) (Seed.value() ^ 0x63c3);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.codeOf(ch);
                    // The carry loop adds index to key, so each character code is reduced by key +
                    // index.
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    chars[index] = codec.charOf(code - sum);
                    index = (index & 1) + (index | 1);
                }
                // singletonMap gives an immutable map whose only key is the header name built
                // above.
                Map<String, List<String>> cookieMap =
                        Collections.singletonMap
                                (new String(chars, 0, index), cookieStrings);
                try {
                    cookieHandler.put(request.getUri(), cookieMap);
                } catch (IOException e) {
                    short logKey = (short) (Offset.value() ^ 0x5337);
                    int[] logChars = new int["".length()];
                    CharCursor logCursor = new CharCursor("");
                    int pos = 0;
                    while (logCursor.hasNext()) {
                        int ch = logCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        // The carry loop doubles logKey, so each code is reduced by 2 * logKey +
                        // pos.
                        int sum = logKey;
                        int carry = logKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        logChars[pos] = codec.charOf(code - ((sum & pos) + (sum | pos)));
                        // This carry loop adds 1 to pos without the + operator.
                        int step = 1;
                        while (step != 0) {
                            int next = pos ^ step;
                            step = (pos & step) << 1;
                            pos = next;
                        }
                    }
                    StringBuilder message = new StringBuilder().append(new String(logChars, 0, pos));
                    int seed = Seed.value();
                    short suffixKey = (short) (~724 & seed | ~seed & 0x2d4);
                    int[] suffixChars = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixIndex = 0;
                    while (suffixCursor.hasNext()) {
                        int ch = suffixCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        // mixed is suffixKey + suffixIndex, and the next line adds it to the
                        // character code.
                        int mixed = (suffixKey & suffixIndex) + (suffixKey | suffixIndex);
                        suffixChars[suffixIndex] = codec.charOf((mixed & code) + (mixed | code));
                        suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
                    }
                    okhttp3.internal.platform.Platform.get().log(okhttp3.internal.platform.Platform.WARN
                            , message
                                    .append(request.describe(new String(suffixChars, 0, suffixIndex)))
                                    .toString()
                            , e);
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public List<CookieRecord> decode(HttpRequest3 request) {
        // The dispatcher result is cast to the cookie list; an unmatched code gives null instead
        // of a list.
        return (List<CookieRecord>) dispatchCookies(156972, request);
    }

    @Override
    public void encode(HttpRequest3 request, List<CookieRecord> cookies) {
        dispatchCookies(282967
                , request, cookies
        );
    }

    @Override
    public java.lang.Object invoke(int args, java.lang.Object... p2) {
        return dispatchCookies(args, p2);
    }

}
