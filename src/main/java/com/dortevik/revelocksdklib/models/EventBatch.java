/*
 * Holds one named batch of event rows, each row a list of values, alongside a parallel list of row
 * sizes and a checksum computed from the lengths of the column names. Rows are added from data
 * buffers, appended from another batch with the same name, cut down to the newest entries, and
 * stamped with consecutive ids in their first slot. toJson writes the names and rows under two
 * keys it decodes at call time, and the device SDK level picks how the rows are converted. A
 * static initializer derives twenty-seven string constants when the class loads, and dispatch
 * routes a numeric id to the public and private methods.
 */
package com.dortevik.revelocksdklib.models;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.BlendDecoder;
import app.core.BlockDecoder;
import app.core.ChainDecoder;
import app.core.CharCodec;
import app.core.CodePointReader;
import app.core.CycleDecoder;
import app.core.IndexDecoder;
import app.core.KeyTable;
import app.core.LinkDecoder;
import app.core.MaskSource;
import app.core.MixSource;
import app.core.NonceSource;
import app.core.OffsetSource;
import app.core.PadSource;
import app.core.PairDecoder;
import app.core.RotateDecoder;
import app.core.SaltSource;
import app.core.SeedDecoder;
import app.core.ShiftSource;
import app.core.SingleKeyDecoder;
import app.core.SpanDecoder;
import app.core.StepDecoder;
import app.core.StreamDecoder;
import app.core.TableDecoder;
import app.core.TweakSource;
import com.dortevik.revelocksdklib.utils.syswrap.DeviceInfo;

/**
 * Represents a batch of event data including device info, names, rows of data points,
 * row sizes, and a checksum.
 */
public class EventBatch implements JsonConvertible {

    /**
     * Each constant is assigned once in the static initializer, so its value is fixed when the
     * class loads and depends on whatever the source classes' value() calls return at that moment.
     */
    public static final String KEY_01;
    public static final String KEY_02;
    public static final String KEY_03;
    public static final String KEY_04;
    public static final String KEY_05;
    public static final String KEY_06;
    public static final String KEY_07;
    public static final String KEY_08;
    public static final String KEY_09;
    public static final String KEY_10;
    public static final String KEY_11;
    public static final String KEY_12;
    public static final String KEY_13;
    public static final String KEY_14;
    public static final String KEY_15;
    public static final String KEY_16;
    public static final String KEY_17;
    public static final String KEY_18;
    public static final String KEY_19;
    public static final String KEY_20;
    public static final String KEY_21;
    public static final String KEY_22;
    public static final String KEY_23;
    public static final String KEY_24;
    public static final String KEY_25;
    public static final String KEY_26;
    public static final String KEY_27;

    /**
     * Identity of the batch: mergeFrom only merges batches whose names are equal, and equals
     * compares a String against it.
     */
    public String name;

    /**
     * The list is final but its contents can still change through getNames; the constructor fills
     * it and adds each name's length to checksum, and toJson writes it under the names key.
     */
    public final List<String> names = new ArrayList<>();

    /**
     * One inner list per entry; stampRowIds overwrites element 0 of each, so every row must have
     * at least one element before it is called.
     */
    public List<List<Object>> rows = new ArrayList<>();

    /**
     * Kept in lockstep with rows: addEntry, mergeFrom and trimEntries always change both lists
     * together, so index i of each describes the same entry.
     */
    public List<Integer> rowSizes = new ArrayList<>();

    /**
     * The sum of the lengths of the names passed to the constructor; for example, names "ab" and
     * "cde" give 5.
     */
    public int checksum = 0;

    /**
     * toJson reads the SDK level from this; setWrapper replaces the default instance.
     */
    public DeviceInfo wrapper = new DeviceInfo();


