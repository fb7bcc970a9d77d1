/*
 * Rejects every row-update call of the JDBC ResultSet interface and leaves the remaining ResultSet
 * methods to subclasses. Each update overload passes a fixed int key and its arguments, with
 * primitives autoboxed, into dispatchUpdateOrDefault. That method reduces the key modulo a divisor
 * built from a constant and RandomSeeds.nextInt3() and switches on the result. When nothing
 * matches, the reduced value goes on to dispatchUpdate1, which reduces it again and switches once
 * more. Matched cases unpack the arguments and throw SQLFeatureNotSupportedException, a value
 * matched by neither switch yields null, and any Throwable raised on the way reaches the caller
 * unchanged through rethrow.
 */
package app.core;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Abstract because it implements only the update half of ResultSet; a concrete subclass must
 * supply cursor movement, getters and the rest, and inherits these update methods as they are.
 */
public abstract class UnsupportedResultSet implements ResultSet {

    @Override
    public void updateArray(int i, Array array) throws SQLException {
        // The column index is boxed to Integer and the Array passed by reference, giving args
        // {index, array}; the dispatcher's return value is dropped, so this method either throws
        // or returns having changed nothing.
        dispatchUpdateOrDefault(4773, i, array);
    }

    @Override
    public void updateArray(String string, Array array) throws SQLException {
        // The column label travels as args[0]; a switch case that reads args[0] as int would fail
        // here with ClassCastException, since a String cannot be unboxed.
        dispatchUpdateOrDefault(525700, string, array);
    }

    @Override
    public void updateAsciiStream(int i, InputStream inputStream) throws SQLException {
        dispatchUpdateOrDefault(644393, i, inputStream);
    }

    @Override
    public void updateAsciiStream(int i, InputStream inputStream, int i1) throws SQLException {
        // The int length is boxed as Integer in args[2], so a case reading it with (int) unboxes
        // cleanly while one reading it with (long) would raise ClassCastException, because casting
        // an Integer object to long does not widen.
        dispatchUpdateOrDefault(242160, i, inputStream, i1);
    }

    @Override
    public void updateAsciiStream(int i, InputStream inputStream, long l) throws SQLException {
        // Here the length is a long and is boxed as Long, so args[2] only survives a (long) cast;
        // for example updateAsciiStream(1, in, 10L) passes {Integer 1, in, Long 10}.
        dispatchUpdateOrDefault(618019, i, inputStream, l);
    }

    @Override
    public void updateAsciiStream(String string, InputStream inputStream) throws SQLException {
        dispatchUpdateOrDefault(558674, string, inputStream);
    }

    @Override
    public void updateAsciiStream(String string, InputStream inputStream, int i) throws SQLException {
        dispatchUpdateOrDefault(77313, string, inputStream, i);
    }

    @Override
    public void updateAsciiStream(String string, InputStream inputStream, long l) throws SQLException {
        dispatchUpdateOrDefault(604834, string, inputStream, l);
    }

    @Override
    public void updateBigDecimal(int i, BigDecimal bigDecimal) throws SQLException {
        dispatchUpdateOrDefault(130067, i, bigDecimal);
    }

    @Override
    public void updateBigDecimal(String string, BigDecimal bigDecimal) throws SQLException {
        dispatchUpdateOrDefault(222384, string, bigDecimal);
    }

    @Override
    public void updateBinaryStream(int i, InputStream inputStream) throws SQLException {
        // Stream overloads without a length pass a two-element array, so a case that reads args[2]
        // would end in ArrayIndexOutOfBoundsException, which is passed on like any other
        // Throwable.
        dispatchUpdateOrDefault(552085, i, inputStream);
    }

    @Override
    public void updateBinaryStream(int i, InputStream inputStream, int i1) throws SQLException {
        dispatchUpdateOrDefault(110288, i, inputStream, i1);
    }

    @Override
    public void updateBinaryStream(int i, InputStream inputStream, long l) throws SQLException {
        dispatchUpdateOrDefault(453177, i, inputStream, l);
    }

