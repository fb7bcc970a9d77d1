/*
 * Fetches a JSON resource on a background thread and turns the reply into an ItemHolder that holds
 * either a parsed value or ApiError entries. A caller builds the request URI with buildUri from
 * baseUrl, path segments and config.labels, then passes exactly that one URI to doInBackground.
 * doInBackground sends the video id or config name, plus config.tags, as request parameters. It
 * brackets the HTTP call with two reporter events and the elapsed time, then hands the trimmed
 * text either to parseErrors, which reads a JSON list of errors and tracks each one, or to the
 * subclass's parseResponse. Any exception on that path becomes a single-error ItemHolder and is
 * also passed to ErrorReporter2.
 */
package app.core;

import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brightcove.player.edge.VideoParseException;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares the three event names this task may emit and an empty set of listened-for events. T is
 * the type parseResponse builds from a successful reply; doInBackground takes and returns raw
 * Object because AsyncTask is extended without type arguments.
 */
@Emits(events = {"analyticsCatalogRequest", "analyticsCatalogResponse", "error"})
@ListensFor(events = { })
public abstract class AnalyticsRequestTask<T> extends AsyncTask implements EventSource {

    public static final String DEFAULT_KEY = "";
    // These four keys get their values in the static initializer below, so they are final but not
    // compile-time constants.
    public static final String LOOKUP_KEY;
    public static final String ATTRIBUTE_KEY;
    public static final String PROPERTY_KEY;
    public static final String PARAMETER_KEY;

    // Shared parser for parseErrors; only fields marked with Gson's @Expose are read or written,
    // so other fields are skipped when a reply is parsed.
    public static final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    // Decodes the key constants when the class is loaded.
    static {
        int seed = MaskSeed.value();
        // The seed is XORed with a constant, since (s | C) & (~s | ~C) equals s ^ C; the short
        // cast keeps only the low 16 bits of the result.
        LOOKUP_KEY = TextDecoder.decode("", (short) ((seed | 0xffff8d9d) & (~seed | ~-29283)));
        int shiftSeed = ShiftSeed.value();
        ATTRIBUTE_KEY = LabelDecoder.decode("", (short) (~-26328 & shiftSeed | ~shiftSeed & ~0x66d7));
        int firstSeed = MaskSeed.value();
        short firstKey = (short) (~-9600 & firstSeed | ~firstSeed & ~0x257f);
        int secondSeed = MaskSeed.value();
        short secondKey = (short) ((secondSeed | 0xffffe09f) & (~secondSeed | ~-8033));
        // The array is sized by the source's char count, but the loop stores one entry per code
        // point and may store fewer than that, so the String is built from the first index entries
        // rather than the whole array.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int sum = firstKey;
            int carry = index;
            // This loop adds index to sum without using +: XOR gives the bits without carry and
            // AND shifted left gives the carry, repeated until no carry is left. For sum 5 and
            // carry 3 it passes through (6, 2), (4, 4), (0, 8) and ends with 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, so each output is decoded + firstKey + index -
            // secondKey; for a = 6 and b = 3 that is 2 + 7 = 9.
            codes[index] = codec.encode((sum & decoded) + (sum | decoded) - secondKey);
            int increment = 1;
            // Advances index by one with the same carry loop, keeping it equal to the number of
            // entries written so far.
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        PROPERTY_KEY = new String(codes, 0, index);
        int thirdSeed = MaskSeed.value();
        short baseKey = (short) (~-12014 & thirdSeed | ~thirdSeed & ~0x2eed);
        int fourthSeed = MaskSeed.value();
        short stepKey = (short) (~-27521 & fourthSeed | ~fourthSeed & ~0x6b80);
        int[] keyedCodes = new int["".length()];
        CodePointIterator keyedIterator = new CodePointIterator("");
        int position = 0;
        while (keyedIterator.hasNext()) {
            int codePoint = keyedIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short[] table = KeyTable.KEYS;
            // Because ^ binds looser than * and +, the subtracted value is table[position %
            // table.length] ^ (position * stepKey + baseKey). The modulo restarts the table once
            // position passes its length, so with four entries position 5 uses entry 1.
            keyedCodes[position] = codec.encode(decoded - (table[position % table.length] ^ position * stepKey + baseKey));
            position++;
        }
        PARAMETER_KEY = new String(keyedCodes, 0, position);
    }

