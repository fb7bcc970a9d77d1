/*
 * Writes configuration into a Transport's state, driven by the key set of a map. The same long
 * chain of builder calls appears in two instance cases, and both write and configureMap feed the
 * instance dispatcher with a transport and a second argument. A static helper turns a byte array
 * into an ElementIterable. Every public method passes its own operation id to a dispatcher that
 * reduces it by a runtime divisor. Ids that match no case return null.
 */
package app.core;

import java.util.Map;

public class MappingConfigurer implements ValueWriter2 {
    public MappingConfigurer() {
    }

    public MappingConfigurer(SequenceUtils3 sequenceUtils) {
        this();
    }

    // operation ids are reduced by a runtime key before they are matched
    public static Object staticDispatch(int opId, Object... args) {
        // The reducing divisor depends on DispatchKey.value(), so whether an id lands on case 4 is
        // decided at run time.
        switch (opId % (0x7c9f1820 ^ DispatchKey.value())) {
            case 4: {
                byte[] initBytes = (byte[]) args[0];
                short offset = (short) (SeedStore.seedValue() ^ 0x56c7);
                // rebuild the check message from its encoded literal
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    chars[count] = codec.encode(value - (offset + offset + offset + count));
                    count++;
                }
                MessageTask.checkNotNull(initBytes, new String(chars, 0, count));
                // An empty array maps to the shared EmptyResult.INSTANCE, and any other array is
                // wrapped in a new ByteArrayIterable. The cast through Object lets both results be
                // returned as ElementIterable.
                return initBytes.length == 0 ? (ElementIterable) (Object) EmptyResult.INSTANCE : (ElementIterable) (Object) new ByteArrayIterable(initBytes);
            }
            default:
                return null;
        }
    }

    private Object instanceDispatch(int opId, Object... args) {
        switch (opId % (0x7c9f1820 ^ DispatchKey.value())) {
            case 1: {
                Transport transport = (Transport) args[0];
                Map map = (Map) args[1];
                // The chain runs three stages on the state. First it sets key and value types,
                // restricts to the map's keys, negates, and excludes those keys. Next it sets the
                // array type, negates, and visits each key with an EventRouter that holds this,
                // the transport and the map. Last it sets the map, list, set and object types and
                // visits each key with a Dispatcher.
                transport.getState().set(NullValue.KEY_TYPE, NullValue.VALUE_TYPE).keys(map.keySet()).negate().exclude(map.keySet()).close().start().set(NullValue.ARRAY_TYPE).negate().forEach(map.keySet(), new EventRouter(this, transport, map)).close().start().set(NullValue.MAP_TYPE, NullValue.LIST_TYPE, NullValue.SET_TYPE, NullValue.OBJECT_TYPE).forEach(map.keySet(), new Dispatcher(this));
                break;
            }
            case 6132: {
                Transport transport = (Transport) args[0];
                Map map = (Map) args[1];
                // Same chain as case 1, so both ids produce identical configuration.
                transport.getState().set(NullValue.KEY_TYPE, NullValue.VALUE_TYPE).keys(map.keySet()).negate().exclude(map.keySet()).close().start().set(NullValue.ARRAY_TYPE).negate().forEach(map.keySet(), new EventRouter(this, transport, map)).close().start().set(NullValue.MAP_TYPE, NullValue.LIST_TYPE, NullValue.SET_TYPE, NullValue.OBJECT_TYPE).forEach(map.keySet(), new Dispatcher(this));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public static final ElementIterable fromBytes(byte[] initBytes) {
        return (ElementIterable) staticDispatch(92320, new Object[]{initBytes});
    }

    @Override
    public void write(Transport transport, Object seq) {
        // seq arrives as an Object, but the matching cases cast the second argument to Map, so a
        // non-Map seq that reaches them fails with ClassCastException.
        instanceDispatch(177576, transport, seq);
    }

    public void configureMap(Transport transport, Map<ColumnKey<?>, Object> map) {
        instanceDispatch(171445, transport, map);
    }

    /**
     * Dispatch method - do not use directly
     */
    @Override
    public Object dispatch(int opId, Object... args) {
        return instanceDispatch(opId, args);
    }
}
