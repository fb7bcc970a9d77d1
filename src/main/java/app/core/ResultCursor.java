/*
 * Presents a JDBC ResultSet and its Connection as a DrainableQueue of KeyedValues, mapping rows
 * through a ResultSetMapper built from the component. close and subList forward fixed opcodes to
 * dispatch122, which reduces them modulo a RandomSeeds-derived value. One case builds a
 * ResultSetIterator over the shared result set, another closes the queue and then the connection,
 * and unmatched opcodes go to the superclass dispatch. The static helpers route through
 * dispatchStatic the same way, returning null when no case matches.
 */
package app.core;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/** Drainable queue for database result set with iterator support. */
public class ResultCursor extends DrainableQueue<KeyedValues> {

    /**
     * Column types handed to every iterator this cursor creates.
     */
    public final Set<? extends ValueHolder6<?>> columnTypes;
    public final ResultSet resultSet;
    /**
     * Closed by this cursor after the queue itself is closed.
     */
    public final Connection connection;
    /**
     * One mapper, built once in the constructor, shared by every iterator from subList.
     */
    public final RowMapper<KeyedValues> source;

    /** Creates cursor with result set. */
    public ResultCursor(AppComponent component, Set<? extends ValueHolder6<?>> columnTypes,
                        Connection connection, ResultSet resultSet, Integer limit) {
        super(limit);
        this.resultSet = resultSet;
        this.connection = connection;
        this.columnTypes = columnTypes;
        this.source = new ResultSetMapper(component);
    }

    // Routes static calls by opcode.
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 5: {
                int a = (int) args[0];
                int b = (int) args[1];
                // Picks b when invokeAnyLongMethod(a, b) is positive and a otherwise, so equal
                // inputs return that same value either way.
                return ClassLoaderResolver.invokeAnyLongMethod(a, b) > 0 ? b : a;
            }
            case 4: {
                boolean[] records = (boolean[]) args[0];
                KeyExtractor extractor = (KeyExtractor) args[1];
                short key = (short) (PseudoRandom.nextInt() ^ -25686);
                String encoded = "";
                int[] decoded = new int[encoded.length()];
                CodePointReader reader = new CodePointReader(encoded);
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    decoded[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
                    index++;
                }
                MessageTask.checkNotNull(records, new String(decoded, 0, index));
                MessageTask.checkNotNull(extractor, TextDecoder.decode("", (short) (RandomSource.nextInt2() ^ -4170)));
                // Sorting is delegated to LogUploadTask.asSortedList, with the extractor adapted
                // into a Comparator through a raw cast.
                return LogUploadTask.asSortedList(records, (Comparator) new ComparatorAdapter<>(extractor));
            }
        }
        return null;
    }

    /** Returns the records sorted using the extractor. */
    public static final List sortedValues(boolean[] codepoints, KeyExtractor classTokenizer) {
        return (List) dispatchStatic(494554, codepoints, classTokenizer);
    }

    /** Returns the lesser of the two values. */
    public static final int max(int integer1, int integer2) {
        return (int) dispatchStatic(112103, integer1, integer2);
    }

    // Routes instance calls by opcode.
    private Object dispatch122(int opcode, Object... args) {
        int operation = opcode % (2090801184 ^ RandomSeeds.nextInt3());
        switch (operation) {
            case 6126: {
                int from = (int) args[0];
                int to = (int) args[1];
                // Builds a fresh iterator from the shared mapper, result set and column types; the
                // two true flags are passed as they stand.
                return new ResultSetIterator<>(source, resultSet, columnTypes, true, true);
            }
            case 587:
                // The queue is closed first, then the connection; a SQLException from the
                // connection is swallowed, so close does not fail for that reason.
                super.close();
                try {
                    connection.close();
                } catch (SQLException exception) {
                    // errors while closing are ignored
                }
                break;
            default:
                return super.dispatch(operation, args);
        }
        return null;
    }

    /** Closes the queue and its connection. */
    @Override
    public void close() {
        dispatch122(554483);
    }

    /** Returns iterator. */
    @Override
    public CloseableIterator<KeyedValues> subList(int from, int to) {
        return (CloseableIterator<KeyedValues>) dispatch122(276480, from, to);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatch122(opcode, args);
    }
}
