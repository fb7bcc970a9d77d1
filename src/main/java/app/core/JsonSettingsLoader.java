/*
 * Parses a JSON settings string when run() is called and routes each top-level object entry to the
 * tracker's sub-event sink, to its state and session caches, or to both. The constructor stores
 * the tracker, the raw JSON, a Record and a suffix. run() sends a fixed opcode to handle, which
 * picks its case by reducing the opcode modulo a value mixed with KeyProvider2.nextInt3(). Entries
 * whose key is in AnalyticsTracker.primaryKeys become a name plus a property map for
 * manager.tracker, and keys in secondaryKeys fill manager.stateCache or manager.sessionCache by
 * their type field. Malformed JSON is logged with the suffix and the raw text instead of being
 * thrown, and floorMod is a static helper routed through dispatchMod.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonSettingsLoader implements Runnable {

    /**
     * Tracker whose tracker sink and stateCache and sessionCache maps receive the parsed entries;
     * it is read on every run and never replaced.
     */
    public final AnalyticsTracker manager;
    /**
     * Raw JSON text, parsed again on each run and copied in full into the log entry when parsing
     * fails.
     */
    public final String json;
    public final Record config;
    /**
     * Placed in the failure log entry after the leading message and ahead of the raw JSON.
     */
    public final String suffix;

    public JsonSettingsLoader(AnalyticsTracker tracker, String json, Record config, String suffix) {
        this.manager = tracker;
        this.json = json;
        this.config = config;
        this.suffix = suffix;
    }

    // Modulo whose result takes the sign of the divisor.
    public static final long floorMod(short value, long divisor) {
        // Boxes the arguments and unwraps the Long that dispatchMod returns; for example, value -7
        // with divisor 3 gives 2, where Java's % alone would give -1.
        return (Long) dispatchMod(454988, value, divisor);
    }

    private Object handle(int opCode, Object... args) {
        // The case is chosen by the opcode modulo a value mixed from KeyProvider2.nextInt3(), so
        // the body reached depends on that provider; any other result returns null.
        switch (opCode % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 4085: {
                // Derives defStr by shifting each character code of the source text by the seed
                // plus its position; defStr is the fallback type and also the type that selects
                // the state cache.
                short typeSeed = (short) (CipherSeed.get() ^ 0xffffd6aa);
                int[] typeChars = new int["".length()];
                StringCursor typeCursor = new StringCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int ch = typeCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    typeChars[typeLength] = codec.fromCode((typeSeed ^ typeLength) + codec.toCode(ch));
                    typeLength++;
                }
                String defStr = new String(typeChars, 0, typeLength);

                try {
                    // Only top-level members are walked; a member whose value is not a JSON object
                    // makes optJSONObject return null and is skipped by both checks below.
                    JSONObject root = new JSONObject(json);
                    Iterator<String> keys = root.keys();

                    while (keys.hasNext()) {
                        String key = keys.next();
                        JSONObject obj = root.optJSONObject(key);

                        // A key may be in both primaryKeys and secondaryKeys, and the two checks
                        // are independent, so such an entry is handled by both blocks.
                        if (AnalyticsTracker.primaryKeys.contains(key) && obj != null) {
                            int nameSeedValue = CipherSeed.get();
                            short nameSeed = (short) ((nameSeedValue | 0xffff9c32) & (~nameSeedValue | ~-25550));
                            int[] nameChars = new int["".length()];
                            StringCursor nameCursor = new StringCursor("");
                            int nameLength = 0;
                            while (nameCursor.hasNext()) {
                                int ch = nameCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                int doubled = nameSeed + nameSeed;
                                nameChars[nameLength] = codec.fromCode(code - (doubled + nameSeed + nameLength));
                                nameLength++;
                            }
                            // Reads the event name under a derived field key; optString returns a
                            // default instead of throwing when the field is absent.
                            String name = obj.optString(new String(nameChars, 0, nameLength));
                            int valueSeed = SeedSource.getSeedIndex();
                            String value = obj.optString(
                                    KeyDecoder.decode("", (short) (~22505 & valueSeed | ~valueSeed & 0x57e9)));
                            String propsKey = FieldDecoder.decode("", (short) (SeedSource.getSeedIndex() ^ 0x5200));
                            JSONObject props = obj.optJSONObject(propsKey);

                            // Without a props object the entry stops here: the name and value are
                            // read, but nothing reaches the sink.
                            if (props != null) {
                                // The props become a map, the entry's value is added under one
                                // more derived key, and the combined map is passed with the name
                                // to manager.tracker.
                                Map map = JsonMaps.toMap(props);
                                int mapKeySeedValue = MaskSeed.get();
                                short mapKeySeed = (short) (~-31402 & mapKeySeedValue | ~mapKeySeedValue & ~0x7aa9);
                                int[] mapKeyChars = new int["".length()];
                                StringCursor mapKeyCursor = new StringCursor("");
                                int mapKeyLength = 0;
                                while (mapKeyCursor.hasNext()) {
                                    int ch = mapKeyCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.toCode(ch);
                                    short[] table = CipherTable.values;
                                    short mask = table[mapKeyLength % table.length];
                                    int doubled = mapKeySeed + mapKeySeed;
                                    mapKeyChars[mapKeyLength] = codec.fromCode((mask ^ (doubled + mapKeyLength)) + code);
                                    mapKeyLength++;
                                }
                                map.put(new String(mapKeyChars, 0, mapKeyLength), value);
                                SubEventSink sink = manager.tracker;
                                // The sink may be unset, and entries that arrive then are dropped
                                // rather than queued.
                                if (sink != null) {
                                    sink.handleSubEvent(name, map);
                                }
                            }
                        }

                        if (AnalyticsTracker.secondaryKeys.contains(key) && obj != null) {
                            int typeKeySeed = CipherSeed.get();
                            String typeKey = StringCipher.decodeString("",
                                    (short) (~-13933 & typeKeySeed | ~typeKeySeed & ~0x366c));
                            // When the type field is missing, type falls back to defStr, so such
                            // an entry goes to the state cache.
                            String type = obj.optString(typeKey, defStr);
                            int nameKeySeed = KeyProvider2.nextInt3();
                            String nameKey = LabelDecoder.decode("",
                                    (short) ((nameKeySeed | 0x2990) & (~nameKeySeed | ~10640)));
                            String eventName = obj.optString(nameKey);
                            if (eventName != null) {
                                int tagKeySeed = MaskSeed.get();
                                String tag = obj.optString(StringDecoder4.decodeText("",
                                        (short) (~-30228 & tagKeySeed | ~tagKeySeed & ~0x7613)));

                                // Comparisons ignore case, and the state and session checks are
                                // separate: a type equal to both strings writes the tag to both
                                // caches, and any other type writes to neither.
                                if (type.equalsIgnoreCase(defStr)) {
                                    manager.stateCache.values.put(eventName, tag);
                                }

                                int firstSeed = KeyProvider.nextInt2();
                                int secondSeed = KeyProvider.nextInt2();
                                String sessionType = ClassNameDecoder.decrypt("",
                                        (short) (~-20765 & firstSeed | ~firstSeed & ~0x511c),
                                        (short) ((secondSeed | 0xffffe583) & (~secondSeed | ~-6781)));
                                if (type.equalsIgnoreCase(sessionType)) {
                                    manager.sessionCache.values.put(eventName, tag);
                                }
                            }
                        }
                    }
                } catch (JSONException ex) {
                    // A JSONException, as thrown for malformed text, is logged here instead of
                    // leaving run; the entry joins a derived message, the suffix, a derived
                    // separator and the full JSON, with false as the second logEntry argument.
                    int firstLogSeed = OffsetSource.classSeed();
                    int secondLogSeed = OffsetSource.classSeed();
                    LogWriter.logEntry(
                            StringDecoderC.decryptString("",
                                    (short) ((firstLogSeed | 0xffffcd1c) & (~firstLogSeed | ~-13028)),
                                    (short) ((secondLogSeed | 0xffffa027) & (~secondLogSeed | ~-24537)))
                                    + suffix
                                    + EmptySource.decodeText("", (short) (KeyProvider2.nextInt3() ^ 0x1631))
                                    + json,
                            false);
                }
                return null;
            }
        }
        return null;
    }

    public static Object dispatchMod(int opCode, Object... args) {
        switch (opCode % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 2: {
                short value = (Short) args[0];
                long divisor = (Long) args[1];
                // Java's % gives the remainder the sign of value. For -7 and 3 the remainder is
                // -1; the signs differ and it is non-zero, so the shifted mask is all ones and 3
                // is added, giving 2. A zero remainder makes (remainder | -remainder) zero, so
                // nothing is added.
                long remainder = value % divisor;
                // Adds the divisor when the remainder is non-zero and its sign differs from the divisor's.
                return remainder + (divisor & (((remainder ^ divisor) & (remainder | -remainder)) >> 63));
            }
        }
        return null;
    }

    @Override
    public void run() {
        // Passes a fixed opcode with no arguments; the settings case does not read args.
        handle(498635);
    }

    public Object dispatch(int opCode, Object... args) {
        // Lets callers reach handle with any opcode; opcodes that match no case return null.
        return handle(opCode, args);
    }
}