    @NonNull
    public String baseUrl;
    @NonNull
    public String videoId;
    @NonNull
    public String accountId;
    // Source of the query labels in buildUri and of the name and tags sent as request parameters
    // in doInBackground.
    public final PlayerConfig config;
    public List<String> pendingTags;
    // Set from the single argument of doInBackground and used in that call's tracking details and
    // error messages.
    public URI requestUri;
    public JsonHttpClient httpClient;
    public Tracker3 reporter;
    // Milliseconds at the start of the HTTP call; doInBackground subtracts it from the time after
    // the call to report the elapsed duration.
    public long startTime;

    public AnalyticsRequestTask(@NonNull Tracker3 reporter, @NonNull String baseUrl, @NonNull PlayerConfig config, @NonNull String accountId, @NonNull String videoId) {
        // All tracking in this class goes through the object ViewClickListener.wrap returns for
        // the given reporter, not the reporter itself.
        this.reporter = ViewClickListener.wrap(reporter, AnalyticsRequestTask.class);
        this.baseUrl = baseUrl;
        this.accountId = accountId;
        this.videoId = videoId;
        // Each task gets its own HTTP client and an empty tag list, while config is stored as
        // passed, not copied.
        this.httpClient = new JsonHttpClient();
        this.pendingTags = new ArrayList<String>();
        this.config = config;
    }

    // Appends each segment to baseUrl behind a '/', then turns config.labels into a query string.
    // With baseUrl "b", segments "v" and "1" and labels {a=1}, the result is b/v/1?a=1. With no
    // segments and no usable labels the URI is baseUrl alone. URISyntaxException comes from the
    // URI constructor if the joined text is not a valid URI.
    public URI buildUri(String... resourceSegments) throws URISyntaxException {
        StringBuilder builder = new StringBuilder();
        builder.append(baseUrl);
        if (resourceSegments != null && resourceSegments.length > 0) { for (String resourceSegment : resourceSegments) { builder.append('/').append(resourceSegment); } }

        // i counts only the labels actually written, so the '?' goes before the first kept entry
        // even when earlier entries were skipped.
        int i = 0;

        // Entries are read in the map's own iteration order, and names and values are appended as
        // they are, without encoding.
        for (Map.Entry<String, String> entry : Collections.unmodifiableMap(config.labels).entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();
            // An entry whose name or value is null adds nothing to the URI.
            if (name != null && value != null) {
                if (i == 0) { builder.append('?'); } else { builder.append('&'); }
                builder.append(name).append('=').append(value);
                i++;
            }
        }

        return new URI(builder.toString());
    }

