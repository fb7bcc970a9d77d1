/*
 * Converts a string-keyed map into a JSONObject and provides two static collection helpers: one
 * fills a caller-supplied map from an array of short keys through a KeyExtractor, the other keeps
 * the items of an Iterable for which a KeyExtractor returns true. Each public method forwards to a
 * dispatcher with an integer code. The dispatcher picks a branch from that code taken modulo a
 * value that mixes a constant with RandomSeeds.nextInt3(), and returns null when no branch
 * matches. None of these methods read or write the public fields.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JsonMapHelper {
    public String name;
    public String token;
    public Long timestamp;
    public Map<String, Object> values;
    public Map<String, Object> attributes;
    public Map<String, Object> extras;
    public Boolean enabled;
    public Integer count;

    /**
     * Instance-side dispatcher. The JSON branch builds the result with JSONObject's map
     * constructor. If that throws, it reports the throwable through CrashReporter and returns the
     * empty JSONObject created before the try, so callers still get a non-null object.
     */
    private Object wrapJson(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                Map<String, Object> source = (Map) args[0];
                JSONObject json = new JSONObject();
                try {
                    return new JSONObject(source);
                } catch (Exception e) {
                    CrashReporter.reportThrowable(e, true);
                    return json;
                }
            }
            default:
                return null;
        }
    }

    /**
     * Static dispatcher for the collection helpers. Each branch checks its arguments with
     * MessageTask.checkNotNull before doing any work.
     */
    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                short[] keys = (short[]) args[0];
                Map output = (Map) args[1];
                KeyExtractor mapper = (KeyExtractor) args[2];
                // The keys array is checked before the output map and the mapper, so a null keys
                // array fails first.
                MessageTask.checkNotNull(keys, UuidTypeHandler.decodeString("", (short) (-14308 ^ SeedStore.classSeed()), (short) (-11325 ^ SeedStore.classSeed())));
                // decode the message for the null check on the output map
                short offset = (short) (RandomSeeds.nextInt3() ^ 0x7ce4);
                short shift = (short) (RandomSeeds.nextInt3() ^ 0x3b04);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    // Each code is moved back by offset plus its index and then forward by shift,
                    // so equal characters at different positions give different results.
                    codes[length] = codec.fromCode(codec.toCode(ch) - (offset + length) + shift);
                    length++;
                }
                MessageTask.checkNotNull(output, new String(codes, 0, length));
                MessageTask.checkNotNull(mapper, StringDecoder3.decodeString("", (short) (RandomSeeds.nextInt3() ^ 16551)));
                // For each key, the map key is ShortConverter.keyOf of the widened value, and the
                // map value is what mapper returns for a ShortConverter wrapping it. A repeated
                // key replaces the earlier entry, and the caller's map itself is filled and
                // returned.
                for (short key : keys) {
                    short widened = ShortConverter.widen(key);
                    output.put(ShortConverter.keyOf(widened), mapper.extractKey(new ShortConverter(widened)));
                }
                return output;
            }
            case 4: {
                Iterable source = (Iterable) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                // decode the message for the null check on the source
                short mask = (short) (IntSource.nextInt() ^ -26146);
                short step = (short) (IntSource.nextInt() ^ -18619);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    // Multiplication binds tighter than XOR, so the added amount is (length *
                    // step) ^ mask rather than length * (step ^ mask).
                    codes[length] = codec.fromCode(codec.toCode(ch) + (length * step ^ mask));
                    length++;
                }
                MessageTask.checkNotNull(source, new String(codes, 0, length));
                // decode the message for the null check on the predicate
                short offset = (short) (SeedStore.classSeed() ^ -9043);
                short shift = (short) (SeedStore.classSeed() ^ -30877);
                int[] predicateCodes = new int["".length()];
                CharCursor predicateCursor = new CharCursor("");
                int predicateLength = 0;
                while (predicateCursor.hasMore()) {
                    int ch = predicateCursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    predicateCodes[predicateLength] = codec.fromCode(codec.toCode(ch) - (offset + predicateLength) - shift);
                    predicateLength++;
                }
                MessageTask.checkNotNull(predicate, new String(predicateCodes, 0, predicateLength));
                // Items are kept in the source's iteration order, and an empty source yields an
                // empty list. The predicate's result is cast to Boolean and unboxed, so it must
                // return a Boolean.
                List<Object> result = (List) new ArrayList();
                for (Object item : source) {
                    if (((Boolean) predicate.extractKey(item)).booleanValue()) {
                        result.add(item);
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }

    public static final List filterList(Iterable source, KeyExtractor predicate) {
        return (List) dispatchStatic(32974, source, predicate);
    }

    public static final Map loadMap(short[] keys, Map output, KeyExtractor mapper) {
        return (Map) dispatchStatic(600057, keys, output, mapper);
    }

    /**
     * Returns whatever wrapJson produces for this code, including null when no branch is taken.
     */
    public final JSONObject toJsonObject(Map<String, Object> map) {
        return (JSONObject) wrapJson(441799, map);
    }

    /**
     * Gives callers direct access to wrapJson with any code; the varargs array is passed through
     * unchanged.
     */
    public Object dispatch(int op, Object... args) {
        return wrapJson(op, args);
    }
}
