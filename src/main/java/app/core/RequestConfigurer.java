/*
 * Fills the writer obtained from a transport's state for a map whose keys are DataSource2 values,
 * using one chained builder sequence. The sequence sets key flags over the key set and visits
 * every key with an EntryStore that holds this configurer, the transport and the map. It then
 * applies the attribute set of the first key's converter and finally visits every key again with a
 * LongFilter. configure and write both forward to the same dispatcher, and two static helpers
 * build TaggedTask pipelines: one pairs two publishers at the default buffer size, the other
 * attaches ReduceSubscriber's comparator after a null check.
 */
package app.core;

import java.util.Map;

public class RequestConfigurer implements ValueWriter2 {

    public RequestConfigurer() {}

    /**
     * Delegates to the no-argument constructor; the marker is not stored.
     */
    public RequestConfigurer(AccessMarker marker) {
        this();
    }

    private Object dispatchCall(int i, Object... args) {
        int code = i;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                Transport context = (Transport) args[0];
                Map map = (Map) args[1];
                Writer2 transport = context.getState();
                // The map must be non-empty and its keys must be DataSource2 values. An empty key
                // set makes iterator().next() throw NoSuchElementException, and the converter of
                // whichever key iterates first supplies the single attribute set used later in the
                // chain.
                EntityMetadata ownerDesc = ((DataSource2) map.keySet().iterator().next()).getConverter();
                transport.set(NullValue.ACTIVE, NullValue.KEY).with(map.keySet()).end().where(map.keySet()).and().then().set(NullValue.SCOPE).end().forEach(map.keySet(), new EntryStore(this, context, map)).and().then().set(NullValue.MODE, NullValue.FLAG).end().using(ownerDesc.getAttributeSet()).and().then().set(NullValue.TABLE, NullValue.ROW, NullValue.COLUMN).forEach(map.keySet(), new LongFilter(this));
                return null;
            }
            // Repeats the branch above step for step, so either matching code fills the writer
            // identically.
            case 6132: {
                Transport context = (Transport) args[0];
                Map map = (Map) (Object) args[1];
                Writer2 transport = context.getState();
                EntityMetadata ownerDesc = ((DataSource2) map.keySet().iterator().next()).getConverter();
                transport.set(NullValue.ACTIVE, NullValue.KEY).with(map.keySet()).end().where(map.keySet()).and().then().set(NullValue.SCOPE).end().forEach(map.keySet(), new EntryStore(this, context, map)).and().then().set(NullValue.MODE, NullValue.FLAG).end().using(ownerDesc.getAttributeSet()).and().then().set(NullValue.TABLE, NullValue.ROW, NullValue.COLUMN).forEach(map.keySet(), new LongFilter(this));
                return null;
            }
            default:
                return null;
        }
    }

    public void configure(Transport context, Map<ValueHolder6<?>, Object> map) {
        dispatchCall(633025, context, map);
    }

    @Override
    public void write(Transport transport, Object obj) {
        // write puts its object where configure puts the map, so for either matching branch obj
        // must be a Map with DataSource2 keys.
        dispatchCall(144606, transport, obj);
    }

    public static final ElementIterable prepare(ElementIterable connection) {
        return (ElementIterable) dispatchStatic(283547, connection);
    }

    public static Observable3 createPair(Publisher src, Publisher src2, ThrowingBiFunction3 combiner) {
        return (Observable3) dispatchStatic(553900, src, src2, combiner);
    }

    public static Object dispatchStatic(int i, Object... args) {
        int code = i;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                Publisher publisher = (Publisher) args[0];
                Publisher publisher2 = (Publisher) args[1];
                ThrowingBiFunction3 throwingBiFunction3 = (ThrowingBiFunction3) args[2];
                // The two publishers are joined by the given combiner, using
                // Observable4.defaultBufferSize() as the buffer size.
                return TaggedTask.create(publisher, publisher2, throwingBiFunction3, Observable4.defaultBufferSize());
            case 5:
                ElementIterable connection = (ElementIterable) args[0];
                int seed = MaskSeed.value();
                short base = (short) (~-24379 & seed | ~seed & ~0x5f3a);
                short step = (short) (MaskSeed.value() ^ 0xffffe64a);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    short key = keys[index % keys.length];
                    int sum = base;
                    int carry = base;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    codes[index] = codec.encode((key ^ sum + index * step) + value);
                    index++;
                }
                // The connection is null-checked with a message built from the characters read,
                // before the comparator is attached.
                NullChecks.checkParameter(connection, new String(codes, 0, index));
                return TaggedTask.withComparator(connection, ReduceSubscriber.getComparator());
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCall(i, args);
    }
}
