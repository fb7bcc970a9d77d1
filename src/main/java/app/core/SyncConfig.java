/*
 * Describes a sync job: a name, the Item kinds it covers, a limit, a page size and a timeout in
 * milliseconds, all fixed at construction. forKind builds the default config covering every kind,
 * or a single-kind config whose name is a prefix plus the kind's name. fromJson starts from the
 * default and replaces it with values read from a JSONObject, keeping the default if reading
 * throws. createDefault simply returns forKind(null).
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SyncConfig {
    public final String name;
    /**
     * The list is stored as given. It may be the shared allKinds list, which comes from
     * Arrays.asList and is therefore fixed-size, so calling add or remove on it throws
     * UnsupportedOperationException.
     */
    public final List<Item> kinds;
    public final int limit;
    public final int pageSize;
    public final int timeoutMs;

    public static final List<Item> allKinds = Arrays.asList(Item.values());

    public SyncConfig(String name, List<Item> kinds, int limit, int pageSize, int timeoutMs) {
        this.name = name;
        this.kinds = kinds;
        this.limit = limit;
        this.pageSize = pageSize;
        this.timeoutMs = timeoutMs;
    }

    public static SyncConfig forKind(Item kind) {
        int seed;
        // Default config: all kinds, limit 200, page size 10, timeout 10000 ms.
        SyncConfig cfg = new SyncConfig(DualKeyDecoder.decode("", (short) (LabelSeed.value() ^ 0xffffb7a8), (short) (((seed = LabelSeed.value()) | 0xffffc66e) & (~seed | ~-14738))), allKinds, 200, 10, 10000);

        if (kind != null) {
            // decodes the name prefix for a single-kind config
            int prefixSeed = MaskSeed.value();
            short prefixKey = (short) ((prefixSeed | 0xffffa075) & (~prefixSeed | ~-24459));
            int[] prefixCodes = new int["".length()];
            CodePointReader prefixReader = new CodePointReader("");
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                prefixCodes[prefixLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (prefixKey ^ prefixLength));
                prefixLength++;
            }
            // A single kind gets limit 50 when it is SPECIAL and 200 otherwise, while page size
            // and timeout stay at 10 and 10000. For example, forKind(Item.SPECIAL) gives a
            // one-element kinds list with limit 50.
            cfg = new SyncConfig(
                    new StringBuilder().append(new String(prefixCodes, 0, prefixLength)).append(kind.name()).toString(),
                    Arrays.asList(kind),
                    kind == Item.SPECIAL ? 50 : 200,
                    10,
                    10000
            );
        }
        return cfg;
    }

    public static SyncConfig fromJson(JSONObject json) {
        // This default is the fallback: if anything in the try block throws, it is returned
        // unchanged.
        SyncConfig cfg = forKind(null);
        try {
            // decodes the key of the name entry
            int nameSeed = PrimarySeed.value();
            short nameKey = (short) ((nameSeed | 0xffff84c0) & (~nameSeed | ~-31552));
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                // shift is three times the key plus the position, and (shift & index) + (shift |
                // index) equals shift + index.
                int shift = nameKey + nameKey + nameKey + nameLength;
                nameCodes[nameLength] = mapper.fromIndex((shift & index) + (shift | index));
                nameLength++;
            }
            // A missing name entry gives an empty name, not the name that forKind uses.
            String name = json.optString(new String(nameCodes, 0, nameLength), "");
            List<Item> kindsList = new ArrayList<>();
            JSONArray kindsArray = json.optJSONArray(XorDecoder.decode("", (short) (RootSeed.value() ^ 0x7e26)));
            // A missing or non-array kinds entry leaves the list empty, so the config covers no
            // kinds rather than all of them.
            if (kindsArray != null) {
                for (int i = 0; i < kindsArray.length(); i++) {
                    // Missing or non-numeric entries read as 999. A code is kept only when
                    // Item.forCode returns non-null, and the kind added is the Item at that
                    // ordinal in values().
                    int code = kindsArray.optInt(i, 999);
                    if (Item.forCode(code) != null) {
                        kindsList.add(Item.values()[code]);
                    }
                }
            }
            int limitSeed = SecondarySeed.value();
            // limit and pageSize fall back to 200 and 10 when absent, matching forKind's defaults.
            int limit = json.optInt(ShiftDecoder.decode("", (short) ((limitSeed | 0xffffed75) & (~limitSeed | ~-4747))), 200);
            int pageSize = json.optInt(OffsetDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffa738)), 10);
            // decodes the key of the timeout entry
            short timeoutKey = (short) (SecondarySeed.value() ^ 0xffffd6ce);
            int[] timeoutCodes = new int["".length()];
            CodePointReader timeoutReader = new CodePointReader("");
            int timeoutLength = 0;
            while (timeoutReader.hasNext()) {
                int codePoint = timeoutReader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                timeoutCodes[timeoutLength] = mapper.fromIndex(timeoutKey + timeoutLength + mapper.toIndex(codePoint));
                timeoutLength++;
            }
            cfg = new SyncConfig(
                    name,
                    kindsList,
                    limit,
                    pageSize,
                    json.optInt(new String(timeoutCodes, 0, timeoutLength), 10000)
            );
        } catch (Exception e) {
            int seed = ShiftSeed.value();
            int mask = ShiftSeed.value();
            // Logs the exception message appended to a runtime-built prefix; the default built
            // above is then returned.
            AppLog.logEntry(PairDecoder.decode("", (short) ((seed | 0x210b) & (~seed | ~8459)), (short) (~30770 & mask | ~mask & 0x7832)) + e.getMessage(), false);
        }
        return cfg;
    }

    public static SyncConfig createDefault() {
        SyncConfig cfg = forKind(null);
        return cfg;
    }

    public String getName() {
        return name;
    }

    public List<Item> getKinds() {
        return kinds;
    }

    public int getLimit() {
        return limit;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }
}