    @Override
    public void updateBinaryStream(String string, InputStream inputStream) throws SQLException {
        dispatchUpdateOrDefault(453178, string, inputStream);
    }

    @Override
    public void updateBinaryStream(String string, InputStream inputStream, int i) throws SQLException {
        dispatchUpdateOrDefault(321299, string, inputStream, i);
    }

    @Override
    public void updateBinaryStream(String string, InputStream inputStream, long l) throws SQLException {
        dispatchUpdateOrDefault(301518, string, inputStream, l);
    }

    @Override
    public void updateBlob(int i, InputStream inputStream) throws SQLException {
        dispatchUpdateOrDefault(83917, i, inputStream);
    }

    @Override
    public void updateBlob(int i, InputStream inputStream, long l) throws SQLException {
        dispatchUpdateOrDefault(334490, i, inputStream, l);
    }

    @Override
    public void updateBlob(int i, Blob blob) throws SQLException {
        dispatchUpdateOrDefault(492747, i, blob);
    }

    @Override
    public void updateBlob(String string, InputStream inputStream) throws SQLException {
        dispatchUpdateOrDefault(585064, string, inputStream);
    }

    @Override
    public void updateBlob(String string, InputStream inputStream, long l) throws SQLException {
        dispatchUpdateOrDefault(393839, string, inputStream, l);
    }

    @Override
    public void updateBlob(String string, Blob blob) throws SQLException {
        dispatchUpdateOrDefault(433404, string, blob);
    }

    @Override
    public void updateBoolean(int i, boolean b) throws SQLException {
        // The boolean is boxed to Boolean; a case unpacking it with (boolean) args[1] casts to
        // Boolean and unboxes.
        dispatchUpdateOrDefault(308119, i, b);
    }

    @Override
    public void updateBoolean(String string, boolean b) throws SQLException {
        dispatchUpdateOrDefault(341090, string, b);
    }

    @Override
    public void updateByte(int i, byte b) throws SQLException {
        // The byte is boxed to Byte, and only a Byte survives the (byte) cast in a case; an
        // Integer in that slot would raise ClassCastException.
        dispatchUpdateOrDefault(466377, i, b);
    }

    @Override
    public void updateByte(String string, byte b) throws SQLException {
        dispatchUpdateOrDefault(519130, string, b);
    }

    @Override
    public void updateBytes(int i, byte[] bytes) throws SQLException {
        // A byte[] is already an object, so it goes in unboxed and by reference; a null array
        // stays null and the (byte[]) cast in a case accepts it.
        dispatchUpdateOrDefault(387251, i, bytes);
    }

    @Override
    public void updateBytes(String string, byte[] bytes) throws SQLException {
        dispatchUpdateOrDefault(44364, string, bytes);
    }

    @Override
    public void updateCharacterStream(int i, Reader reader) throws SQLException {
        dispatchUpdateOrDefault(525727, i, reader);
    }

    @Override
    public void updateCharacterStream(int i, Reader reader, int i1) throws SQLException {
        dispatchUpdateOrDefault(334502, i, reader, i1);
    }

    @Override
    public void updateCharacterStream(int i, Reader reader, long l) throws SQLException {
        dispatchUpdateOrDefault(294939, i, reader, l);
    }

    @Override
    public void updateCharacterStream(String string, Reader reader) throws SQLException {
        dispatchUpdateOrDefault(288346, string, reader);
    }

    @Override
    public void updateCharacterStream(String string, Reader reader, int i) throws SQLException {
        dispatchUpdateOrDefault(538919, string, reader, i);
    }

    @Override
    public void updateCharacterStream(String string, Reader reader, long l) throws SQLException {
        dispatchUpdateOrDefault(532326, string, reader, l);
    }

    @Override
    public void updateClob(int i, Reader reader) throws SQLException {
        dispatchUpdateOrDefault(374071, i, reader);
    }