    // Decodes the string constants when the class is loaded.
    static {
        {
            // Casting to short keeps only the low 16 bits of each XOR result, and those bits are
            // sign-extended again when key and step take part in int arithmetic below.
            int baseMask = (0x7921f6a9 | 0x86de5acb) & (~2032268969 | ~-2032248117);
            int stepMask = OffsetSource.value() ^ 0x8360f1c2;
            short key = (short) (NonceSource.value() ^ baseMask);
            short step = (short) (NonceSource.value() ^ stepMask);
            // The buffer is sized by the literal's UTF-16 length, and the String is built from
            // only the index entries the loop filled, so any unused slots at the end are never
            // included.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Multiplication binds tighter than XOR, so each shift is (index * step) ^ key;
                // for example, index 2, step 3 and key 5 give 6 ^ 5 = 3, which is subtracted from
                // the character's value.
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ key));
                index++;
            }
            KEY_01 = new String(codes, 0, index);
        }
        {
            int base = (0x1139d59d | 0x155dacbd) & (~289002909 | ~358460605);
            int firstMask = base ^ 0xfb9b9973;
            int secondMask = NonceSource.value() ^ 0xe17100e7;
            // Decoding is handed to a helper that takes the literal and two 16-bit keys, each
            // formed from a source value XOR a mask.
            KEY_02 = StreamDecoder.decode("", (short) (MixSource.value() ^ firstMask),
                    (short) (MixSource.value() ^ secondMask));
        }
        {
            int mask = TweakSource.value() ^ 0x97943895;
            short key = (short) (mask ^ SaltSource.value());
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The shift grows by one per position; with key 4, index 1 and value 10 the result
                // is 4 + 4 + 1 + 10 = 19.
                codes[index] = codec.fromValue(key + key + index + value);
                index++;
            }
            KEY_03 = new String(codes, 0, index);
        }
        {
            int firstMask = ShiftSource.value() ^ 0x360923e9;
            int secondMask = NonceSource.value() ^ ((0x5b11f1e5 | 0xba60edbf) & (~1527902693 | ~-1168052801));
            short key = (short) (ShiftSource.value() ^ firstMask);
            short step = (short) (ShiftSource.value() ^ secondMask);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The XORed offset is added here rather than subtracted, so this block runs the
                // opposite direction to the KEY_01 loop.
                codes[index] = codec.fromValue(((index * step) ^ key) + value);
                index++;
            }
            KEY_04 = new String(codes, 0, index);
        }
        {
            // Unlike the other masks, this one is built from constants alone and so does not
            // depend on any source value.
            int mask = 0xdbba8e2 ^ 0x214319b0 ^ 0xd3072bc1;
            short firstKey = (short) (MaskSource.value()
                    ^ ((0x2b248dd3 | 0x11c6916e) & (~723815891 | ~298226030) ^ 0xc51d8450));
            KEY_05 = PairDecoder.decode("", firstKey, (short) (mask ^ MaskSource.value()));
        }
        {
            int mask = OffsetSource.value() ^ 0x7c9f59e6;
            short key = (short) (mask ^ OffsetSource.value());
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // XOR with the index varies the key at each position; key 8 at index 3 gives 11,
                // which is added to the value.
                codes[index] = codec.fromValue((key ^ index) + codec.toValue(codePoint));
                index++;
            }
            KEY_06 = new String(codes, 0, index);
        }
        {
            int mask = PadSource.value() ^ 0xba5cf92;
            short key = (short) (TweakSource.value() ^ mask);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The key is counted three times plus the index; with key 2 and index 4 the
                // subtracted amount is 10.
                codes[index] = codec.fromValue(value - (key + key + key + index));
                index++;
            }
            KEY_07 = new String(codes, 0, index);
        }
        {
            int mask = ~410281034 & 0x18740aa4 | ~410258084 & 0x1874644a;
            short key = (short) (OffsetSource.value() ^ mask);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The table is indexed modulo its length, so positions past its end wrap around;
                // with a four-entry table, index 5 reads entry 1.
                short[] table = KeyTable.VALUES;
                short tableKey = table[index % table.length];
                codes[index] = codec.fromValue(value - ((key + index) ^ tableKey));
                index++;
            }
            KEY_08 = new String(codes, 0, index);
        }
        {
            int mask = (0x29b6da23 | 0x29b6e7c8) & (~699849251 | ~699852744);
            // This and the other single-key helper calls depend only on the literal and one 16-bit
            // key built from a mask and a source value.
            KEY_09 = SeedDecoder.decode("", (short) (mask ^ OffsetSource.value()));
        }
        {
            int mask = ~-616969188 & 0x24c61ec4 | ~616963780 & 0xdb39cc1c;
            short key = (short) (mask ^ MixSource.value());
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.VALUES;
                short tableKey = table[index % table.length];
                codes[index] = codec.fromValue((tableKey ^ (key + key + index)) + value);
                index++;
            }
            KEY_10 = new String(codes, 0, index);
        }
        {
            int mask = SaltSource.value() ^ 0xa220fc2;
            KEY_11 = IndexDecoder.decode("", (short) (SaltSource.value() ^ mask));
        }
        {
            int pad = PadSource.value();
            int mask = 0x5eb83097 ^ 0xaae206ab;
            short key = (short) (NonceSource.value() ^ (mask ^ pad));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each character is shifted down by twice the key plus its position.
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
                index++;
            }
            KEY_12 = new String(codes, 0, index);
        }
        {
            int mask = MaskSource.value() ^ (0x6eb7c662 ^ 0xf9624eb3);
            short key = (short) (mask ^ OffsetSource.value());
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The plain counterpart of the KEY_12 loop: the key is counted once and added
                // rather than subtracted.
                codes[index] = codec.fromValue(key + index + value);
                index++;
            }
            KEY_13 = new String(codes, 0, index);
        }
        {
            int firstMask = (0xce88705 ^ 0x378c3610) ^ 0xc49b01d5;
            int pad = PadSource.value();
            int secondMask = 0x70bdc9a5 ^ 0x84e7c7af;
            int shift = ShiftSource.value();
            // The two keys come from two separate ShiftSource calls, with the pad value folded
            // into the second mask.
            KEY_14 = LinkDecoder.decode("", (short) (firstMask ^ shift),
                    (short) (ShiftSource.value() ^ (secondMask ^ pad)));
        }
        {
            int mask = (0xb2856d8 ^ 0x79a651fe) ^ 0x8d71e0d6;
            int shift = ShiftSource.value();
            KEY_15 = BlendDecoder.decode("", (short) (shift ^ mask),
                    (short) (ShiftSource.value()
                            ^ ((0x61e7fba6 | 0x2821c2c0) & (~1642593190 | ~673301184) ^ 0xb639f071)));
        }
        {
            int mask = MixSource.value() ^ 0x169fdbb;
            KEY_16 = SpanDecoder.decode("", (short) (mask ^ OffsetSource.value()));
        }
        {
            int pad = PadSource.value();
            int firstMask = ((0x35b6adc1 | 0x3e132702) & (~901164481 | ~1041442562)) ^ pad;
            int secondMask = ~2078585654 & 0x5351d1fb | ~1397871099 & 0x7be4b336;
            int salt = SaltSource.value();
            KEY_17 = RotateDecoder.decode("", (short) (salt ^ firstMask),
                    (short) (SaltSource.value() ^ (secondMask ^ 0x28b553a9)));
        }
        {
            int firstMask = SaltSource.value() ^ 0xf5ddc454;
            int secondMask = (0x5a89884c ^ 0xfd5d495) ^ 0xaaa39e75;
            short key = (short) (MixSource.value() ^ firstMask);
            short offset = (short) (MixSource.value() ^ secondMask);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Two independent 16-bit values, key and offset, are both added together with the
                // index.
                codes[index] = codec.fromValue(key + index + codec.toValue(codePoint) + offset);
                index++;
            }
            KEY_18 = new String(codes, 0, index);
        }
        {
            int firstMask = PadSource.value() ^ (0x3f1b2996 ^ 0x34bec668);
            int secondMask = OffsetSource.value() ^ 0x7c9f6261;
            int firstSalt = SaltSource.value();
            int secondSalt = SaltSource.value();
            // SaltSource.value() is called once for each key, and each result goes into its own
            // argument.
            KEY_19 = BlockDecoder.decode("", (short) (firstSalt ^ firstMask),
                    (short) (secondMask ^ secondSalt));
        }
        {
            int firstMask = ~647172760 & 0x269362f4 | ~647193332 & 0x26931298;
            int secondMask = MaskSource.value() ^ 0x97d59968;
            short key = (short) (SaltSource.value() ^ firstMask);
            short offset = (short) (secondMask ^ SaltSource.value());
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The key and index are subtracted and the offset is added back, so offset - key -
                // index is the net shift.
                codes[index] = codec.fromValue(value - (key + index) + offset);
                index++;
            }
            KEY_20 = new String(codes, 0, index);
        }
        {
            int mask = ~916607602 & 0x36a27d8e | ~916618638 & 0x36a25272;
            KEY_21 = TableDecoder.decode("", (short) (mask ^ OffsetSource.value()));
        }
        {
            int mix = MixSource.value();
            int mask = (~1463078298 & 0x565d30bb | ~1448947899 & 0x5734cd9a) ^ mix;
            short firstKey = (short) (TweakSource.value() ^ (~89580688 & 0x556ada6 | ~89566630 & 0x556e490));
            KEY_22 = ChainDecoder.decode("", firstKey, (short) (mask ^ TweakSource.value()));
        }
        {
            int firstMask = PadSource.value() ^ ((0x5c053343 | 0x57a0f2b1) & (~1543844675 | ~1470165681));
            int secondMask = NonceSource.value() ^ 0x1e8e89a2;
            int offset = OffsetSource.value();
            KEY_23 = PairDecoder.decode("", (short) (offset ^ firstMask),
                    (short) (OffsetSource.value() ^ secondMask));
        }
        {
            int mask = (~1134573303 & 0x1bb49715 | ~464819989 & 0x43a036f7) ^ 0x5814f013;
            KEY_24 = CycleDecoder.decode("", (short) (mask ^ SaltSource.value()));
        }
        {
            int mask = ShiftSource.value() ^ ((0x4fa4a9b9 | 0x79ad88b2) & (~1336191417 | ~2041415858));
            KEY_25 = StepDecoder.decode("", (short) (MixSource.value() ^ mask));
        }
        {
            int mask = (0x72fa1bf7 ^ 0x48bc9cf4) ^ 0xc5b9577c;
            KEY_26 = SingleKeyDecoder.decode("", (short) (MixSource.value() ^ mask));
        }
        {
            int mask = 0x2359b3a7 ^ 0xdca664d4;
            short key = (short) (mask ^ PadSource.value());
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The mirror of the KEY_07 loop: three times the key plus the index is added
                // instead of subtracted.
                codes[index] = codec.fromValue(key + key + key + index + value);
                index++;
            }
            KEY_27 = new String(codes, 0, index);
        }
    }


    @Override
    public JSONObject toJson() throws JSONException {
        // Read before any conversion because it decides how the rows are serialized further down.
        int sdkInt = this.wrapper.getSdkInt();

        // The two JSON keys are decoded on every call rather than held in fields; the cast keeps
        // only the low 16 bits of the XOR.
        short rowsKeyMask = (short) (ShiftSource.value() ^ 0xffff8621);
        int[] rowsKeyCodes = new int["".length()];
        CodePointReader rowsKeyReader = new CodePointReader("");
        int rowsKeyLength = 0;
        while (rowsKeyReader.hasNext()) {
            int codePoint = rowsKeyReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.VALUES;
            short tableKey = table[rowsKeyLength % table.length];
            rowsKeyCodes[rowsKeyLength] =
                    codec.fromValue((tableKey ^ (rowsKeyMask + rowsKeyMask + rowsKeyLength)) + value);
            rowsKeyLength++;
        }
        String rowsKey = new String(rowsKeyCodes, 0, rowsKeyLength);

        // ~0x19f8 is a negative int; after the XOR only the low 16 bits are kept by the short
        // cast.
        short namesKeyMask = (short) (MixSource.value() ^ ~0x19f8);
        int[] namesKeyCodes = new int["".length()];
        CodePointReader namesKeyReader = new CodePointReader("");
        int namesKeyLength = 0;
        while (namesKeyReader.hasNext()) {
            int codePoint = namesKeyReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            namesKeyCodes[namesKeyLength] = codec.fromValue(value - (namesKeyMask + namesKeyLength));
            namesKeyLength++;
        }
        String namesKey = new String(namesKeyCodes, 0, namesKeyLength);

        JSONObject main;
        JSONArray rowsArray;
        // Below API 19 the rows are converted element by element.
        if (sdkInt < 19) {
            // The names go into the object the same way in both branches; only the handling of
            // rows differs.
            main = new JSONObject().put(namesKey, new JSONArray(this.names));
            // The helper builds a nested JSONArray per row, expanding Double[] values and inner
            // lists itself.
            rowsArray = rowsToJsonArray(this.rows);
        } else {
            main = new JSONObject().put(namesKey, new JSONArray(this.names));
            // The row list is handed straight to the JSONArray constructor here.
            rowsArray = new JSONArray(this.rows);
        }
        // put returns the same object, so the result holds the names key first and then the rows
        // key.
        return main.put(rowsKey, rowsArray);
    }

    @NonNull
    @Override
    public String toString() {
        String json = "";

        try {
            // A JSONException from toJson is swallowed, and the method then returns the empty
            // initial value instead of throwing.
            json = toJson().toString();
        } catch (JSONException e) {
        }

        return json;
    }

    public EventBatch(String name, String... names) {
        this.name = name;
        // The names are copied into the final list before the checksum loop runs, so a null
        // element throws in the loop only after the list has already been filled.
        this.names.addAll(Arrays.asList(names));
        String[] array = names;
        int length = names.length;

        for (int indexX = 0; indexX < length; ++indexX) {
            String str2 = array[indexX];
            // A null element throws NullPointerException here; duplicate names each count again
            // toward the checksum.
            this.checksum += str2.length();
        }

    }

    public void trimEntries(int size) {
        // Keeps only the newest size entries. For example, five rows and size 2 give subList(3,
        // 5). A negative size also passes this test and then makes subList throw, because its
        // start index exceeds its end.
        if (this.rows.size() > size) {
            List rowList = this.rows;
            // subList returns a view backed by the previous list rather than a copy, and later
            // adds go through the view into that list.
            this.rows = rowList.subList(rowList.size() - size, this.rows.size());
            // rowSizes is trimmed with its own size, which matches the rows trim only while both
            // lists hold the same number of entries.
            this.rowSizes = this.rowSizes.subList(this.rowSizes.size() - size, this.rowSizes.size());
        }
    }

    public void addEntry(DataBuffer<?> dataBuffer) {
        // A null buffer is ignored, so neither list grows and the two stay the same length.
        if (dataBuffer != null) {
            this.rows.add(dataBuffer.getItems());
            this.rowSizes.add(dataBuffer.getLength());
        }
    }

    public void mergeFrom(EventBatch buffer) {
        if (buffer != null) {
            String thisName = this.name;
            String otherName = buffer.getName();
            // thisName must not be null or this comparison throws; batches whose names differ are
            // ignored without any error.
            if (thisName.equals(otherName)) {
                // addAll copies the references to the row lists, so after a merge both batches
                // share the same row objects, and stampRowIds on either changes them for both.
                this.rows.addAll(buffer.getRows());
                this.rowSizes.addAll(buffer.rowSizes);
            }
        }
    }

    public void setWrapper(DeviceInfo wrapper) {
        this.wrapper = wrapper;
    }

    public int getChecksum() {
        return this.checksum;
    }

    /**
     * Numbers the rows consecutively in element 0 and returns the next unused value so the
     * numbering can continue across batches; for example, start 10 with three rows writes 10, 11
     * and 12 and returns 13.
     */
    public int stampRowIds(int startValue) {
        int start = startValue;
        Iterator iterator = this.rows.iterator();

        while (iterator.hasNext()) {
            List row = (List) iterator.next();
            // An empty row makes set(0) throw IndexOutOfBoundsException, and rows stamped before
            // it keep their new ids.
            row.set(0, start);
            start = start + 1;
        }

        return start;
    }

    /**
     * Adds up every stored row size; for example, sizes 3 and 4 give 7. A null entry throws when
     * it is unboxed, and a large sum wraps around as int overflow.
     */
    public int getTotalSize() {
        int size = 0;
        Iterator iterator = this.rowSizes.iterator();

        while (iterator.hasNext()) {
            int rowSize = (Integer) iterator.next();
            size += rowSize;
        }

        return size;
    }

    public int getCombinedChecksum() {
        // With a total size of 7 and a checksum of 5 this returns 12.
        return this.getTotalSize() + this.getChecksum();
    }

    public DeviceInfo getWrapper() {
        return this.wrapper;
    }

    @Override
    public boolean equals(Object obj) {
        // True only for a String equal to this batch's name; any other argument, including an
        // EventBatch, gives false.
        return obj instanceof String ? obj.equals(this.name) : false;
    }

    public List<List<Object>> getRows() {
        return this.rows;
    }

    public List<String> getNames() {
        return this.names;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Each row is first wrapped as a JSONArray and then rebuilt by copyJsonArray, so the result is
     * an array of arrays.
     */
    private JSONArray rowsToJsonArray(List<List<Object>> source) {
        JSONArray json = new JSONArray();
        Iterator target = source.iterator();

        while (target.hasNext()) {
            List list = (List) target.next();
            JSONArray clone = new JSONArray(list);
            json.put(this.copyJsonArray(clone));
        }

        return json;
    }

    private JSONArray copyJsonArray(JSONArray source) {
        try {
            JSONArray result = new JSONArray();

            for (int i = 0; i < source.length(); ++i) {
                // isNull is true for both a missing value and JSONObject.NULL, and in both cases a
                // null entry is written at the same position.
                if (source.isNull(i)) {
                    result.put(null);
                } else if (source.get(i) instanceof Double[]) {
                    // A Double[] element becomes its own nested JSONArray holding the same values
                    // in the same order.
                    Double[] array = (Double[]) source.get(i);
                    JSONArray doubleArray = new JSONArray();

                    for (int j = 0; j <= array.length - 1; ++j) {
                        Double value = array[j];
                        doubleArray.put(value);
                    }

                    result.put(doubleArray);
                } else {
                    // Nested lists are converted recursively to any depth; every other value is
                    // written through unchanged.
                    result.put(source.get(i) instanceof List
                            ? copyJsonArray(new JSONArray((List) source.get(i)))
                            : source.get(i));
                }
            }

            return result;
        } catch (JSONException e) {
            // Any JSONException discards the whole partial copy and returns an empty array
            // instead.
            return new JSONArray();
        }
    }

    @SuppressWarnings("unchecked")
    public Object dispatch(int id, Object... args) {
        try {
            // Java's % keeps the sign of id, so negative ids land in the default branch; the
            // result's magnitude is always below the divisor, so the larger case labels can only
            // be reached when the divisor exceeds them.
            switch (id % (0x7c9f1820 ^ OffsetSource.value())) {
                case 1:
                    // A missing argument or one of the wrong type throws, and the catch below
                    // passes it on unchanged.
                    trimEntries((Integer) args[0]);
                    // The methods that return void give null, the same as an unknown id, so a
                    // caller cannot distinguish the two cases by the result alone.
                    return null;
                case 2:
                    addEntry((DataBuffer<?>) args[0]);
                    return null;
                case 3:
                    mergeFrom((EventBatch) args[0]);
                    return null;
                case 4:
                    setWrapper((DeviceInfo) args[0]);
                    return null;
                case 5:
                    return getChecksum();
                case 6:
                    return stampRowIds((Integer) args[0]);
                case 7:
                    return getTotalSize();
                case 8:
                    return getCombinedChecksum();
                case 9:
                    return getWrapper();
                case 10:
                    return getRows();
                case 11:
                    return getNames();
                case 12:
                    return getName();
                case 17:
                    return rowsToJsonArray((List<List<Object>>) args[0]);
                case 18:
                    return copyJsonArray((JSONArray) args[0]);
                case 314:
                    return toJson();
                case 836:
                    return equals(args[0]);
                case 4716:
                    return toString();
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // The throw keyword lets the compiler treat this branch as ending the method; rethrow
            // itself never returns normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates with its own
        // type and the declared RuntimeException is never actually created.
        throw (T) thrown;
    }


}
