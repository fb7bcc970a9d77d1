/*
 * Reads and writes single byte columns over JDBC. Each public instance method passes a numeric id
 * and boxed arguments to handle, which reduces the id modulo a value derived from
 * RandomSeeds.nextInt3() and switches on the remainder: it calls ResultSet.getByte or
 * PreparedStatement.setByte, or returns EventKind.NULL_BYTE, and hands unknown remainders to
 * RowMapper3. The static helpers go through dispatchStatic the same way. One returns the first
 * element of an ElementIterable that a KeyExtractor accepts. The other null-checks seven
 * Subscribable2 sources and zips them with a Function7.
 */
package app.core;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;

public class ByteTypeHandler extends RowMapper3<Byte> implements ByteTypeHandler2 {
    public ByteTypeHandler(Class<Byte> cls) {
        // The type code -6 passed up to RowMapper3 equals java.sql.Types.TINYINT.
        super(cls, -6);
    }

    /**
     * Central switch for the instance methods: objArr carries the boxed arguments in call order
     * (ResultSet or PreparedStatement first, then the Integer column index, then the Byte value
     * when writing), and every remainder not listed falls through to the superclass.
     */
    private Object handle(int i, Object... objArr) {
        // Checked JDBC exceptions are passed on unchanged.
        try {
            // The modulus is recomputed on every call, so an id selects a case through its
            // remainder, not through its raw value.
            int index = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (index) {
                case 1:
                    // ResultSet.getByte gives 0 for SQL NULL, so a NULL column reads back as the
                    // byte 0, never as a null Byte.
                    return Byte.valueOf(((ResultSet) objArr[0]).getByte(((Integer) objArr[1]).intValue()));
                case 2:
                    return EventKind.NULL_BYTE;
                case 5833:
                    // Same read as the case above; both remainders lead to identical getByte
                    // calls.
                    return Byte.valueOf(((ResultSet) objArr[0]).getByte(((Integer) objArr[1]).intValue()));
                // Unboxes the Byte in objArr[2] and binds it at the parameter index in objArr[1];
                // null is returned only because the dispatcher must return an Object.
                case 5964:
                    ((PreparedStatement) objArr[0]).setByte(((Integer) objArr[1]).intValue(), ((Byte) objArr[2]).byteValue());
                    return null;
                case 6143:
                    // Re-enters handle through the overridable createResult, so a subclass
                    // override of createResult is what this case yields.
                    return createResult();
                default:
                    // Remainders this class does not know are resolved by RowMapper3, with the
                    // already reduced index rather than the original id.
                    return super.invoke(index, objArr);
            }
        } catch (Throwable thrown) {
            // Every Throwable from the cases, including SQLException from the driver, is handed to
            // rethrow and leaves the method as the same object.
            throw rethrow(thrown);
        }
    }

    /**
     * Null-checks both arguments, then scans the iterable in order and returns the first element
     * whose KeyExtractor result is Boolean true, or null.
     */
    public static final Object findFirst(ElementIterable elementIterable, KeyExtractor keyExtractor) {
        return dispatchStatic(257172, elementIterable, keyExtractor);
    }

    public static AbstractCollector create(Subscribable2 subscribable2, Subscribable2 subscribable22, Subscribable2 subscribable23, Subscribable2 subscribable24, Subscribable2 subscribable25, Subscribable2 subscribable26, Subscribable2 subscribable27, Function7 function7) {
        // All seven sources must be non-null; they are checked in parameter order, so the first
        // null one stops the call before zipping.
        return (AbstractCollector) dispatchStatic(474775, subscribable2, subscribable22, subscribable23, subscribable24, subscribable25, subscribable26, subscribable27, function7);
    }

    @Override
    public EventKind createResult() {
        // Passes an empty argument array because the case behind this id needs no inputs.
        return (EventKind) handle(494552, new Object[0]);
    }

    @Override
    public byte readByte(ResultSet resultSet, int i) throws SQLException {
        // The column index is boxed to fit the Object varargs, and the Byte that comes back is
        // unboxed to the primitive return.
        return ((Byte) handle(170683, resultSet, Integer.valueOf(i))).byteValue();
    }

    @Override
    public void writeByte(PreparedStatement preparedStatement, int i, byte b) throws SQLException {
        // Value, index and statement are boxed for handle; nothing is returned because the write
        // case returns null.
        handle(638988, preparedStatement, Integer.valueOf(i), Byte.valueOf(b));
    }

    public Object getIdentifier() {
        return handle(414971, new Object[0]);
    }

    @Override
    public Byte readValue3(ResultSet resultSet, int i) throws SQLException {
        // Returns the boxed Byte straight from handle; with getByte behind it, a SQL NULL column
        // arrives as 0.
        return (Byte) handle(369265, resultSet, Integer.valueOf(i));
    }

