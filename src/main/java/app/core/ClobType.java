/*
 * Maps CLOB columns. The type is registered with Clob and Types.CLOB, and values are read from a
 * ResultSet by column index. Both the result kind and the default value are EventKind.VALUE. Calls
 * through dispatch are reduced by a runtime modulus and either handled here or passed to the
 * superclass. A static helper null-checks a map and returns its entry set wrapped as a FieldMap.
 */
package app.core;

import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;

public class ClobType extends RowMapper3 {
    public ClobType() {
        super(Clob.class, Types.CLOB);
    }

    @Override
    public EventKind createResult() {
        return EventKind.VALUE;
    }

    @Override
    public Object getDefaultValue() {
        // Defaults to the same EventKind.VALUE that createResult returns.
        return createResult();
    }

    @Override
    public Object readValue3(ResultSet results, int column) throws SQLException {
        return results.getClob(column);
    }

    /**
     * Returns the map's entry set wrapped by SessionInitializer, or null when the reduced key
     * matches no case.
     */
    public static final FieldMap fromMap(Map map) {
        return (FieldMap) decodeEntries(303330, map);
    }

    public static Object decodeEntries(int methodKey, Object... extra) {
        switch (methodKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6: {
                Map map = (Map) extra[0];
                // Both shorts depend on SeedStore.classSeed(), and the null-check message built
                // below depends on them.
                short variable = (short) (-32306 ^ SeedStore.classSeed());
                short variable2 = (short) (-8041 ^ SeedStore.classSeed());
                int[] codePoints = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i = 0;
                while (stringCharReader.hasNext()) {
                    int maxSize = stringCharReader.nextChar();
                    CodecBase codec = CodecBase.forCode(maxSize);
                    int codecFactory = codec.encodeStep(maxSize);
                    short decodedString = JsonMapAccessor.decodeTable[i % JsonMapAccessor.decodeTable.length];
                    // carry-propagating addition: idx = variable + variable
                    int idx = variable;
                    int accessors = variable;
                    while (accessors != 0) {
                        int latch = idx ^ accessors;
                        accessors = (idx & accessors) << 1;
                        idx = latch;
                    }
                    // Each code point combines the doubled base, the index times variable2, and a
                    // table entry picked cyclically by index.
                    int maxSize2 = idx + (i * variable2);
                    // This is an XOR of maxSize2 and decodedString written with AND, OR and NOT;
                    // for example, 6 and 3 give 5.
                    int encodeFactory = (((~maxSize2) & decodedString) | (((~decodedString)) & maxSize2));
                    // (a & b) + (a | b) equals a + b, so the encoded step is added to the mixed
                    // key.
                    codePoints[i] = codec.decodeStep((codecFactory & encodeFactory) + (codecFactory | encodeFactory));

                    // This loop adds one to i by carry propagation, so 3 becomes 4.
                    int idx2 = i;
                    int mask = 1;
                    while (mask != 0) {
                        int latch2 = idx2 ^ mask;
                        mask = (idx2 & mask) << 1;
                        idx2 = latch2;
                    }
                    i = idx2;
                }

                // The built text becomes the null-check message, and its length i is the count of
                // characters read.
                MessageTask.checkNotNull(map, new String(codePoints, "".length(), i));
                return SessionInitializer.wrapIterable((Iterable) map.entrySet());
            }
            default:
                return null;
        }
    }

    /**
     * Case 1 reads a Clob at the boxed Integer column. Cases 2 and 6143 both yield
     * EventKind.VALUE. Other keys go to the superclass, and any throwable, SQLException included,
     * is rethrown unchanged.
     */
    private Object readClob(int i, Object... arguments) {
        try {
            // the key is reduced by the runtime modulus before selecting a case
            int index = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (index) {
                case 1:
                    return ((ResultSet) arguments[0]).getClob(((Integer) arguments[1]).intValue());
                case 2:
                    return EventKind.VALUE;
                case 6143:
                    return createResult();
                default:
                    return super.dispatch(index, arguments);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int i, Object... arguments) {
        return readClob(i, arguments);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