    @Override
    @NonNull
    public Object doInBackground(Object[] params) {
        // The cast needs params to be a URI array; any other array type fails here with
        // ClassCastException before the length check.
        URI[] uris = (URI[]) params;
        // This exception is thrown before the try block, so it reaches the caller instead of
        // becoming an error result.
        if (uris == null || uris.length != 1) {
            int firstSeed = BiasSeed.value();
            int secondSeed = BiasSeed.value();
            throw new IllegalArgumentException(LocalizedStrings.getString(FieldDecoder.decode("", (short) ((firstSeed | 0xaeb) & (~firstSeed | ~2795)), (short) (~5370 & secondSeed | ~secondSeed & 0x14fa))));
        }

        requestUri = uris[0];

        // Holds the request parameters. When the id is empty, it carries the config name if that
        // has text; otherwise it carries the video id. The two cases use different keys.
        final Map<String, String> userData = new HashMap<String, String>();

        if (videoId.equals("")) {
            final String dataName = config.name;
            if (!TextUtils.isEmpty(dataName)) {
                int firstSeed = OffsetSeed.value();
                int secondSeed = OffsetSeed.value();
                userData.put(TokenDecoder.decode("", (short) (~-22834 & firstSeed | ~firstSeed & ~0x5931), (short) (~-22015 & secondSeed | ~secondSeed & ~0x55fe)), dataName);
            }
        } else {
            int seed = OffsetSeed.value();
            userData.put(PhraseDecoder.decode("", (short) (~-15274 & seed | ~seed & ~0x3ba9), (short) (OffsetSeed.value() ^ 0xffffef8f)), videoId);
        }
        // Tags are added last, so a tag whose key matches the id or name key replaces that value.
        userData.putAll(Collections.unmodifiableMap(config.tags));

        // Each branch below assigns result: a parsed value, a list of returned errors, or a single
        // ApiError wrapped by wrapResult.
        ItemHolder<T> result = null;

        try {
            // The first event carries the URI before the call; the second, after it, carries the
            // URI and the elapsed milliseconds.
            final Map<String, Object> detailsOne = new HashMap<String, Object>();
            detailsOne.put(WordDecoder.decode("", (short) (SaltSeed.value() ^ 0xffffc3a0)), requestUri);
            reporter.trackWithParams(SymbolDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffc212)), detailsOne);

            startTime = System.currentTimeMillis();
            String text = httpClient.getTextWithParams(requestUri, userData);
            // trim is skipped for a null reply; TextUtils.isEmpty below treats null and
            // whitespace-only text alike, since trimming leaves the latter empty.
            if (text != null) {
                text = text.trim();
            }

