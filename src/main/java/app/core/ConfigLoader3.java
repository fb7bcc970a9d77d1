/*
 * Finds one typed record in a little-endian byte buffer, and loads a JSON cache file into a map of
 * sections, each holding key/value pairs. parseRecord walks length-prefixed records until one has
 * the requested type, and returns its payload wrapped with the caller's values. load reads the
 * cache directory and file through Source3, builds a ResultMap, and writes both into the shared
 * LoadState, so that state is the only output of run. dispatch and load pick their branch from the
 * selector modulo a runtime value, and newPool, run and invoke reach them only through fixed
 * selectors.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigLoader3 implements Runnable {
    /**
     * Shared with whoever built this loader: load writes cacheDir and result here instead of
     * returning them.
     */
    public final LoadState state;

    public ConfigLoader3(LoadState state) {
        this.state = state;
    }

    /**
     * Only the branch labeled 3 builds an object; any other remainder returns null, so a caller
     * that casts the result depends on its selector landing there.
     */
    public static Object dispatch(int n, Object... a) {
        // the selector is reduced by a runtime key before it picks a branch
        switch (n % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {

            case 3: {
                    // Arguments are unpacked by position and cast, so a wrong order or type throws
                    // ClassCastException, and a null boxed value throws NullPointerException on
                    // unboxing.
                    long ka = (Long) a[0];
                    TimeUnit ua = (TimeUnit) a[1];
                    AbstractScheduler2 ba = (AbstractScheduler2) a[2];
                    int ID = (Integer) a[3];
                    // The int that arrives last in the argument array is passed first to
                    // PoolSettings.
                    return new TaskHandle<>(
                            new PoolSettings<>(ID, ka, ua, ba));
                }

            default:
                return null;
        }
    }
    /**
     * Each record is an 8-byte length, a 4-byte type, then a payload; the length counts the type
     * field plus the payload. The first record whose type equals RT is returned, and running out
     * of records throws ParseException2.
     */
    public static MediaBuffers parseRecord(ByteBuffer m, long ka, long ua, long ba, ByteBuffer ID, int RT) throws ParseException2 {
        BufferCheck.requireLittleEndian(m);
        ByteBuffer nb;
        int PT = 0;
        // The scan window begins 8 bytes in, and its bound comes from the capacity less 24, so the
        // bytes outside the window are never read as records.
        int limit = m.capacity() - 24;
        int offset = 8;
        nb = BufferRange.slice(m, offset, limit);
        while (nb.hasRemaining()) {
            // Counts records from 1, so error messages can name the record that failed.
            PT++;
            if (nb.remaining() < 8) {
                // not enough bytes left for the length field
                int maskKey = MaskKeys.get() ^ ~(0xb5ac155 ^ 0xff58f6);
                short shift = (short) (ShiftKeys.get() ^ maskKey);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    codes[count] = codec.fromCode(shift + shift + count + codec.toCode(c));
                    count++;
                }
                String msg = new StringBuilder().append(new String(codes, 0, count)).append(PT).toString();
                throw new ParseException2(msg);
            }
            // Reading the length moves the position forward 8 bytes, so d below is measured from
            // the start of the type field.
            long l = nb.getLong();
            int typeKey = KeyProvider2.nextInt3() ^ 0x83608d9a;
            short shift = (short) (ShiftKeys.get() ^ typeKey);
            short bias = (short) (ShiftKeys.get() ^ (0x40d26ce4 ^ 0x6d276efd) ^ 0xd20aa829);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                GlyphCodec codec = GlyphCodec.of(c);
                int code = codec.toCode(c);
                codes[count] = codec.fromCode(shift + count + code + bias);
                count++;
            }
            String messageInfix = new String(codes, 0, count);
            String messagePrefix = StringDecoder3.decodeString("",
                    (short) (MaskKeys.get() ^ (0x2034ba8b ^ 0xdfcb1ac6)),
                    (short) (MaskKeys.get() ^ (0x2eb568f1 ^ 0xd14ac0f4)));
            // The length must cover at least the 4-byte type field; the upper limit comes from a
            // runtime key.
            if (l < 4 || l > (SaltKeys.getLong() ^ 0x4fb012030e950f34L ^ 0x67c8da087003528aL)) {
                String msg = messagePrefix + PT + messageInfix + l;
                throw new ParseException2(msg);
            }
            int totalSize = (int) l;
            // position just past this record
            int d = nb.position() + totalSize;
            // A record that claims more bytes than remain is rejected; the message gives the
            // record number, the declared size and the bytes left.
            if (totalSize > nb.remaining()) {
                int biasMask = 0x60dcc2df ^ 0x9f2371e7;
                int padKey = PadKeys.get() ^ 0x360906f1;
                int biasKey = BiasKeys.get();
                String msg = messagePrefix + PT + messageInfix + totalSize + StringDecoder6.decodeString("",
                        (short) (biasMask ^ biasKey), (short) (BiasKeys.get() ^ padKey)) + nb.remaining();
                throw new ParseException2(msg);
            }
            int ct = nb.getInt();
            if (ct == RT) {
                // One specific type value maps to PRIMARY, and every other value that matched RT
                // maps to SECONDARY.
                RecordType type = (ct == (0x6d41f5a ^ 0x68096512 ^ 0x1fd4fd52)) ? RecordType.PRIMARY : RecordType.SECONDARY;
                // The payload is totalSize minus the 4 type bytes already read, so l = 12 gives an
                // 8-byte slice that starts at the current position.
                ByteBuffer su = BufferSlice.slice(nb, totalSize - Integer.BYTES);
                return new MediaBuffers(type, su, ka, ua, ba, ID);
            } else {
                ((Buffer) nb).position(d);
            }
        }
        // Reached only when every record was skipped without a type match.
        int saltKey = SaltKeys.get() ^ (0x8363fec ^ 0xf6a022b4);
        int tableMask = 0x546c87a9 ^ 0xab9378e0;
        short shift = (short) (MaskKeys.get() ^ saltKey);
        short step = (short) (tableMask ^ MaskKeys.get());
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            GlyphCodec codec = GlyphCodec.of(c);
            int code = codec.toCode(c);
            codes[count] = codec.fromCode(((count * step) ^ shift) + code);
            count++;
        }
        String msg = new String(codes, 0, count);
        throw new ParseException2(msg);
    }
    /**
     * The branch for 4085 fills state from the cache file; every other remainder does nothing and
     * returns null.
     */
    private Object load(int n, Object... a) {
        switch (n % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {

            case 4085: {
                // The directory is stored even when null, and in that case state.result is left
                // unchanged.
                state.cacheDir = Source3.getCacheDir();
                if (state.cacheDir != null) {
                    boolean success = false;
                    // Kept if parsing fails, so a failed load still leaves a non-null result.
                    ResultMap resultMap = EmptyResult.getInstance();
                    String content = Source3.readFileContent(state.cacheDir);
                    try {
                        // Invalid JSON throws here and falls to the outer catch, which deletes
                        // through Source3 and reports the error.
                        JSONObject root = new JSONObject(content);
                        ResultMap emptyMap = new ResultMap(new HashMap<>());
                        short sectionShift = (short) (PadKeys.get() ^ 0xffffdc22);
                        short sectionMask = (short) (PadKeys.get() ^ 0xffffe2da);
                        int[] sectionCodes = new int["".length()];
                        CodePointReader sectionReader = new CodePointReader("");
                        int sectionCount = 0;
                        while (sectionReader.hasNext()) {
                            int c = sectionReader.next();
                            GlyphCodec codec = GlyphCodec.of(c);
                            sectionCodes[sectionCount] = codec.fromCode(codec.toCode(c) - (sectionShift + sectionCount) - sectionMask);
                            sectionCount++;
                        }
                        String sectionsKey = new String(sectionCodes, 0, sectionCount);
                        try {
                            // optJSONArray gives null when the key is missing or is not an array,
                            // which leads to the empty map rather than an error.
                            JSONArray sectionsArray = root.optJSONArray(sectionsKey);
                            if (sectionsArray != null) {
                                Map<String, Map<String, String>> sectionsMap = new HashMap<>();
                                int i2 = 0;
                                while (i2 < sectionsArray.length()) {
                                    // Elements that are not JSON objects are skipped without
                                    // logging.
                                    JSONObject sectionObject = sectionsArray.optJSONObject(i2);
                                    if (sectionObject == null) {
                                        i2++;
                                        continue;
                                    }
                                    // The field names for section, key and value are rebuilt on
                                    // each element, not once per file.
                                    String nameKey = StringDecoder4.decodeString("", (short) (ShiftKeys.get() ^ 0xffffeab1));
                                    Entry pair = null;
                                    try {
                                        String sectionName = sectionObject.optString(nameKey);
                                        short keyShift = (short) (SaltKeys.get() ^ 0xffffa584);
                                        int[] keyCodes = new int["".length()];
                                        CodePointReader keyReader = new CodePointReader("");
                                        int keyCount = 0;
                                        while (keyReader.hasNext()) {
                                            int c = keyReader.next();
                                            GlyphCodec codec = GlyphCodec.of(c);
                                            int code = codec.toCode(c);
                                            keyCodes[keyCount] = codec.fromCode(code - (keyShift + keyShift + keyShift + keyCount));
                                            keyCount++;
                                        }
                                        String key = sectionObject.optString(new String(keyCodes, 0, keyCount));
                                        short valueShift = (short) (MaskKeys.get() ^ 0xffff94ed);
                                        int[] valueCodes = new int["".length()];
                                        CodePointReader valueReader = new CodePointReader("");
                                        int valueCount = 0;
                                        while (valueReader.hasNext()) {
                                            int c = valueReader.next();
                                            GlyphCodec codec = GlyphCodec.of(c);
                                            int code = codec.toCode(c);
                                            short[] table = KeyTable.VALUES;
                                            short tableValue = table[valueCount % table.length];
                                            valueCodes[valueCount] = codec.fromCode(code - (tableValue ^ (valueShift + valueCount)));
                                            valueCount++;
                                        }
                                        String value = sectionObject.optString(new String(valueCodes, 0, valueCount));
                                        // An entry needs a section name and a value; a null key
                                        // becomes an empty string, so the entry still lands in its
                                        // section.
                                        if (sectionName != null && value != null) {
                                            String safeKey = key != null ? key : "";
                                            pair = new Entry(sectionName, safeKey, value);
                                        }
                                    } catch (Exception e) {
                                        // A failure in one element is logged and only that element
                                        // is dropped; the loop goes on to the next index.
                                        StringBuilder builder = new StringBuilder();
                                        String prefix = StringDecoder5.decodeString("", (short) (OffsetKeys.get() ^ 0x2d2b));
                                        RecordReader.logProcessed(builder.append(prefix).append(e.getMessage()).toString(), false);
                                        pair = null;
                                    }
                                    if (pair != null) {
                                        // Entries with the same section are merged, and a repeated
                                        // key keeps the later value: {a,x,1} then {a,x,2} gives a
                                        // to {x to 2}.
                                        Map<String, String> previousEntries = sectionsMap.get(pair.section);
                                        if (previousEntries == null) {
                                            previousEntries = new HashMap<>();
                                        }
                                        previousEntries.put(pair.first, pair.second);
                                        sectionsMap.put(pair.section, previousEntries);
                                    }
                                    i2++;

                                }
                                resultMap = new ResultMap(sectionsMap);
                            } else {
                                resultMap = emptyMap;
                            }
                        } catch (Exception e) {
                            // A failure while walking the array discards any partial grouping and
                            // falls back to the empty map, but the load still counts as
                            // successful.
                            StringBuilder builder = new StringBuilder();
                            short errorShift = (short) (BiasKeys.get() ^ 0xffffd504);
                            int[] errorCodes = new int["".length()];
                            CodePointReader errorReader = new CodePointReader("");
                            int errorCount = 0;
                            while (errorReader.hasNext()) {
                                int c = errorReader.next();
                                GlyphCodec codec = GlyphCodec.of(c);
                                int code = codec.toCode(c);
                                short[] table = KeyTable.VALUES;
                                short tableValue = table[errorCount % table.length];
                                int mixed = errorShift + errorShift + errorCount;
                                errorCodes[errorCount] = codec.fromCode((mixed ^ tableValue) + code);
                                errorCount++;
                            }
                            String prefix = new String(errorCodes, 0, errorCount);
                            RecordReader.logProcessed(builder.append(prefix).append(e.getMessage()).toString(), false);
                            resultMap = emptyMap;
                        }
                        // Set even when the inner fallback to the empty map was taken; only an
                        // exception that reaches the outer catch clears it.
                        success = true;
                    } catch (Exception e) {
                        // On an outer failure the deletion runs with a null name and the throwable
                        // is reported before the empty result is stored.
                        Source3.deleteNamed(null);
                        ErrorReporter.reportThrowable(e, true);

                    }
                    ResultMap finalResult = success ? resultMap : EmptyResult.getInstance();
                    state.result = finalResult;

                }
                return null;
            }

            default:
                return null;
        }
    }
    /**
     * The arguments follow the order that the case-3 branch of dispatch casts: long, TimeUnit,
     * scheduler, int.
     */
    public static TaskHandle newPool(long j, TimeUnit timeUnit, AbstractScheduler2 backend, int i) {
        return (TaskHandle) dispatch(501147, j, timeUnit, backend, i);
    }
    @Override

    public void run() {
        // Passes a fixed selector and no arguments, so it can only reach a branch of load that
        // reads no arguments.
        load(445883);
    }
    /**
     * Forwards any selector and arguments to load, which gives outside callers the same entry as
     * run.
     */
    public Object invoke(int i, Object... args) {
        return this.load(i, args);
    }
}