    public Object invoke(int i, Object... objArr) {
        // Gives callers outside this class, including the superclass chain, access to the same id
        // switch that the typed methods use.
        return handle(i, objArr);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Iterator it;
        Object next;
        // Same reduction as in handle: the id is taken modulo a value built from
        // RandomSeeds.nextInt3() on every call.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6:
                {
                    ElementIterable elementIterable = (ElementIterable) objArr[0];
                    KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                    // The check messages are rebuilt character by character.
                    int seed = Seeder2.getSeed();
                    // The key is the seed XOR a constant, truncated to 16 bits; each message
                    // character code becomes key + key + its position + the original code, mapped
                    // back through the character's CharCodec.
                    short key = (short) (seed ^ 0x548);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.fromCode(key + key + length + codec.toCode(ch));
                        length++;
                    }
                    // The iterable is checked before iterator() is called, so a null argument
                    // fails here with the rebuilt message instead of inside the loop.
                    NullPointerExceptionPreCheck.checkNotNull(elementIterable, new String(codes, 0, length));
                    // Two independent 16-bit values from RandomSource drive the second message:
                    // each character code is shifted by offset XOR (position × step).
                    short offset = (short) (RandomSource.nextInt2() ^ 0xffff9f03);
                    short step = (short) (RandomSource.nextInt2() ^ 0xffffc9c1);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        codes2[length2] = codec.fromCode((offset ^ (length2 * step)) + code);
                        length2++;
                    }
                    NullPointerExceptionPreCheck.checkNotNull(keyExtractor, new String(codes2, 0, length2));
                    it = elementIterable.iterator();
                    while (it.hasNext()) {
                        next = it.next();
                        // The extractor's result is cast to Boolean, so it must return a Boolean
                        // for every element; the first element that yields true ends the scan.
                        if (((Boolean) keyExtractor.extractKey(next)).booleanValue()) {
                            return next;
                        }
                    }
                    // No match, or an empty iterable, gives null; a matching element that is
                    // itself null also gives null, so the two cases look the same to the caller.
                    return null;
                }
            case 7:
                {
                    Subscribable2 toRequest = (Subscribable2) objArr[0];
                    Subscribable2 toRequest2 = (Subscribable2) objArr[1];
                    Subscribable2 toRequest3 = (Subscribable2) objArr[2];
                    Subscribable2 toRequest4 = (Subscribable2) objArr[3];
                    Subscribable2 toRequest5 = (Subscribable2) objArr[4];
                    Subscribable2 toRequest6 = (Subscribable2) objArr[5];
                    Subscribable2 toRequest7 = (Subscribable2) objArr[6];
                    Function7 function7 = (Function7) objArr[7];
                    int seed = MersenneTwisterRandom.randomInt();
                    // Each of the seven sources gets its own message, built by a different decoder
                    // or per-character formula keyed from a fresh seed.
                    ObjectOps.requireNonNull(toRequest, TextDecoder.decode("", (short) (seed ^ 0xffffe10a), (short) (MersenneTwisterRandom.randomInt() ^ 0xffff83d2)));
                    int seed2 = Sequence.nextInt();
                    short key2 = (short) (seed2 ^ ~0x39a3);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Here each character code is offset by its position XORed with the key.
                        codes2[length2] = codec.fromCode((length2 ^ key2) + codec.toCode(ch));
                        length2++;
                    }
                    ObjectOps.requireNonNull(toRequest2, new String(codes2, 0, length2));
                    short key3 = (short) (RandomSource.nextInt2() ^ 0xffff86d8);
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int length3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        // Here the offset is subtracted: code − (3 × key + position).
                        codes3[length3] = codec.fromCode(code - (key3 + key3 + key3 + length3));
                        length3++;
                    }
                    ObjectOps.requireNonNull(toRequest3, new String(codes3, 0, length3));
                    ObjectOps.requireNonNull(toRequest4, FieldDecoder.decode("", (short) (Seeder2.getSeed() ^ 0x4244)));
                    int seed5 = SeedStore.classSeed();
                    short key5 = (short) (seed5 ^ 0xffffa94c);
                    int[] codes5 = new int["".length()];
                    CharCursor cursor5 = new CharCursor("");
                    int length5 = 0;
                    while (cursor5.hasNext()) {
                        int ch = cursor5.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        // Adds three times the key plus the position to each character code.
                        codes5[length5] = codec.fromCode(key5 + key5 + key5 + length5 + code);
                        length5++;
                    }
                    ObjectOps.requireNonNull(toRequest5, new String(codes5, 0, length5));
                    int seed6 = RandomSource.nextInt2();
                    ObjectOps.requireNonNull(toRequest6, MessageDecoder.decode("", (short) (seed6 ^ 0xffff8501)));
                    ObjectOps.requireNonNull(toRequest7, SymbolDecoder.decode("", (short) (Sequence.nextInt() ^ 0xffffb303)));
                    // The Function7 is adapted by ClassFactoryC.forFunction and zipped with the
                    // sources in their parameter order.
                    return Ops.zip(ClassFactoryC.forFunction(function7), toRequest, toRequest2, toRequest3, toRequest4, toRequest5, toRequest6, toRequest7);
                }
            default:
                // Unknown remainders return null instead of throwing.
                return null;
        }
    }

    /**
     * Because T is inferred at the call site, the compiler accepts a checked Throwable thrown
     * without a throws clause; the declared RuntimeException return only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
