/*
 * Runs one SQL statement, built from a query by a TreeContext, once for each of the first count
 * entries of values. Each entry is bound through mapper2, and the method returns per-row update
 * counts. With batched set, all rows go into one JDBC batch that is executed once; otherwise each
 * row is executed on its own and its count is stored at its index. The transaction manager is
 * passed the statement around each execution, and readGeneratedKeys runs after it. Two unrelated
 * static helpers print a long and build a running fold over a float array.
 */
package app.core;

import io.requery.PersistenceException;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class BatchWriter<E> extends StatementBinder implements Transformer2<int[]> {

    public final StatementBinder2<E> mapper2;
    /**
     * When true, every row is added to one JDBC batch and the counts come from executeBatch; when
     * false, each row runs its own executeUpdate.
     */
    public final boolean batched;
    /**
     * Only indices 0 to count-1 are read, so the array may be longer than count; a count above its
     * length throws ArrayIndexOutOfBoundsException.
     */
    public final E[] values;
    public final int count;

    public BatchWriter(AppComponent app, E[] values, int count,
                StatementBinder2<E> mapper2, RowBinder binder, boolean batched) {
        super(app, binder);
        this.values = values;
        this.count = count;
        this.mapper2 = mapper2;
        this.batched = batched;
    }

    @Override
    public int[] process(Observable6 query) {
        // The fixed code is reduced inside dispatchProcess to pick a case; a result with no case
        // here falls through to StatementBinder's dispatch.
        return (int[]) dispatchProcess(223721, query);
    }

    // Selects the operation from the call code.
    private Object dispatchProcess(int code, Object... args) {
        // The case comes from the remainder of code against a value from RandomSeeds.nextInt3(),
        // so the same code reaches the same case only while that value is unchanged.
        int id = code % (RandomSeeds.nextInt3() ^ 0x7c9f1820);
        switch (id) {
            case 6119: {
                Observable6 query = (Observable6) args[0];
                // The batched path replaces this array with executeBatch's result, so it is
                // allocated only for per-row execution; with count 3 it starts as {0, 0, 0} and
                // gets one slot filled per executeUpdate.
                int[] returnedCounts = batched ? null : new int[count];
                // Try-with-resources closes the statement and connection even when binding or
                // executing a row throws.
                try (Connection connection = this.context.getConnection()) {
                    TreeContext context = new TreeContext(this.context, query);
                    String sql = context.toSql();
                    StatementInterceptor interceptor = this.context.getTransactionManager();
                    try (PreparedStatement statement = prepareStatement(sql, connection)) {
                        for (int i = 0; i < count; i++) {
                            E value = values[i];
                            // The third argument to bindValue is null for every row.
                            mapper2.bindValue(statement, value, null);
                            if (batched) {
                                statement.addBatch();
                            } else {
                                interceptor.addBatch(statement, sql);
                                returnedCounts[i] = statement.executeUpdate();
                                interceptor.executeBatch(statement, returnedCounts);
                                // Passes the row index here, while the batched path passes 0 once
                                // for the whole batch.
                                readGeneratedKeys(i, statement);
                            }
                        }
                        if (batched) {
                            interceptor.addBatch(statement, sql);
                            // executeBatch yields one count per added row, in the order the rows
                            // were added.
                            returnedCounts = statement.executeBatch();
                            interceptor.executeBatch(statement, returnedCounts);
                            readGeneratedKeys(0, statement);
                        }
                    }
                    return returnedCounts;
                } catch (BatchUpdateException e) {
                    int[] updateCounts = e.getUpdateCounts();
                    if (updateCounts == null) {
                        throw new PersistenceException(e);
                    }
                    return updateCounts;
                } catch (SQLException e) {
                    throw new PersistenceException(e);
                }
            }
            default:
                return super.dispatch(id, args);
        }
    }

    /**
     * Shares the case table with process, so a caller holding a code can reach the batch write or
     * StatementBinder's cases.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchProcess(code, args);
    }

    /**
     * Case table for the static helpers; a code with no matching case returns null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 5: {
                long value = (Long) args[0];
                System.out.println(value);
                return null;
            }
            case 7: {
                float[] arr = (float[]) args[0];
                Object value = args[1];
                Combiner func = (Combiner) args[2];
                MessageTask.checkNotNull(arr, ShortKeyDecoder.decode("", (short) (ShiftSeed.get() ^ 0xffffae01)));
                int seed = MaskSeed.get();
                short key = (short) (~-23721 & seed | ~seed & ~0x5ca8);
                // Decodes the message passed to the null check.
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int encoded = codec.encodeStep(ch);
                    short[] table = KeyTable.values;
                    short mask = table[index % table.length];
                    int shifted = key + index;
                    codes[index] = codec.decodeStep(encoded - (~shifted & mask | ~mask & shifted));
                    index++;
                }
                MessageTask.checkNotNull(func, new String(codes, 0, index));
                // An empty array yields a one-element list that holds only the initial value.
                if (arr.length == 0) {
                    return Lists.singleton(value);
                }
                // The list holds the initial value plus one entry per element, hence length + 1; a
                // Combiner that adds, starting at 0f with arr {1f, 2f}, gives [0, 1, 3].
                int size = arr.length + 1;
                ArrayList seqAccumulated = new ArrayList<>(size);
                seqAccumulated.add(value);
                for (int idx = 0; idx < arr.length; idx++) {
                    value = func.combine(value, arr[idx]);
                    seqAccumulated.add(value);
                }
                return seqAccumulated;
            }
            default:
                return null;
        }
    }

    public static final void printValue(long value) {
        dispatchStatic(369269, value);
    }

    /**
     * Applies func left to right and keeps every intermediate value, not just the final one.
     */
    public static final List chain(float[] arr, Object initInput, Combiner func) {
        return (List) dispatchStatic(230797, arr, initInput, func);
    }
}
