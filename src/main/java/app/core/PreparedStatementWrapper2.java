/*
 * Implements PreparedStatement by turning every JDBC call into a fixed integer code plus autoboxed
 * arguments and passing them to dispatchJdbc. dispatchJdbc reduces the code by a runtime-derived
 * divisor, picks the branch, casts the arguments back and calls the same method on the wrapped
 * statement. Codes it does not handle go to StatementWrapper's invoke. Any exception is rethrown
 * unchanged through rethrow. Two static helpers, collectSet and sumValues, use the same scheme
 * through dispatchStatic. That method builds a set from a character sequence or sums mapped short
 * values.
 */
package app.core;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashSet;

/**
 * The wrapper keeps no parameter state of its own; every bound value and result lives in the
 * wrapped statement.
 */
public class PreparedStatementWrapper2 extends StatementWrapper implements PreparedStatement {

    /**
     * Typed as PreparedStatement so the dispatcher can reach the parameter setters and the execute
     * methods; set once in the constructor.
     */
    public final PreparedStatement statement;

    public static long cipherKey = -4606175640614850599L;

    // Dispatches on the code reduced by a runtime-derived divisor; unknown codes go to the parent.
    private Object dispatchJdbc(int code, Object... args) {
        // Everything is caught here, including SQLException and ClassCastException from a wrong
        // argument type, and passed on unwrapped.
        try {
            // Java's % keeps the sign of the dividend, so a negative code gives a negative or zero
            // caseId; a divisor of zero would throw ArithmeticException, which the catch passes on
            // as is.
            int caseId = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (caseId) {
                case 376: statement.addBatch(); return null;
                case 569: statement.clearParameters(); return null;
                // execute, executeQuery and executeUpdate return their results boxed (Boolean,
                // ResultSet, Integer); the public overrides cast them back.
                case 851: return statement.execute();
                case 860: return statement.executeQuery();
                case 862: return statement.executeUpdate();
                case 1749: return statement.getMetaData();
                case 1937: return statement.getParameterMetaData();

                // Each setter branch casts args[0] to int by unboxing, so it must hold an Integer;
                // a missing argument gives ArrayIndexOutOfBoundsException.
                case 4166: statement.setArray((int) args[0], (Array) args[1]); return null;
                case 4167: statement.setAsciiStream((int) args[0], (InputStream) args[1]); return null;
                // The length overloads differ only in the boxed type: a (long) cast needs a Long
                // and throws ClassCastException on an Integer, so 4168 and 4169 depend on the
                // caller boxing int and long correctly.
                case 4168: statement.setAsciiStream((int) args[0], (InputStream) args[1], (int) args[2]); return null;
                case 4169: statement.setAsciiStream((int) args[0], (InputStream) args[1], (long) args[2]); return null;

                case 4181: statement.setBigDecimal((int) args[0], (BigDecimal) args[1]); return null;

                case 4182: statement.setBinaryStream((int) args[0], (InputStream) args[1]); return null;
                case 4183: statement.setBinaryStream((int) args[0], (InputStream) args[1], (int) args[2]); return null;
                case 4184: statement.setBinaryStream((int) args[0], (InputStream) args[1], (long) args[2]); return null;

                case 4185: statement.setBlob((int) args[0], (InputStream) args[1]); return null;
                case 4186: statement.setBlob((int) args[0], (InputStream) args[1], (long) args[2]); return null;
                case 4187: statement.setBlob((int) args[0], (Blob) args[1]); return null;

                // Primitive casts from Object need the exact wrapper type: boolean needs Boolean,
                // byte needs Byte, and a Byte passed where an Integer is expected fails.
                case 4188: statement.setBoolean((int) args[0], (boolean) args[1]); return null;
                case 4191: statement.setByte((int) args[0], (byte) args[1]); return null;
                case 4192: statement.setBytes((int) args[0], (byte[]) args[1]); return null;

                case 4199: statement.setCharacterStream((int) args[0], (Reader) args[1]); return null;
                case 4200: statement.setCharacterStream((int) args[0], (Reader) args[1], (int) args[2]); return null;
                case 4201: statement.setCharacterStream((int) args[0], (Reader) args[1], (long) args[2]); return null;

                case 4210: statement.setClob((int) args[0], (Reader) args[1]); return null;
                case 4211: statement.setClob((int) args[0], (Reader) args[1], (long) args[2]); return null;
                case 4212: statement.setClob((int) args[0], (Clob) args[1]); return null;

                case 4234: statement.setDate((int) args[0], (Date) args[1]); return null;
                case 4235: statement.setDate((int) args[0], (Date) args[1], (Calendar) args[2]); return null;
                case 4244: statement.setDouble((int) args[0], (double) args[1]); return null;
                case 4271: statement.setFloat((int) args[0], (float) args[1]); return null;
                case 4305: statement.setInt((int) args[0], (int) args[1]); return null;
                case 4318: statement.setLong((int) args[0], (long) args[1]); return null;

                case 4330: statement.setNCharacterStream((int) args[0], (Reader) args[1]); return null;
                case 4331: statement.setNCharacterStream((int) args[0], (Reader) args[1], (long) args[2]); return null;

                case 4332: statement.setNClob((int) args[0], (Reader) args[1]); return null;
                case 4333: statement.setNClob((int) args[0], (Reader) args[1], (long) args[2]); return null;
                case 4334: statement.setNClob((int) args[0], (NClob) args[1]); return null;
                case 4335: statement.setNString((int) args[0], (String) args[1]); return null;
                case 4344: statement.setNull((int) args[0], (int) args[1]); return null;
                case 4345: statement.setNull((int) args[0], (int) args[1], (String) args[2]); return null;

                // The value is forwarded without a cast, so the driver decides how to map its
                // type.
                case 4348: statement.setObject((int) args[0], args[1]); return null;
                case 4349: statement.setObject((int) args[0], args[1], (int) args[2]); return null;
                case 4350: statement.setObject((int) args[0], args[1], (int) args[2], (int) args[3]); return null;

                case 4390: statement.setRef((int) args[0], (Ref) args[1]); return null;
                case 4396: statement.setRowId((int) args[0], (RowId) args[1]); return null;
                case 4397: statement.setSQLXML((int) args[0], (SQLXML) args[1]); return null;
                case 4408: statement.setShort((int) args[0], (short) args[1]); return null;
                case 4422: statement.setString((int) args[0], (String) args[1]); return null;

                case 4435: statement.setTime((int) args[0], (Time) args[1]); return null;
                case 4436: statement.setTime((int) args[0], (Time) args[1], (Calendar) args[2]); return null;
                case 4437: statement.setTimestamp((int) args[0], (java.sql.Timestamp) args[1]); return null;
                case 4438: statement.setTimestamp((int) args[0], (java.sql.Timestamp) args[1], (Calendar) args[2]); return null;

                case 4451: statement.setURL((int) args[0], (URL) args[1]); return null;
                case 4453: statement.setUnicodeStream((int) args[0], (InputStream) args[1], (int) args[2]); return null;

                // The reduced caseId, not the original code, is what the parent receives.
                default: return super.invoke(caseId, args);
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only tells the compiler this branch ends,
            // and the original exception object is what propagates.
            throw rethrow(thrown);
        }
    }

    /**
     * The same object goes to the superclass and to this class's typed field; the constructor does
     * not check it for null.
     */
    public PreparedStatementWrapper2(PreparedStatement statement) {
        super(statement);
        this.statement = statement;
    }

    /**
     * Returns null if the reduced code matches neither static case.
     */
    public static final HashSet collectSet(CharSequence chars) {
        return (HashSet) dispatchStatic(138481, chars);
    }

    /**
     * The boxed Long is unboxed on return, so a null from dispatchStatic would raise
     * NullPointerException here.
     */
    public static final long sumValues(short[] wrappers, KeyExtractor mapper) {
        return (Long) dispatchStatic(92324, wrappers, mapper);
    }

    /**
     * Unlike dispatchJdbc, this has no try block and no parent fallback: unmatched codes fall
     * through to return null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 8:
                short[] wrappers = (short[]) args[0];
                KeyExtractor mapper = (KeyExtractor) args[1];

                // The array is checked before the mapper; the mapper's message is built at runtime
                // by StringDecoder from a key derived from KeySeeds.next().
                MessageTask.checkNotNull(wrappers, "");
                int seed = KeySeeds.next();
                MessageTask.checkNotNull(mapper, StringDecoder.decode("", (short) ((seed | 0xffffb395) & (~seed | ~-19563))));

                // An empty array returns 0L. The sum uses plain long addition, so it wraps on
                // overflow.
                long sum = 0L;
                for (short w : wrappers) {
                    // Each short is wrapped by ShortConverter, boxed and passed to the mapper,
                    // whose result must be a Number. For three elements mapped to 10, 20 and 30
                    // the sum is 60. A non-Number result throws ClassCastException, and a null
                    // result throws NullPointerException.
                    sum += ((Number) mapper.extractKey(ShortConverter.boxValue(ShortConverter.create(w)))).longValue();
                }
                // Autoboxed to Long, which sumValues casts back.
                return sum;

            case 7:
                CharSequence chars = (CharSequence) args[0];
                MessageTask.checkNotNull(chars, "");

                // The length is capped at 128 before sizing, so a 1000-character input sizes the
                // set from 128; the HashSet still grows past that if needed. Empty input sizes
                // from 0.
                int capacity = ForwardingSingleObserver.capacityFor(Math.min(chars.length(), 128));
                HashSet<Character> newSet = new HashSet<Character>(capacity);
                // The new set and the text are handed to MediaControllerWrapper.addChars, and its
                // return value is what callers get.
                return (HashSet) MediaControllerWrapper.addChars(chars, newSet);
        }
        return null;
    }
    /**
     * Each override passes one fixed code and its parameters, autoboxed, into dispatchJdbc. The
     * code is reduced before the switch, so the branch reached depends on the runtime divisor as
     * well as the literal.
     */
    @Override public void addBatch() throws SQLException { dispatchJdbc(376); }
    @Override public void clearParameters() throws SQLException { dispatchJdbc(448961); }
    /**
     * The casts unbox the dispatcher's result, so a null from the parent fallback would raise
     * NullPointerException in execute and executeUpdate.
     */
    @Override public boolean execute() throws SQLException { return (Boolean) dispatchJdbc(106355); }
    @Override public ResultSet executeQuery() throws SQLException { return (ResultSet) dispatchJdbc(416282); }
    @Override public int executeUpdate() throws SQLException { return (Integer) dispatchJdbc(126148); }
    @Override public ResultSetMetaData getMetaData() throws SQLException { return (ResultSetMetaData) dispatchJdbc(351231); }
    @Override public ParameterMetaData getParameterMetaData() throws SQLException { return (ParameterMetaData) dispatchJdbc(87659); }

    /**
     * The order of the arguments matters: the parameter index is always first and the value
     * second, matching the args indexes the branches cast.
     */
    @Override public void setArray(int parameterIndex, Array x) throws SQLException { dispatchJdbc(445964, parameterIndex, x); }
    @Override public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException { dispatchJdbc(63513, parameterIndex, x); }
    /**
     * length is an int here and boxes to Integer, while the next overload boxes a Long; swapping
     * the codes would produce ClassCastException in the branch.
     */
    @Override public void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException { dispatchJdbc(30544, parameterIndex, x, length); }
    @Override public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException { dispatchJdbc(83297, parameterIndex, x, length); }
    @Override public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException { dispatchJdbc(584453, parameterIndex, x); }
    @Override public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException { dispatchJdbc(175626, parameterIndex, x); }
    @Override public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException { dispatchJdbc(564673, parameterIndex, x, length); }
    @Override public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException { dispatchJdbc(202004, parameterIndex, x, length); }
    @Override public void setBlob(int parameterIndex, InputStream inputStream) throws SQLException { dispatchJdbc(643803, parameterIndex, inputStream); }
    @Override public void setBlob(int parameterIndex, InputStream inputStream, long length) throws SQLException { dispatchJdbc(426202, parameterIndex, inputStream, length); }
    @Override public void setBlob(int parameterIndex, Blob x) throws SQLException { dispatchJdbc(274541, parameterIndex, x); }
    @Override public void setBoolean(int parameterIndex, boolean x) throws SQLException { dispatchJdbc(208602, parameterIndex, x); }
    @Override public void setByte(int parameterIndex, byte x) throws SQLException { dispatchJdbc(202011, parameterIndex, x); }
    @Override public void setBytes(int parameterIndex, byte[] x) throws SQLException { dispatchJdbc(617434, parameterIndex, x); }
    @Override public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException { dispatchJdbc(347087, parameterIndex, reader); }
    @Override public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException { dispatchJdbc(360276, parameterIndex, reader, length); }
    @Override public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException { dispatchJdbc(287743, parameterIndex, reader, length); }
    @Override public void setClob(int parameterIndex, Reader reader) throws SQLException { dispatchJdbc(83338, parameterIndex, reader); }
    @Override public void setClob(int parameterIndex, Reader reader, long length) throws SQLException { dispatchJdbc(630641, parameterIndex, reader, length); }
    @Override public void setClob(int parameterIndex, Clob x) throws SQLException { dispatchJdbc(584484, parameterIndex, x); }
    @Override public void setDate(int parameterIndex, Date x) throws SQLException { dispatchJdbc(610882, parameterIndex, x); }
    @Override public void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException { dispatchJdbc(254807, parameterIndex, x, cal); }
    @Override public void setDouble(int parameterIndex, double x) throws SQLException { dispatchJdbc(597704, parameterIndex, x); }
    @Override public void setFloat(int parameterIndex, float x) throws SQLException { dispatchJdbc(149339, parameterIndex, x); }
    @Override public void setInt(int parameterIndex, int x) throws SQLException { dispatchJdbc(90027, parameterIndex, x); }
    @Override public void setLong(int parameterIndex, long x) throws SQLException { dispatchJdbc(116416, parameterIndex, x); }
    @Override public void setNCharacterStream(int parameterIndex, Reader reader) throws SQLException { dispatchJdbc(50488, parameterIndex, reader); }
    @Override public void setNCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException { dispatchJdbc(287873, parameterIndex, reader, length); }
    @Override public void setNClob(int parameterIndex, Reader reader) throws SQLException { dispatchJdbc(597792, parameterIndex, reader); }
    @Override public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException { dispatchJdbc(393379, parameterIndex, reader, length); }
    @Override public void setNClob(int parameterIndex, NClob NClob) throws SQLException { dispatchJdbc(564824, parameterIndex, NClob); }
    @Override public void setNString(int parameterIndex, String x) throws SQLException { dispatchJdbc(413163, parameterIndex, x); }
    @Override public void setNull(int parameterIndex, int sqlType) throws SQLException { dispatchJdbc(558240, parameterIndex, sqlType); }
    /**
     * The optional third value is a String type name, cast back as args[2] in its branch.
     */
    @Override public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException { dispatchJdbc(254917, parameterIndex, sqlType, typeName); }
    @Override public void setObject(int parameterIndex, Object x) throws SQLException { dispatchJdbc(57100, parameterIndex, x); }
    @Override public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException { dispatchJdbc(485711, parameterIndex, x, targetSqlType); }
    /**
     * Four arguments are passed; the branch reads the scale or length from args[3].
     */
    @Override public void setObject(int parameterIndex, Object x, int targetSqlType, int scaleOrLength) throws SQLException { dispatchJdbc(268110, parameterIndex, x, targetSqlType, scaleOrLength); }
    @Override public void setRef(int parameterIndex, Ref x) throws SQLException { dispatchJdbc(498940, parameterIndex, x); }
    @Override public void setRowId(int parameterIndex, RowId x) throws SQLException { dispatchJdbc(43960, parameterIndex, x); }
    @Override public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException { dispatchJdbc(538511, parameterIndex, xmlObject); }
    @Override public void setShort(int parameterIndex, short x) throws SQLException { dispatchJdbc(637432, parameterIndex, x); }
    @Override public void setString(int parameterIndex, String x) throws SQLException { dispatchJdbc(281370, parameterIndex, x); }
    @Override public void setTime(int parameterIndex, Time x) throws SQLException { dispatchJdbc(578113, parameterIndex, x); }
    @Override public void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException { dispatchJdbc(307760, parameterIndex, x, cal); }
    @Override public void setTimestamp(int parameterIndex, java.sql.Timestamp x) throws SQLException { dispatchJdbc(287979, parameterIndex, x); }
    @Override public void setTimestamp(int parameterIndex, java.sql.Timestamp x, Calendar cal) throws SQLException { dispatchJdbc(156100, parameterIndex, x, cal); }
    @Override public void setURL(int parameterIndex, URL x) throws SQLException { dispatchJdbc(248429, parameterIndex, x); }
    @Override public void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException { dispatchJdbc(142927, parameterIndex, x, length); }

    /**
     * Any caller can reach every branch through this with its own code and arguments, with no
     * argument checks beyond the casts.
     */
    @Override
    public Object invoke(int code, Object... args) {
        return dispatchJdbc(code, args);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast does nothing; T is inferred as RuntimeException at
        // the call site, which lets checked exceptions leave methods that do not declare them.
        throw (T) thrown;
    }

    // the dispatch its subclasses hand unknown codes to
    public Object invokeDispatch(int id, Object... args) {
        return dispatchJdbc(id, args);
    }
}