            final Map<String, Object> detailsTwo = new HashMap<String, Object>();
            int shiftSeed = ShiftSeed.value();
            detailsTwo.put(ValueDecoder.decode("", (short) (~-1684 & shiftSeed | ~shiftSeed & ~0x693)), requestUri);
            // Elapsed time covers only getTextWithParams and includes no parsing.
            Long elapsed = System.currentTimeMillis() - startTime;
            detailsTwo.put(EntryDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x758f)), elapsed);
            int mixSeed = MixSeed.value();
            reporter.trackWithParams(RecordDecoder.decode("", (short) ((mixSeed | 0x50b0) & (~mixSeed | ~20656))), detailsTwo);

            // An empty reply raises no exception; it becomes a single ApiError whose title is a
            // fixed prefix followed by the URI.
            if (TextUtils.isEmpty(text)) {
                final ErrorReport builder = new ErrorReport();
                StringBuilder stringBuilder = new StringBuilder();
                int seed = OffsetSeed.value();
                short key = (short) ((seed | 0xffff8861) & (~seed | ~-30623));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each output is the input code point minus key + index.
                    codes[index] = codec.encode(codec.decode(codePoint) - (key + index));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                String prefix = new String(codes, 0, index);
                result = wrapResult(new ApiError(builder.setTitle(stringBuilder.append(prefix).append(requestUri).toString())));
            } else {
                int seed = BiasSeed.value();
                short key = (short) ((seed | 0x61d0) & (~seed | ~25040));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // (k & k) + (k | k) is k + k, so doubled is twice the key; the code point is
                    // then reduced by doubled + index through the same identity.
                    int doubled = (key & key) + (key | key);
                    codes[index] = codec.encode(decoded - ((doubled & index) + (doubled | index)));
                    // (i & 1) + (i | 1) equals i + 1; for i = 2 it is 0 + 3.
                    index = (index & 1) + (index | 1);
                }
                String startMarker = new String(codes, 0, index);

                // The reply counts as an error list only when it both starts with one marker and
                // ends with another; anything else goes to parseResponse.
                boolean isErrorList = false;
                if (text.startsWith(startMarker)) {
                    int markerSeed = BiasSeed.value();
                    String endMarker = LabelDecoder.decode("", (short) ((markerSeed | 0x3323) & (~markerSeed | ~13091)));
                    isErrorList = text.endsWith(endMarker);
                }

                if (isErrorList) {
                    final List<ApiError> errors = parseErrors(text);
                    result = new ItemHolder<T>(errors);
                } else {
                    // An exception from parseObject or from the subclass's parseResponse lands in
                    // the catch block below.
                    final JSONObject object = JsonHttpClient.parseObject(text);
                    result = new ItemHolder<T>(parseResponse(object));
                }
            }
        } catch (Exception e) {
            // The message is chosen by exception type, in this order. Each typed case formats a
            // localized pattern with the request URI as its only argument. Other exceptions fall
            // back to their localized message, or to an empty string when that is null.
            final String errorMessage;
            final Object[] args = new Object[1];
            // requestUri is set before the try, so it holds this call's URI here.
            args[0] = requestUri.toString();

            if (e instanceof JSONException) {
                int firstSeed = MixSeed.value();
                short baseKey = (short) ((firstSeed | 0x610c) & (~firstSeed | ~24844));
                int secondSeed = MixSeed.value();
                short subtractKey = (short) ((secondSeed | 0x7e21) & (~secondSeed | ~32289));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    int sum = baseKey;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.encode((sum & decoded) + (sum | decoded) - subtractKey);
                    index = (index & 1) + (index | 1);
                }
                errorMessage = String.format(Locale.getDefault(), LocalizedStrings.getString(new String(codes, 0, index)), args);
            } else if (e instanceof IllegalArgumentException) {
                int firstSeed = MixSeed.value();
                int secondSeed = MixSeed.value();
                errorMessage = String.format(Locale.getDefault(), LocalizedStrings.getString(FormatDecoder.decode("", (short) ((firstSeed | 0x1950) & (~firstSeed | ~6480)), (short) ((secondSeed | 0xb5e) & (~secondSeed | ~2910)))), args);
            } else if (e instanceof VideoParseException) {
                int seed = BiasSeed.value();
                errorMessage = String.format(Locale.getDefault(), LocalizedStrings.getString(KeyDecoder.decode("", (short) ((seed | 0x15f4) & (~seed | ~5620)))), args);
            } else if (e instanceof IOException) {
                int seed = MaskSeed.value();
                errorMessage = String.format(Locale.getDefault(), LocalizedStrings.getString(PatternDecoder.decode("", (short) (~-7893 & seed | ~seed & ~0x1ed4), (short) (MaskSeed.value() ^ 0xffffefa9))), args);
            } else if (e.getLocalizedMessage() != null) {
                errorMessage = e.getLocalizedMessage();
            } else {
                errorMessage = "";
            }

            // The cause is kept on the report, the error is wrapped the same way as an empty
            // reply, and the same message goes to ErrorReporter2 together with the exception.
            final ErrorReport builder = new ErrorReport().setTitle(errorMessage);
            builder.cause = e;
            result = wrapResult(new ApiError(builder));
            ErrorReporter2.report(reporter, errorMessage, e);
        }

        return result;
    }

    // Subclasses turn a successful JSON object into T; anything they throw is caught by
    // doInBackground and becomes an error result.
    public abstract T parseResponse(@NonNull JSONObject jsonObject) throws Exception;

    private List<ApiError> parseErrors(@NonNull String response) {
        // Gson reads the whole reply as a list of ApiError, using the type from ListTypeToken.
        List<ApiError> errors = gson.fromJson(response, new ListTypeToken().getType());

        // Each error produces one tracking event holding its code, its message field and the value
        // of getMessage, under three separate keys.
        for (ApiError error : errors) {
            Map<String, Object> details = new HashMap<String, Object>();
            String errorCode = error.errorCode;
            int codeSeed = OffsetSeed.value();
            details.put(KeyDecoder.decode("", (short) ((codeSeed | 0xffff8c09) & (~codeSeed | ~-29687))), errorCode);
            String description = error.message;
            int firstSeed = BiasSeed.value();
            short baseKey = (short) ((firstSeed | 0xdad) & (~firstSeed | ~3501));
            int secondSeed = BiasSeed.value();
            short stepKey = (short) (~29476 & secondSeed | ~secondSeed & 0x7324);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = KeyTable.KEYS;
                short tableKey = table[index % table.length];
                // mask starts as baseKey + baseKey through the carry loop, and the next loop adds
                // index * stepKey; with baseKey 3 and index 0 it is 6.
                int mask = baseKey;
                int carry = baseKey;
                while (carry != 0) {
                    int partial = mask ^ carry;
                    carry = (mask & carry) << 1;
                    mask = partial;
                }
                int step = index * stepKey;
                while (step != 0) {
                    int partial = mask ^ step;
                    step = (mask & step) << 1;
                    mask = partial;
                }
                // (~m & t | ~t & m) is m ^ t, so each output is decoded plus the table entry XOR
                // mask.
                codes[index] = codec.encode((~mask & tableKey | ~tableKey & mask) + decoded);
                int increment = 1;
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            details.put(new String(codes, 0, index), description);
            String message = error.getMessage();
            details.put(FieldDecoder.decode("", (short) (SaltSeed.value() ^ 0xffff9fa5), (short) (SaltSeed.value() ^ 0xffffb00d)), message);
            int trackSeed = BiasSeed.value();
            reporter.trackWithParams(MessageDecoder.decode("", (short) (~15323 & trackSeed | ~trackSeed & 0x3bdb), (short) (BiasSeed.value() ^ 0x51a7)), details);
        }

        // The list gson produced is returned as is, after tracking, for doInBackground to place in
        // an ItemHolder.
        return errors;
    }

    // Puts one error in a new list so that failures share the ItemHolder shape of parseErrors
    // results.
    private ItemHolder<T> wrapResult(ApiError error) {
        final List<ApiError> catalogError = new ArrayList<ApiError>();
        catalogError.add(error);
        return new ItemHolder<T>(catalogError);
    }

    // Builds the two null-check messages, then requires both arguments to be non-null through
    // Preconditions2.
    public void recordEvent(@NonNull NamedBase eventType, @NonNull String logString) {
        int seed = RandomSeeds.nextInt3();
        short offsetKey = (short) (~6022 & seed | ~seed & 0x1786);
        short addKey = (short) (RandomSeeds.nextInt3() ^ 0x6721);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // offset becomes offsetKey + index and the next loop adds addKey, so each output is
            // decoded - offsetKey - index + addKey.
            int offset = offsetKey;
            int carry = index;
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            int value = decoded - offset;
            int addend = addKey;
            while (addend != 0) {
                int partial = value ^ addend;
                addend = (value & addend) << 1;
                value = partial;
            }
            codes[index] = codec.encode(value);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        Preconditions2.requireNonNull(eventType, new String(codes, 0, index));
        Preconditions2.requireNonNull(logString, NameDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffff9c3b)));
        // The result of this check is not used.
        TextUtils.isEmpty(logString);
    }

    // Routes an indexed call to the matching member.
    public Object invoke(int id, final Object... args) {
        try {
            // The divisor is a fixed constant XORed with RandomSeeds.nextInt3. Remainders 1, 2, 6,
            // 7 and 8 reach a member, which takes its arguments from args in order; every other
            // remainder returns null.
            switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 1:
                    recordEvent((NamedBase) args[0], (String) args[1]);
                    return null;
                case 2:
                    return buildUri((String[]) args[0]);
                case 6:
                    return wrapResult((ApiError) args[0]);
                case 7:
                    return parseErrors((String) args[0]);
                case 8:
                    return doInBackground((Object[]) args[0]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves through rethrow unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Erasure makes the cast to E unchecked, so the original throwable is thrown as is without
    // being declared. The RuntimeException return type lets callers write throw rethrow(...).
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch(int id, Object... args) {
        // Returns null for every id and argument list.
        return null;
    }
}
