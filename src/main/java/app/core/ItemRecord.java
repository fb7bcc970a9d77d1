/*
 * Holds one record (a name, label, timestamp, duration and a list of PlayerState2 entries) and
 * converts it to and from org.json objects. applyPayload reads the fields from the nested object
 * stored under getPayloadKey() in the payload. buildPayload writes the same four keys directly on
 * the object it returns, plus an array of entries under a fifth key. Each entry reuses the
 * record's four keys. copyFrom, reached directly or through accept, fills the record from a
 * ShortOps source with cloned entries, and dispatch maps operation codes onto these members.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemRecord extends StateNode implements app.core.JsonConvertible {

    public long timestamp3;

    public String label;

    /**
     * Replaced with a new list by applyPayload and copyFrom, so anyone still holding the old list
     * keeps the old entries; buildPayload treats null like an empty list.
     */
    public List<PlayerState2> items;

    public long duration;

    public static final long DEFAULT_TTL2 = 25;

    public String name;

    public ItemRecord(boolean s) {
        super(Item.ITEM, s);
    }

    public ItemRecord() {
        super(Item.ITEM);
    }

    @Override
    public void applyPayload(JSONObject payload) {
        // Decode the JSON keys.
        short labelSeed = (short) (SeedGenerator.getSeed() ^ 0x69e);
        int[] labelCodes = new int["".length()];
        CodePointReader labelReader = new CodePointReader("");
        int labelIndex = 0;
        while (labelReader.hasNext()) {
            int codePoint = labelReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short[] table = KeyTable.VALUES;
            // The table value at labelIndex (wrapping around the table) is XORed with twice the
            // seed plus labelIndex, and the result is added to the code; (s & s) + (s | s) is just
            // s + s.
            labelCodes[labelIndex] = codec.fromCode((table[labelIndex % table.length] ^ (labelSeed & labelSeed) + (labelSeed | labelSeed) + labelIndex) + code);
            labelIndex++;
        }
        String labelKey = new String(labelCodes, 0, labelIndex);
        int durationSeed = Sequence.nextInt();
        String durationKey = SequenceChecker.decodeValue("", (short) ((durationSeed | 0xffffca2e) & (~durationSeed | ~-13778)));
        String timestampKey = SequenceValidator.decodeText("", (short) (RandomSource.nextInt2() ^ 0xffffeed2));
        String nameKey = BlockingFuture.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffd1a0));
        try {
            // getJSONObject throws JSONException when this key is missing or not an object; the
            // catch then reports it and no field is assigned, items included.
            JSONObject content = payload.getJSONObject(getPayloadKey());
            // optString gives an empty string and optLong zero for an absent key, so a missing
            // field does not abort the parse.
            this.name = content.optString(nameKey);
            this.timestamp3 = content.optLong(timestampKey);
            this.duration = content.optLong(durationKey);
            this.label = content.optString(labelKey);
            int itemsSeed = Sequence.nextInt();
            int itemsSeed2 = Sequence.nextInt();
            String itemsKey = IntRangeIterator.decrypt("", (short) ((itemsSeed | 0xffffa1a9) & (~itemsSeed | ~-24151)),
                    (short) (~-28247 & itemsSeed2 | ~itemsSeed2 & ~0x6e56));
            JSONArray array = content.optJSONArray(itemsKey);
            // Reset before reading the array, so a payload without it leaves an empty list rather
            // than null or stale entries.
            this.items = new ArrayList<PlayerState2>();
            if (array != null && array.length() > 0) {
                // (i & 1) + (i | 1) equals i + 1, because (a & b) + (a | b) is a + b; for i = 2 it
                // gives 0 + 3 = 3.
                for (int i = 0; i < array.length(); i = (i & 1) + (i | 1)) {
                    JSONObject obj = array.optJSONObject(i);
                    // optJSONObject returns null for elements that are not objects, and those are
                    // skipped rather than added as empty entries.
                    if (obj != null) {
                        PlayerState2 item = new PlayerState2();
                        String itemName = obj.optString(nameKey);
                        long itemTimestamp = obj.optLong(timestampKey);
                        long itemPosition = obj.optLong(durationKey);
                        String itemTitle = obj.optString(labelKey);
                        // The name key fills the entry's label, the duration key its position and
                        // the label key its title; buildPayload writes them back the same way, so
                        // a round trip keeps each value in its field.
                        item.label = itemName;
                        item.timestamp = Long.valueOf(itemTimestamp);
                        item.title = itemTitle;
                        item.position = itemPosition;
                        this.items.add(item);
                    }
                }
            }
        } catch (JSONException exc) {
            ErrorReporter.reportThrowable(exc, true);
        }
    }

    @Override
    public Object buildPayload() {
        // Decode the JSON keys.
        int labelSeed = CounterSource.nextInt();
        int labelSeed2 = CounterSource.nextInt();
        String labelKey = TextDecoder.decode("", (short) (~-21155 & labelSeed | ~labelSeed & ~0x52a2),
                (short) ((labelSeed2 | 0xffffd193) & (~labelSeed2 | ~-11885)));
        int durationSeed = MixSource.nextInt();
        String durationKey = KeyDecoder.decode("", (short) (~25817 & durationSeed | ~durationSeed & 0x64d9));
        int timestampSeed = MixSource.nextInt();
        String timestampKey = StringMixer.decode("", (short) ((timestampSeed | 0x3a4a) & (~timestampSeed | ~14922)),
                (short) (MixSource.nextInt() ^ 0x488c));
        short nameSeed = (short) (RandomSource.nextInt2() ^ 0xffffde70);
        int nameSeed2 = RandomSource.nextInt2();
        String nameKey = CodeDecoder.decode("", nameSeed, (short) ((nameSeed2 | 0xffffbc16) & (~nameSeed2 | ~-17386)));
        JSONObject json = new JSONObject();
        try {
            json.put(nameKey, name);
            json.put(timestampKey, timestamp3);
            json.put(durationKey, duration);
            json.put(labelKey, label);
            JSONArray array = new JSONArray();
            // A null or empty list still produces an empty array under the items key.
            if (items != null && !items.isEmpty()) {
                for (PlayerState2 item : items) {
                    JSONObject it = new JSONObject();
                    it.put(nameKey, item.label);
                    it.put(timestampKey, item.timestamp);
                    it.put(durationKey, item.position);
                    it.put(labelKey, item.title);
                    array.put(it);
                }
            }
            int shiftSeed = RandomSeeds.nextInt3();
            // (seed | c) & (~seed | ~c) is seed ^ c, so shift and step are seeds XORed with fixed
            // constants.
            short shift = (short) ((shiftSeed | 0x4e63) & (~shiftSeed | ~20067));
            int stepSeed = RandomSeeds.nextInt3();
            short step = (short) ((stepSeed | 0x223) & (~stepSeed | ~547));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                int offset = index * step;
                // (~shift & offset | ~offset & shift) is shift ^ offset, so each code is lowered
                // by shift XOR index * step; for shift 5, step 2 and index 3 that is 5 ^ 6 = 3.
                codes[index] = codec.fromCode(code - (~shift & offset | ~offset & shift));
                index++;
            }
            String itemsKey = new String(codes, 0, index);
            json.put(itemsKey, array);
        } catch (JSONException exc) {
            // On failure the error is reported and the object is still returned, holding whatever
            // keys were put before it.
            ErrorReporter.reportThrowable(exc, true);
        }
        return json;
    }

    @Override
    public void accept(Object o) {
        copyFrom((ShortOps) o);
    }

    @Override
    public String getPayloadKey() {
        int baseSeed = SeedGenerator.getSeed();
        short base = (short) (~6900 & baseSeed | ~baseSeed & 0x1af4);
        short shift = (short) (SeedGenerator.getSeed() ^ 0x2a3a);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // Adds base and index without the + operator.
            int sum = base;
            int carry = index;
            // XOR adds without carries and the shifted AND carries them on; for base 5 and index 3
            // the pairs go 6/2, 4/4, 0/8, 8/0, ending with sum 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int value = code - sum;
            int add = shift;
            // The same carry loop adds shift, so the stored value is code minus (base + index)
            // plus shift.
            while (add != 0) {
                int partial = value ^ add;
                add = (value & add) << 1;
                value = partial;
            }
            codes[index] = codec.fromCode(value);
            index++;
        }
        return new String(codes, 0, index);
    }

    /**
     * Maps title to name and label to label. An entry whose clone fails is reported and left out,
     * so the new list can be shorter than the source list.
     */
    public void copyFrom(app.core.ShortOps item) {
        this.name = item.title;
        this.timestamp3 = item.timestamp;
        this.duration = item.duration;
        this.label = item.label;
        this.items = new ArrayList<PlayerState2>();
        if (item.items != null && !item.items.isEmpty()) {
            for (PlayerState2 i : item.items) {
                try {
                    this.items.add((PlayerState2) i.clone());
                } catch (Exception exc) {
                    ErrorReporter.reportThrowable(exc, true);
                }
            }
        }
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int i, Object... params) {
        // The divisor depends on RandomSeeds.nextInt3() at call time, so the case a code reaches
        // follows from that value; super.dispatch receives the reduced code, not i.
        int opCase = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch(opCase) {
            case 12:
                applyPayload((JSONObject) params[0]);
                break;
            case 15:
                return buildPayload();
            case 28:
                return getPayloadKey();
            case 29:
                copyFrom((app.core.ShortOps) params[0]);
                break;
            // Codes 29 and 6319 both lead to copyFrom.
            case 6319:
                copyFrom((app.core.ShortOps) params[0]);
                break;
            default:
                return super.dispatch(opCase, params);
        }
        return null;
    }
}