    @Override
    public void updateClob(int i, Reader reader, long l) throws SQLException {
        dispatchUpdateOrDefault(367478, i, reader, l);
    }

    @Override
    public void updateClob(int i, Clob clob) throws SQLException {
        dispatchUpdateOrDefault(591675, i, clob);
    }

    @Override
    public void updateClob(String string, Reader reader) throws SQLException {
        dispatchUpdateOrDefault(268570, string, reader);
    }

    @Override
    public void updateClob(String string, Reader reader, long l) throws SQLException {
        dispatchUpdateOrDefault(116909, string, reader, l);
    }

    @Override
    public void updateClob(String string, Clob clob) throws SQLException {
        dispatchUpdateOrDefault(196038, string, clob);
    }

    @Override
    public void updateDate(int i, Date date) throws SQLException {
        dispatchUpdateOrDefault(446613, i, date);
    }

    @Override
    public void updateDate(String string, Date date) throws SQLException {
        dispatchUpdateOrDefault(624652, string, date);
    }

    @Override
    public void updateDouble(int i, double v) throws SQLException {
        // For example updateDouble(1, 2.5) passes {Integer 1, Double 2.5}; the double is boxed,
        // and a case reading it back needs a Double in that slot.
        dispatchUpdateOrDefault(4817, i, v);
    }

    @Override
    public void updateDouble(String string, double v) throws SQLException {
        dispatchUpdateOrDefault(413646, string, v);
    }

    @Override
    public void updateFloat(int i, float v) throws SQLException {
        // The float is boxed to Float, which only a (float) cast accepts; it is not converted to
        // Double on the way.
        dispatchUpdateOrDefault(578498, i, v);
    }

    @Override
    public void updateFloat(String string, float v) throws SQLException {
        dispatchUpdateOrDefault(130107, string, v);
    }

    @Override
    public void updateInt(int i, int i1) throws SQLException {
        // Both values are boxed to Integer, giving {Integer i, Integer i1}, so either slot unboxes
        // with an (int) cast.
        dispatchUpdateOrDefault(235612, i, i1);
    }

    @Override
    public void updateInt(String string, int i) throws SQLException {
        dispatchUpdateOrDefault(136703, string, i);
    }

    @Override
    public void updateLong(int i, long l) throws SQLException {
        // The long value is boxed to Long in args[1].
        dispatchUpdateOrDefault(505969, i, l);
    }

    @Override
    public void updateLong(String string, long l) throws SQLException {
        dispatchUpdateOrDefault(393872, string, l);
    }

    @Override
    public void updateNCharacterStream(int i, Reader reader) throws SQLException {
        dispatchUpdateOrDefault(321341, i, reader);
    }

    @Override
    public void updateNCharacterStream(int i, Reader reader, long l) throws SQLException {
        dispatchUpdateOrDefault(83958, i, reader, l);
    }

    @Override
    public void updateNCharacterStream(String string, Reader reader) throws SQLException {
        dispatchUpdateOrDefault(552133, string, reader);
    }

    @Override
    public void updateNCharacterStream(String string, Reader reader, long l) throws SQLException {
        dispatchUpdateOrDefault(637856, string, reader, l);
    }

    @Override
    public void updateNClob(int i, Reader reader) throws SQLException {
        dispatchUpdateOrDefault(143307, i, reader);
    }

    @Override
    public void updateNClob(int i, Reader reader, long l) throws SQLException {
        dispatchUpdateOrDefault(327940, i, reader, l);
    }

    @Override
    public void updateNClob(int i, NClob nClob) throws SQLException {
        dispatchUpdateOrDefault(433445, i, nClob);
    }

    @Override
    public void updateNClob(String string, Reader reader) throws SQLException {
        dispatchUpdateOrDefault(400476, string, reader);
    }

    @Override
    public void updateNClob(String string, Reader reader, long l) throws SQLException {
        dispatchUpdateOrDefault(512575, string, reader, l);
    }

    @Override
    public void updateNClob(String string, NClob nClob) throws SQLException {
        dispatchUpdateOrDefault(57590, string, nClob);
    }

