/*
 * Runs a prepared query and turns each result row into a ParameterMap of column descriptors to
 * values. The rows are exposed through a closeable iterator that uses this object as its row
 * mapper. subList executes the statement and records one descriptor per column in the shared
 * columns array, which mapRow reads for every row. So rows can only be mapped after subList has
 * filled that array. Two unrelated static helpers wrap a string in a Descriptor3 and an OkHttp
 * ResponseBody in a TypedInput.
 */
package app.core;

import io.requery.PersistenceException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit.mime.TypedInput;

public class ResultCursor2 extends DrainableQueue<KeyedValues> implements RowMapper {

    public final QueryStatement database;
    public final PreparedStatement statement;

    /**
     * One descriptor per result column, in column order. Each subList call replaces it, and mapRow
     * reads it.
     */
    public ValueHolder6[] columns;

    public ResultCursor2(QueryStatement database, PreparedStatement statement) {
        this.database = database;
        this.statement = statement;
    }

    public ResultCursor2(QueryStatement database, PreparedStatement statement, ConstructorMarker marker) {
        this(database, statement);
    }

    public static final Descriptor3 of(String str) {
        return (Descriptor3) dispatchStatic(520931, str);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object obj;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                String str = (String) objArr[0];
                int i2 = IntSource.nextValue();
                MessageTask.checkNotNull(str, UserCheckboxListener.decodeText("", (short) ((i2 | -32102) & ((i2 ^ -1) | 32101))));
                obj = new Descriptor3(str);
                break;
            case 6:
                // A body reporting zero length yields null. OkHttp reports an unknown length as
                // -1, and such a body is still wrapped.
                obj = ((ResponseBody) objArr[0]).contentLength() == 0 ? null : new ResponseBodyInput((ResponseBody) objArr[0]);
                break;
            default:
                return null;
        }
        return obj;
    }

    public static TypedInput toTypedInput(ResponseBody body) {
        return (TypedInput) dispatchStatic(26382, body);
    }

    private Object dispatchRows(int example, Object... args) {
        try {
            int i1 = example % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (i1) {
                case 5692:
                    ResultSet results = (ResultSet) args[0];
                    Set columnsIds = (Set) args[1];
                    JdbcTypeAdapter typeAdapter = this.database.context.getRowMapper();
                    // Each row gets its own map, sized to the column count.
                    ParameterMap map = new ParameterMap(this.columns.length);
                    for (int i2 = 0; i2 < map.size(); i2++) {
                        // JDBC column indexes start at 1, so array slot i2 is read from index i2 +
                        // 1.
                        int i3 = i2 + 1;
                        Object value = typeAdapter.getValue(this.columns[i2], results, i3);
                        // put receives the position, the descriptor and the converted value
                        // together.
                        map.put(i2, this.columns[i2], value);
                    }
                    return map;
                case 6126:
                    ((Integer) args[0]).intValue();
                    ((Integer) args[1]).intValue();
                    try {
                        StatementInterceptor interceptor = this.database.context.getStatementInterceptor();
                        // The interceptor sees the statement, SQL and bindings before execution,
                        // and closeStatement is called right after the query runs, before any row
                        // is read.
                        interceptor.executeQuery(this.statement, this.database.sql, this.database.bindings);
                        ResultSet resultOfExecute = this.statement.executeQuery();
                        interceptor.closeStatement(this.statement);
                        ResultSetMetaData metaData = resultOfExecute.getMetaData();
                        int count = metaData.getColumnCount();
                        // The array is sized from the result metadata before any row is mapped,
                        // and it replaces any earlier array.
                        this.columns = new ValueHolder6[count];
                        JdbcTypeAdapter typeAdapter2 = this.database.context.getRowMapper();
                        // The iterator gets this object as its mapper, so each row it yields comes
                        // from mapRow.
                        ResultSetIterator iterator = new ResultSetIterator<>(this, resultOfExecute, null, true, true);
                        // Descriptors are filled only when at least one row exists. With no rows,
                        // the array keeps null entries.
                        if (iterator.hasNext()) {
                            for (int i2 = 0; i2 < count; i2++) {
                                int i3 = i2 + 1;
                                String columnName = metaData.getColumnName(i3);
                                int columnType = metaData.getColumnType(i3);
                                // NUMERIC columns are read as INTEGER
                                if (columnType == 2) {
                                    columnType = 4;
                                }
                                // Each descriptor pairs the column name with the Java class the
                                // type adapter gives for its SQL type.
                                this.columns[i2] = new NamedTypeHandler<>(columnName, (Class) typeAdapter2.getClassFor(columnType));
                            }
                        }
                        return iterator;
                    } catch (SQLException exception) {
                        // SQL failures surface as requery's unchecked PersistenceException.
                        throw new PersistenceException((Throwable) exception);
                    }
                default:
                    // Selectors not handled here go to the superclass invoke; failures of any kind
                    // leave through rethrow unchanged.
                    return super.invoke(i1, args);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public Object mapRow(ResultSet results, Set columnsIds) throws SQLException {
        return dispatchRows(144166, results, columnsIds);
    }

    @Override
    public CloseableIterator<KeyedValues> subList(int start, int end) {
        return (CloseableIterator) dispatchRows(408360, start, end);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchRows(i, objArr);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
