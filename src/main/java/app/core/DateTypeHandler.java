/*
 * Maps java.util.Date values to and from JDBC: reads call ResultSet.getDate, and writes either
 * bind SQL NULL or wrap the date's epoch milliseconds in a java.sql.Date. Every public method
 * passes its own operation id to a private instance dispatcher or a static dispatcher. Each
 * dispatcher reduces the id by a divisor built at run time and switches on the remainder. Instance
 * ids that match no case go to the superclass dispatch. The class also holds two static collection
 * helpers: one copies an Iterable into an insertion-ordered set, and one groups an int array into
 * lists under extracted keys.
 */
package app.core;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public  class DateTypeHandler extends RowMapper3 {
    public DateTypeHandler() {
        // Passes the handled Java class and 91, the java.sql.Types.DATE code, to the superclass.
        super(Date.class, 91);
    }

    // operation ids are reduced by a runtime key before they are matched
    public static Object staticDispatch(int opId, Object... args) {
        Object outcome;
        // The divisor is a constant XORed with DispatchKey.value(), so which case an id reaches
        // depends on that runtime value. Java's % keeps the sign of opId, so a negative id gives a
        // remainder of zero or less and never reaches a positive case.
        switch (opId % (0x7c9f1820 ^ DispatchKey.value())) {
            case 6: {
                Iterable receiver = (Iterable) args[0];
                MessageTask.checkNotNull(receiver, ToggleState.decodeString("", (short) (RandomSource.nextInt() ^ 0xFFFFB8C7)));
                // A Collection goes straight into the LinkedHashSet constructor, and any other
                // Iterable is handed to CollectionBinder.collect with an empty LinkedHashSet.
                // Duplicates collapse and first-seen order is kept, so [3,1,3,2] gives {3,1,2}.
                outcome = receiver instanceof Collection ? (Set) new LinkedHashSet<>((Collection) receiver) : (Set) CollectionBinder.collect(receiver, (Collection) (new LinkedHashSet<>()));
                break;
            }
            case 7: {
                int[] receiver = (int[]) args[0];
                KeyExtractor keySelector = (KeyExtractor) args[1];
                short offset = (short) (OffsetSeed.seedValue() ^ ~0x1c81);
                // rebuild the check messages from their encoded literals
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is shifted down by offset plus its position before it is
                    // re-encoded.
                    chars[count] = codec.encode(codec.decode(codePoint) - (offset + count));
                    count++;
                }
                MessageTask.checkNotNull(receiver, new String(chars, 0, count));
                short offset2 = (short) (ShiftSeed.seedValue() ^ 0x3962);
                int[] chars2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    chars2[count2] = codec.encode(value - (offset2 + offset2 + count2));
                    count2++;
                }
                MessageTask.checkNotNull(keySelector, new String(chars2, 0, count2));
                // LinkedHashMap keeps the groups in the order their keys first appear.
                Map destination = new LinkedHashMap();
                outcome = destination;
                int length = receiver.length;

                for (int index = 0; index < length; ++index) {
                    int keyAndValue = receiver[index];
                    // Each int becomes a cue. The key is taken from Counter.keyOf(cue), while the
                    // list stores a new Counter built from the same cue.
                    int cue = Counter.fromCode(keyAndValue);
                    Object key = keySelector.extractKey(Counter.keyOf(cue));
                    Object value = (List) destination.get(key);
                    // The first time a key is seen, its list is created. For inputs whose keys
                    // come out a, b, a, the result is {a=[first, third], b=[second]}.
                    if (value == null) {
                        value = new ArrayList();
                        destination.put(key, value);
                    }
                    ((List) value).add(new Counter(cue));
                }
                break;
            }
            default:
                // An id that matches no case yields null rather than an exception.
                return null;
        }
        return outcome;
    }

    private Object instanceDispatch(int opId, Object... args) {
        // Everything runs inside the try so that checked SQLExceptions from JDBC calls leave
        // through rethrow unchanged.
        try {
            Object outcome = null;
            int reduced = opId % (0x7c9f1820 ^ DispatchKey.value());
            switch (reduced) {
                case 1:
                    // args[1] is the 1-based column index. The result stays a java.sql.Date, or
                    // null when the column is SQL NULL.
                    outcome = ((ResultSet) args[0]).getDate(((Integer) args[1]).intValue());
                    break;
                case 2:
                    outcome = NullValue.INSTANCE;
                    break;
                case 5470: {
                    PreparedStatement value = (PreparedStatement) args[0];
                    int variable = (Integer) args[1];
                    Date result = (Date) args[2];
                    int sqlType = this.getSqlType();
                    // A null date is bound as SQL NULL typed with the handler's SQL type, because
                    // setDate alone cannot carry the type of a null.
                    if (result == null) {
                        value.setNull(variable, sqlType);
                    } else {
                        long time = result.getTime();
                        value.setDate(variable, new java.sql.Date(time));
                    }
                    break;
                }
                case 6143:
                    outcome = createResult();
                    break;
                default:
                    // The already reduced id is passed on, so the superclass switches on the same
                    // remainder.
                    return super.dispatch(reduced, args);
            }
            return outcome;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final Set toLinkedSet( Iterable receiver) {
        return (Set) staticDispatch(329706, receiver);
    }

    public static final Map groupBy( int[] receiver, KeyExtractor keySelector) {
        return (Map) staticDispatch(112105, receiver, keySelector);
    }

    @Override
    public void writeValue(PreparedStatement value, int variable, Object result) throws SQLException {
        instanceDispatch(341764, value, variable, result);
    }

    @Override
    public NullValue createResult() {
        return (NullValue) instanceDispatch(619838);
    }

    @Override
    public Object getDefaultValue() {
        return instanceDispatch(375407);
    }

    @Override
    public Object readValue3(ResultSet value, int variable) throws SQLException {
        return instanceDispatch(342889, value, variable);
    }

    /**
     * Dispatch method - do not use directly
     */
    @Override
    public Object dispatch(int opId, Object... args) {
        return instanceDispatch(opId, args);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