    @Override
    public void updateNString(int i, String s) throws SQLException {
        dispatchUpdateOrDefault(275193, i, s);
    }

    @Override
    public void updateNString(String string, String s) throws SQLException {
        dispatchUpdateOrDefault(44404, string, s);
    }

    @Override
    public void updateNull(int i) throws SQLException {
        // Only the index is passed, so args has one element and any case reading args[1] would hit
        // ArrayIndexOutOfBoundsException.
        dispatchUpdateOrDefault(354323, i);
    }

    @Override
    public void updateNull(String string) throws SQLException {
        // Single-element args holding the column label.
        dispatchUpdateOrDefault(169692, string);
    }

    @Override
    public void updateObject(int i, Object o) throws SQLException {
        // The two arguments stay separate elements even when o is itself an array, because the
        // call lists two expressions rather than handing one Object[] to the varargs.
        dispatchUpdateOrDefault(505987, i, o);
    }

    @Override
    public void updateObject(int i, Object o, int i1) throws SQLException {
        // The third int is boxed to Integer after the object, so args is {index, object, number}.
        dispatchUpdateOrDefault(235634, i, o, i1);
    }

    @Override
    public void updateObject(String string, Object o) throws SQLException {
        dispatchUpdateOrDefault(262011, string, o);
    }

    @Override
    public void updateObject(String string, Object o, int i) throws SQLException {
        dispatchUpdateOrDefault(360922, string, o, i);
    }

    @Override
    public void updateRef(int i, Ref ref) throws SQLException {
        dispatchUpdateOrDefault(473023, i, ref);
    }

    @Override
    public void updateRef(String string, Ref ref) throws SQLException {
        dispatchUpdateOrDefault(130136, string, ref);
    }

    @Override
    public void updateRow() throws SQLException {
        // No arguments follow the key, so args is an empty array; a case that reads args[0] would
        // raise ArrayIndexOutOfBoundsException, which rethrow passes on to the caller.
        dispatchUpdateOrDefault(591717);
    }

    @Override
    public void updateRowId(int i, RowId rowId) throws SQLException {
        dispatchUpdateOrDefault(374116, i, rowId);
    }

    @Override
    public void updateRowId(String string, RowId rowId) throws SQLException {
        dispatchUpdateOrDefault(354335, string, rowId);
    }

    @Override
    public void updateSQLXML(int i, SQLXML sqlxml) throws SQLException {
        dispatchUpdateOrDefault(591720, i, sqlxml);
    }

    @Override
    public void updateSQLXML(String string, SQLXML sqlxml) throws SQLException {
        dispatchUpdateOrDefault(558751, string, sqlxml);
    }

    @Override
    public void updateShort(int i, short i1) throws SQLException {
        // The short is boxed to Short, and a (short) cast in a case accepts only a Short in that
        // slot.
        dispatchUpdateOrDefault(163116, i, i1);
    }

    @Override
    public void updateShort(String string, short i) throws SQLException {
        dispatchUpdateOrDefault(262027, string, i);
    }

    @Override
    public void updateString(int i, String s) throws SQLException {
        dispatchUpdateOrDefault(242246, i, s);
    }

    @Override
    public void updateString(String string, String s) throws SQLException {
        dispatchUpdateOrDefault(18051, string, s);
    }

    @Override
    public void updateTime(int i, Time time) throws SQLException {
        dispatchUpdateOrDefault(466444, i, time);
    }

    @Override
    public void updateTime(String string, Time time) throws SQLException {
        dispatchUpdateOrDefault(31241, string, time);
    }

    @Override
    public void updateTimestamp(int i, Timestamp timestamp) throws SQLException {
        dispatchUpdateOrDefault(393912, i, timestamp);
    }

    @Override
    public void updateTimestamp(String string, Timestamp timestamp) throws SQLException {
        // The last of the update overloads; like the others it relies on the dispatcher throwing,
        // and returns quietly when the dispatcher returns null.
        dispatchUpdateOrDefault(657673, string, timestamp);
    }

