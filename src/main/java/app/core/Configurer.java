/*
 * Writes a map of field descriptors to values as a fixed sequence of events on the transport's
 * writer, and also holds two static helpers. The event sequence is START, then HEADER with the
 * keys and fields, then ROW with the attribute columns, then VALUE with the map's entries via
 * MapWriter, then END, and finally a closing text. scan builds running accumulations of a long
 * array. fromSequence wraps a character sequence as an iterable.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Configurer implements ValueWriter2
{
    public Configurer()
    {
    }

    public Configurer(AccessMarker marker)
    {
        this();
    }

    /**
     * Returns the seed followed by each intermediate result of folding the array with the
     * combiner. For example, src {1,2,3} with seed 0 and an adding combiner gives [0,1,3,6].
     */
    public static final List scan(long[] src, Object seed, Combiner combiner)
    {
        // Builds the check message for the source array from the encoded text
        short offset = (short)(KeyBase.value() ^ 0x3713);
        // Each loop below decodes a code point, shifts it by an amount that depends on its
        // position, and re-encodes it; count records how many slots were filled, so the String
        // takes only those.
        short key = (short)(KeyBase.value() ^ 16267);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext())
        {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            codes[count] = codec.encode(decoded + (offset + count) - key);
            count++;
        }
        MessageTask.checkNotNull(src, new String(codes, 0, count));

        // Builds the check message for the combiner from the encoded text
        short base = (short)(KeyMix.value() ^ -5522);
        short step = (short)(KeyMix.value() ^ -8430);
        int[] combinerCodes = new int["".length()];
        CodePointReader combinerReader = new CodePointReader("");
        int combinerCount = 0;
        while (combinerReader.hasNext())
        {
            int codePoint = combinerReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short[] table = CipherTable.KEYS;
            short tableKey = table[combinerCount % table.length];
            combinerCodes[combinerCount] = codec.encode(decoded - (tableKey ^ (combinerCount * step + base)));
            combinerCount++;
        }
        MessageTask.checkNotNull(combiner, new String(combinerCodes, 0, combinerCount));

        // When ObjectOps.isEmpty reports the array empty, the result is a one-element list holding
        // only the seed.
        if (ObjectOps.isEmpty(src))
        {
            return Lists.singletonList(seed);
        }
        else
        {
            // The capacity is one slot for the seed plus one slot per array element.
            List<Object> dest = new ArrayList<>(src.length + 1);
            dest.add(seed);

            for (int i = 0; i < src.length; ++i)
            {
                // Each step feeds the previous accumulation back in, so the combiner is applied
                // strictly in array order.
                seed = combiner.combine(seed, LongBoxer.unbox(LongBoxer.box(src[i])));
                dest.add(seed);
            }

            return dest;
        }
    }

    public static final ElementIterable fromSequence(CharSequence sequence)
    {
        int mask = KeyShift.value();
        MessageTask.checkNotNull(sequence, ReduceSingleObserver.decodeText("", (short)(mask ^ -30640)));
        // Only a String of length 0 maps to EmptyResult.INSTANCE. A non-empty String, or any other
        // CharSequence including an empty StringBuilder, is wrapped in CharSequenceIterable2.
        return (ElementIterable)(sequence instanceof String && (!(sequence instanceof String) || sequence.length() == 0) ? (ElementIterable)EmptyResult.INSTANCE : (new CharSequenceIterable2(sequence)));
    }

    @Override
    public void write(Transport transport, Object value)
    {
        Map values = (Map)value;
        Writer2 writer = transport.getState();
        // The metadata comes from the first key only, so all keys are assumed to share one
        // converter; an empty map makes iterator().next() throw NoSuchElementException.
        EntityMetadata metadata = ((FieldDescriptor)values.keySet().iterator().next()).getConverter();
        Set attributes = metadata.getAttributeSet();
        // When the attribute set is empty, the full attribute list is used for the ROW columns
        // instead.
        if (attributes.isEmpty())
        {
            attributes = metadata.getAttributes();
        }

        Writer2 tail = writer.event(EventKind.START).event(EventKind.HEADER).keys(values.keySet()).begin().fields(values.keySet()).close().flush().event(EventKind.ROW).begin().columns(attributes).close().flush().event(EventKind.VALUE).values(values.keySet(), new MapWriter(this, transport, values)).flush().event(EventKind.END);

        // Builds the closing text from the encoded text
        short base = (short)(KeySpread.value() ^ -5501);
        short step = (short)(KeySpread.value() ^ -17899);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext())
        {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short[] table = CipherTable.KEYS;
            short tableKey = table[count % table.length];
            codes[count] = codec.encode(((base + base + count * step) ^ tableKey) + decoded);
            count++;
        }
        // The closing text is written after END on the writer that the chain returns.
        tail.write(new String(codes, 0, count), false);
    }

    /**
     * Emits the same event sequence as write for a typed map, but takes its closing text from
     * StringComparator.decodeString.
     */
    public void configureMap(Transport transport, Map<ValueHolder6<?>, Object> values)
    {
        Writer2 writer = transport.getState();
        EntityMetadata metadata = ((FieldDescriptor)values.keySet().iterator().next()).getConverter();
        Set attributes = metadata.getAttributeSet();
        if (attributes.isEmpty())
        {
            attributes = metadata.getAttributes();
        }

        writer.event(EventKind.START).event(EventKind.HEADER).keys(values.keySet()).begin().fields(values.keySet()).close().flush().event(EventKind.ROW).begin().columns(attributes).close().flush().event(EventKind.VALUE).values(values.keySet(), new MapWriter(this, transport, values)).flush().event(EventKind.END).write(StringComparator.decodeString("", (short)(KeyBase.value() ^ 0x6805), (short)(KeyBase.value() ^ 0x7139)), false);
    }
}
