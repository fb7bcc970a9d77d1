/*
 * Builds rows for an event table on top of EventBatch. The constructor hands the parent a title
 * and thirteen column names, all decoded at runtime. addEvent packs one event's fields into a
 * DataBuffer row through dispatch, which reduces the opcode with the same DispatchKey-based
 * modulus that DataBuffer uses. The one case handled here builds the row and passes it to the
 * inherited addEntry, and every other reduced value goes to the parent. Each row holds thirteen
 * values, the same count as the column names, with a constant -1 first.
 */
package com.dortevik.revelocksdklib.models;

import app.core.CharCodec;
import app.core.ColumnKey;
import app.core.DispatchKey;
import app.core.FormatKey;
import app.core.IndexKey;
import app.core.LabelDecoder;
import app.core.LabelKey;
import app.core.RowKey;
import app.core.SchemaKey;
import app.core.StringCharReader;
import app.core.SymbolDecoder;
import app.core.TableKey;
import app.core.TermDecoder;
import app.core.TextDecoder;
import app.core.TitleDecoder;
import app.core.TokenDecoder;
import app.core.WordDecoder;

public class EventRecord extends EventBatch {
    public EventRecord() {
        // Both title keys come from TableKey while the object is being built, so the title depends
        // on that key's runtime value. columnNames runs before the parent constructor receives its
        // arguments.
        super(TitleDecoder.decode("", (short) (TableKey.value() ^ 0xffffa803),
                (short) (TableKey.value() ^ 0xffff87f8)), columnNames());
    }

    // Column names are decoded at runtime
    private static String[] columnNames() {
        // There are thirteen slots, one for each value in the row built by dispatch. Each slot is
        // filled either by a named decoder or by an inline character loop, and each has its own
        // keys and mixing rule.
        String[] names = new String[13];

        int rowSeed = RowKey.value();
        names[0] = LabelDecoder.decode("", (short) (rowSeed ^ 0xffffda04));

        {
            // The inline loops share one pattern: read the source one code point at a time, turn
            // it into a value with the CharCodec for that code point, shift the value, and turn it
            // back. Here the shift is back by offset plus the position, so position 2 shifts back
            // by offset + 2.
            short offset = (short) (TableKey.value() ^ 0xffffaa8a);
            // The array is sized by the source's UTF-16 length, which is never smaller than its
            // code point count, so it cannot overflow. Only the first length entries become the
            // string.
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromValue(codec.toValue(codePoint) - (offset + length));
                length++;
            }
            names[1] = new String(chars, 0, length);
        }