    /**
     * Exposes the same dispatch path and hands back its result; since no throws clause is
     * declared, Java callers that want to catch the SQLException it may raise must catch Exception
     * or Throwable, as a catch of SQLException alone would not compile.
     */
    public Object dispatchUpdate(int opaqueBranch, Object... args) {
        // Delegation keeps a single switch path, so this method and the update overloads behave
        // the same for a given key.
        return dispatchUpdateOrDefault(opaqueBranch, args);
    }

    // Update operations are routed by key; the key modulo a runtime value selects the case.
    // Every known case rejects the operation as unsupported, unknown keys yield null.
    private Object dispatchUpdate1(int opaqueBranch, Object... args) {
        try {
            // The value received is already reduced once and is reduced again here with a fresh
            // RandomSeeds.nextInt3() call; Java's % takes the sign of the dividend, so with the
            // positive keys used here the switched value is zero or positive, while a zero divisor
            // raises ArithmeticException, which the catch passes on.
            switch (opaqueBranch % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                // Each case casts its arguments before throwing, so a wrong type or a missing
                // element surfaces as ClassCastException or ArrayIndexOutOfBoundsException instead
                // of SQLFeatureNotSupportedException.
                case 4773: {

                    // Casting Object to int casts to Integer and then unboxes; a null element here
                    // would raise NullPointerException.
                    int i = (int) args[0];
                    Array array = (Array) args[1];
                    // The throw stays inside the try, so the catch below sees it and hands it to
                    // rethrow unchanged.
                    throw new SQLFeatureNotSupportedException();
                }

                case 4774: {

                    String string = (String) args[0];
                    Array array = (Array) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4775: {

                    int i = (int) args[0];
                    InputStream inputStream = (InputStream) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4776: {

                    int i = (int) args[0];
                    InputStream inputStream = (InputStream) args[1];
                    int i1 = (int) args[2];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4777: {

                    int i = (int) args[0];
                    InputStream inputStream = (InputStream) args[1];
                    long l = (long) args[2];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4778: {

                    String string = (String) args[0];
                    InputStream inputStream = (InputStream) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4779: {

                    String string = (String) args[0];
                    InputStream inputStream = (InputStream) args[1];
                    int i = (int) args[2];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4780: {

                    String string = (String) args[0];
                    InputStream inputStream = (InputStream) args[1];
                    long l = (long) args[2];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4781: {

                    int i = (int) args[0];
                    BigDecimal bigDecimal = (BigDecimal) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4782: {

                    String string = (String) args[0];
                    BigDecimal bigDecimal = (BigDecimal) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4783: {

                    int i = (int) args[0];
                    InputStream inputStream = (InputStream) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4784: {

                    int i = (int) args[0];
                    InputStream inputStream = (InputStream) args[1];
                    int i1 = (int) args[2];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4785: {

                    int i = (int) args[0];
                    InputStream inputStream = (InputStream) args[1];
                    long l = (long) args[2];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4786: {

                    String string = (String) args[0];
                    InputStream inputStream = (InputStream) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4787: {

                    String string = (String) args[0];
                    InputStream inputStream = (InputStream) args[1];
                    int i = (int) args[2];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4788: {

                    String string = (String) args[0];
                    InputStream inputStream = (InputStream) args[1];
                    long l = (long) args[2];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4789: {

                    int i = (int) args[0];
                    InputStream inputStream = (InputStream) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4790: {

                    int i = (int) args[0];
                    InputStream inputStream = (InputStream) args[1];
                    long l = (long) args[2];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4791: {

                    int i = (int) args[0];
                    Blob blob = (Blob) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4792: {

                    String string = (String) args[0];
                    InputStream inputStream = (InputStream) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4793: {

                    String string = (String) args[0];
                    InputStream inputStream = (InputStream) args[1];
                    long l = (long) args[2];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4794: {

                    String string = (String) args[0];
                    Blob blob = (Blob) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4795: {

                    int i = (int) args[0];
                    // The (boolean) cast accepts only a Boolean; any other boxed type raises
                    // ClassCastException.
                    boolean b = (boolean) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4796: {

                    String string = (String) args[0];
                    boolean b = (boolean) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4797: {

                    int i = (int) args[0];
                    // Only a Byte passes this cast; an Integer such as one from
                    // dispatchUpdate(key, 1, 5) would raise ClassCastException.
                    byte b = (byte) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4798: {

                    String string = (String) args[0];
                    byte b = (byte) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4799: {

                    int i = (int) args[0];
                    // A plain reference cast: a byte[] or null passes, anything else raises
                    // ClassCastException.
                    byte[] bytes = (byte[]) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4800: {

                    String string = (String) args[0];
                    byte[] bytes = (byte[]) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4801: {

                    int i = (int) args[0];
                    Reader reader = (Reader) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4802: {

                    int i = (int) args[0];
                    Reader reader = (Reader) args[1];
                    int i1 = (int) args[2];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4803: {

                    int i = (int) args[0];
                    Reader reader = (Reader) args[1];
                    long l = (long) args[2];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4804: {

                    String string = (String) args[0];
                    Reader reader = (Reader) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4805: {

                    String string = (String) args[0];
                    Reader reader = (Reader) args[1];
                    int i = (int) args[2];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4806: {

                    String string = (String) args[0];
                    Reader reader = (Reader) args[1];
                    long l = (long) args[2];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4807: {

                    int i = (int) args[0];
                    Reader reader = (Reader) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4808: {

                    int i = (int) args[0];
                    Reader reader = (Reader) args[1];
                    long l = (long) args[2];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4809: {

                    int i = (int) args[0];
                    Clob clob = (Clob) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4810: {

                    String string = (String) args[0];
                    Reader reader = (Reader) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4811: {

                    String string = (String) args[0];
                    Reader reader = (Reader) args[1];
                    long l = (long) args[2];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4812: {

                    String string = (String) args[0];
                    Clob clob = (Clob) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4815: {

                    int i = (int) args[0];
                    Date date = (Date) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4816: {

                    String string = (String) args[0];
                    Date date = (Date) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4817: {

                    int i = (int) args[0];
                    // There is no widening through Object casts, so an Integer in args[1] fails
                    // here even though int converts to double in ordinary code.
                    double v = (double) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4818: {

                    String string = (String) args[0];
                    double v = (double) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4820: {

                    int i = (int) args[0];
                    // Requires a Float; a Double from a literal such as 2.5 passed through
                    // dispatchUpdate would fail this cast.
                    float v = (float) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4821: {

                    String string = (String) args[0];
                    float v = (float) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4822: {

                    int i = (int) args[0];
                    int i1 = (int) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4823: {

                    String string = (String) args[0];
                    int i = (int) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4825: {

                    int i = (int) args[0];
                    // Requires a Long; an Integer in this slot raises ClassCastException.
                    long l = (long) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4826: {

                    String string = (String) args[0];
                    long l = (long) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                // A value matched by neither switch ends here.
                default:
                    // The update overloads discard this null, so the call completes without effect
                    // or error; dispatchUpdate returns it to its caller.
                    return null;
            }
        } catch (Throwable undeclared) {
            // Any Throwable is passed on, checked or not, and the throw keyword tells the compiler
            // this path ends even though rethrow already throws.
            throw rethrow(undeclared);
        }
    }

    /**
     * First stage of the dispatch: it reduces the key, handles its own cases and passes the
     * reduced value to dispatchUpdate1 when none matches; it declares no checked exceptions and
     * depends on rethrow to let SQLException out.
     */
    private Object dispatchUpdateOrDefault(int opaqueBranch, Object... args) {
        try {
            // The reduced value is kept in a local so that the default branch forwards it instead
            // of the original key.
            int branch = opaqueBranch % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (branch) {
                // The casts run before the throw, so argument types and the args length are
                // checked even though the values are not used afterwards.
                case 4829: {

                    int i = (int) args[0];
                    Reader reader = (Reader) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4830: {

                    int i = (int) args[0];
                    Reader reader = (Reader) args[1];
                    long l = (long) args[2];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4831: {

                    String string = (String) args[0];
                    Reader reader = (Reader) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4832: {

                    String string = (String) args[0];
                    Reader reader = (Reader) args[1];
                    long l = (long) args[2];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4833: {

                    int i = (int) args[0];
                    Reader reader = (Reader) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4834: {

                    int i = (int) args[0];
                    Reader reader = (Reader) args[1];
                    long l = (long) args[2];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4835: {

                    int i = (int) args[0];
                    NClob nClob = (NClob) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4836: {

                    String string = (String) args[0];
                    Reader reader = (Reader) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4837: {

                    String string = (String) args[0];
                    Reader reader = (Reader) args[1];
                    long l = (long) args[2];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4838: {

                    String string = (String) args[0];
                    NClob nClob = (NClob) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4839: {

                    int i = (int) args[0];
                    String s = (String) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4840: {

                    String string = (String) args[0];
                    String s = (String) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4841: {

                    int i = (int) args[0];
                    // This case reads only args[0], matching the single-element array passed by
                    // the updateNull overloads.
                    throw new SQLFeatureNotSupportedException();
                }

                case 4842: {

                    String string = (String) args[0];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4843: {

                    int i = (int) args[0];
                    // The (Object) cast always succeeds, so only the length of args matters in
                    // this case.
                    Object o = (Object) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4844: {

                    int i = (int) args[0];
                    Object o = (Object) args[1];
                    int i1 = (int) args[2];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4845: {

                    String string = (String) args[0];
                    Object o = (Object) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4846: {

                    String string = (String) args[0];
                    Object o = (Object) args[1];
                    int i = (int) args[2];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4849: {

                    int i = (int) args[0];
                    Ref ref = (Ref) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4850: {

                    String string = (String) args[0];
                    Ref ref = (Ref) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                // The only case in either switch that reads no element of args, so it is the only
                // one that the empty array from updateRow can reach without
                // ArrayIndexOutOfBoundsException.
                case 4851:
                    throw new SQLFeatureNotSupportedException();

                case 4852: {

                    int i = (int) args[0];
                    RowId rowId = (RowId) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4853: {

                    String string = (String) args[0];
                    RowId rowId = (RowId) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4854: {

                    int i = (int) args[0];
                    SQLXML sqlxml = (SQLXML) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4855: {

                    String string = (String) args[0];
                    SQLXML sqlxml = (SQLXML) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4860: {

                    int i = (int) args[0];
                    // Only a Short passes; an Integer from an int literal given to dispatchUpdate
                    // would raise ClassCastException.
                    short i1 = (short) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4861: {

                    String string = (String) args[0];
                    short i = (short) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4862: {

                    int i = (int) args[0];
                    String s = (String) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4863: {

                    String string = (String) args[0];
                    String s = (String) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4864: {

                    int i = (int) args[0];
                    Time time = (Time) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4865: {

                    String string = (String) args[0];
                    Time time = (Time) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4866: {

                    int i = (int) args[0];
                    Timestamp timestamp = (Timestamp) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                case 4867: {

                    String string = (String) args[0];
                    Timestamp timestamp = (Timestamp) args[1];
                    throw new SQLFeatureNotSupportedException();
                }

                default:
                    // Hands the already reduced value to the second switch, whose result, null or
                    // a throw, becomes the result here.
                    return dispatchUpdate1(branch, args);
            }
        } catch (Throwable undeclared) {
            // Catches the Throwable from the nested call as well; passing it through rethrow again
            // leaves it unchanged.
            throw rethrow(undeclared);
        }
    }

    // Lets checked exceptions leave methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no type check happens and the original Throwable
        // is thrown as is, while callers get T inferred as RuntimeException and need no throws
        // clause; the method never returns normally.
        throw (T) thrown;
    }
}