        {
            short offset = (short) (DispatchKey.value() ^ 0x3402);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // This differs from the previous loop only in subtracting the offset twice, e.g.
                // position 1 shifts back by 2*offset + 1.
                chars[length] = codec.fromValue(codec.toValue(codePoint) - (offset + offset + length));
                length++;
            }
            names[2] = new String(chars, 0, length);
        }

        {
            short offset = (short) (TableKey.value() ^ ~0x1123);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Here offset plus the position is added rather than subtracted.
                chars[length] = codec.fromValue(offset + length + codec.toValue(codePoint));
                length++;
            }
            names[3] = new String(chars, 0, length);
        }

        {
            short offset = (short) (IndexKey.value() ^ 0x3325);
            // Both keys are read from IndexKey, and the net shift at position n is offset + n -
            // shift.
            short shift = (short) (IndexKey.value() ^ 0x56f4);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.fromValue(offset + length + codec.toValue(codePoint) - shift);
                length++;
            }
            names[4] = new String(chars, 0, length);
        }

        {
            int first = FormatKey.value();
            // The key is read twice, and each read is XORed with its own constant to form the two
            // decoder arguments.
            int second = FormatKey.value();
            names[5] = TextDecoder.decode("", (short) (first ^ ~0x64c8), (short) (second ^ ~0x1d4b));
        }

        {
            short offset = (short) (LabelKey.value() ^ ~0x597);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The position is mixed in by XOR instead of addition, e.g. position 3 shifts back
                // by offset ^ 3.
                chars[length] = codec.fromValue(codec.toValue(codePoint) - (offset ^ length));
                length++;
            }
            names[6] = new String(chars, 0, length);
        }

        {
            int first = ColumnKey.value();
            int second = ColumnKey.value();
            names[7] = TokenDecoder.decode("", (short) (first ^ 0xfffffeeb), (short) (second ^ ~0x46db));
        }

        {
            int first = SchemaKey.value();
            int second = SchemaKey.value();
            names[8] = WordDecoder.decode("", (short) (first ^ 0x6cdc), (short) (second ^ 0x3ea));
        }

        names[9] = SymbolDecoder.decode("", (short) (IndexKey.value() ^ 0x6783),
                (short) (IndexKey.value() ^ 0x17ab));

        {
            short offset = (short) (ColumnKey.value() ^ 0xffffe995);
            short shift = (short) (ColumnKey.value() ^ 0xfffff5af);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The net change at position n is shift - offset - n.
                chars[length] = codec.fromValue(codec.toValue(codePoint) - (offset + length) + shift);
                length++;
            }
            names[10] = new String(chars, 0, length);
        }

        {
            int seed = LabelKey.value();
            names[11] = TermDecoder.decode("", (short) (seed ^ ~0x8fa));
        }

        {
            short offset = (short) (RowKey.value() ^ 0xffff9404);
            short factor = (short) (RowKey.value() ^ 0xffffcf8d);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The position is multiplied by factor and XORed with offset before being added,
                // e.g. position 2 adds (2*factor) ^ offset.
                chars[length] = codec.fromValue(((length * factor) ^ offset) + codec.toValue(codePoint));
                length++;
            }
            names[12] = new String(chars, 0, length);
        }

        return names;
    }

    public Object dispatch(int opcode, Object... args) {
        // Uses the same reduction as DataBuffer's switch. The reduced value, not the original
        // opcode, is what goes to the parent.
        int reduced = opcode % (0x7c9f1820 ^ DispatchKey.value());
        if (reduced == 13) {
            // Arguments are read by position in the order addEvent passes them; a wrong type at
            // any index fails its cast with ClassCastException.
            Long timestampSec = (Long) args[0];
            Long timestampUsec = (Long) args[1];
            Boolean sourceSec = (Boolean) args[2];
            Boolean sourceUsec = (Boolean) args[3];
            String name = (String) args[4];

            DataBuffer<DataBuffer<?>> properties = (DataBuffer<DataBuffer<?>>) args[5];
            Long originalLen = (Long) args[6];
            Long capturedLen = (Long) args[7];
            Long packetSeq = (Long) args[8];
            Long flags = (Long) args[9];
            Long hardwareType = (Long) args[10];
            Long displayFilter = (Long) args[11];

            // This chain fixes the column order: the -1 first, then the twelve arguments in their
            // given order, with properties kept as a single nested entry.
            addEntry(new DataBuffer()
                    .addInt(-1)
                    .addLong(timestampSec)
                    .addLong(timestampUsec)
                    .addBoolean(sourceSec)
                    .addBoolean(sourceUsec)
                    .addString(name)
                    .addBuffer(properties)
                    .addLong(originalLen)
                    .addLong(capturedLen)
                    .addLong(packetSeq)
                    .addLong(flags)
                    .addLong(hardwareType)
                    .addLong(displayFilter));
            // The row is stored as a side effect, and callers get null back.
            return null;
        }
        // Every reduced value other than 13 is left to EventBatch.
        return super.dispatch(reduced, args);
    }

    /**
     * Records one event by boxing the twelve fields into dispatch's argument list. Their order
     * here must match the indices unpacked in dispatch, and null fields are passed along as they
     * are.
     */
    public void addEvent(
            Long timestampSec,
            Long timestampUsec,
            Boolean sourceSec,
            Boolean sourceUsec,
            String name,
            DataBuffer<DataBuffer<?>> properties,
            Long originalLen,
            Long capturedLen,
            Long packetSeq,
            Long flags,
            Long hardwareType,
            Long displayFilter) {
        dispatch(481375, timestampSec, timestampUsec, sourceSec, sourceUsec, name, properties, originalLen, capturedLen, packetSeq, flags, hardwareType, displayFilter);
    }

    /**
     * Public pass-through to dispatch, with the same reduction and delegation.
     */
    public Object dispatch2(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
