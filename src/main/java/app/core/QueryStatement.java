/*
 * Runs one SQL statement built from a template and arguments, and returns its result as a
 * QueryResult. The constructor formats the SQL, records its statement kind and wraps the bound
 * arguments. runCall chooses a case from the id modulo a divisor taken from DispatchKey. In case
 * 4, write kinds are executed as an update whose row count comes back as a single-entry row, and
 * any other kind returns a cursor that takes over the open statement. get and query enter through
 * fixed ids.
 */
package app.core;

import io.requery.sql.StatementExecutionException;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class QueryStatement extends StatementBinder
        implements ResultProvider {

    public final String sql;
    /**
     * Parsed from the raw sql argument, not the formatted template. It decides whether case 4 runs
     * an update or returns a cursor.
     */
    public final FaqScreenType kind;
    public final IndexedArgs bindings;

    public QueryStatement(AppComponent context, String sql, Object[] args) {
        super(context, null);

        // The template and arguments are read from the duplicate, not from the first formatter.
        TemplateFormatter f = new TemplateFormatter(sql, args);
        f = f.duplicate();
        this.sql = f.template;
        this.kind = EnumParser.parseEnum(sql);
        this.bindings = new IndexedArgs(f.args);
    }

    private Object runCall(int id, Object... args) {
        // Computed once. The default branch forwards this reduced index, not the original id, to
        // super.dispatch.
        int index = id % (0x7c9f1820 ^ DispatchKey.value());
        QueryResult cursor;
        switch (index) {
            case 4:
                {
                    // Starts as null, so a failure before prepareStatement passes null to
                    // StatementFailure.closing.
                    PreparedStatement statement = null;
                    Connection connection;
                    int count;
                    ParameterMap parameterMap;
                    try {
                        connection = context.getConnection();
                        statement = prepareStatement(sql, connection);
                        bindParameters(statement, bindings);
                        // Only these write kinds run as an update. On the default path the cursor
                        // receives the open statement, and this method closes neither it nor the
                        // connection.
                        switch (kind) {
                            case INSERT:
                            case UPDATE:
                            case DELETE:
                            case UPSERT:
                            case MERGE:
                            case TRUNCATE:
                                {
                                    // The manager is called before execution with the sql and
                                    // bindings, then afterwards with the returned count.
                                    StatementInterceptor manager = context.getTransactionManager();
                                    manager.executeUpdate(statement, sql, bindings);
                                    count = statement.executeUpdate();
                                    manager.setQueryTimeout(statement, count);
                                    // Holds exactly one slot, filled at index 0 below.
                                    parameterMap = new ParameterMap(1);
                                    break;
                                }
                            default:
                                return new ResultCursor2(this, statement, null);
                        }
                    } catch (Exception e) {
                        // Any exception from connecting, preparing, binding or executing is
                        // wrapped together with the statement and sql.
                        throw StatementFailure.closing(statement, e, sql);
                    }
                    int mask = MaskKey.value();
                    short key = (short) ((mask | 0xffff88c2) & (~mask | ~-30526));
                    short factor = (short) (MaskKey.value() ^ 0xffffdc94);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        codes[length] = codec.encode(codec.decode(codePoint) - (length * factor ^ key));
                        length++;
                    }
                    String columnName = new String(codes, 0, length);
                    try {
                        // Stores the update count as an Integer under the built column name. For
                        // example, three rows deleted gives a single entry holding 3.
                        parameterMap.put(0, new NamedTypeHandler<>(columnName, Integer.class), count);
                    } catch (Exception exception) {
                        throw StatementFailure.closing(statement, exception, sql);
                    }
                    // The statement is closed before the connection. If that close throws, the
                    // connection is still closed, an Error is rethrown unwrapped, and anything
                    // else is wrapped.
                    try {
                        statement.close();
                    } catch (Throwable e2) {
                        try {
                            connection.close();
                        } catch (Exception ignored) {
                        }
                        if (e2 instanceof Error) {
                            throw (Error) e2;
                        }
                        throw StatementFailure.closing(statement, (Exception) e2, sql);
                    }
                    // A failure to close the connection is swallowed, since the count is already
                    // recorded.
                    try {
                        connection.close();
                    } catch (Exception ignored) {
                    }
                    try {
                        // Wraps the one-entry map so callers read it as a single-row result.
                        cursor = new SingletonList<>(parameterMap);
                    } catch (Exception e) {
                        throw StatementFailure.closing(statement, e, sql);
                    }
                    break;
                }
            case 932:
                // Delegates to query, which enters runCall again with its own id.
                cursor = query();
                break;
            default:
                return super.dispatch(index, args);
        }
        return cursor;
    }

    @Override
    public Object get() {
        // Calls with no arguments; the result is whatever the case reached by 146000 returns.
        return runCall(146000);
    }

    public QueryResult<KeyedValues> query() {
        return (QueryResult) runCall(296734);
    }

    public Object dispatch(int id, Object... args) {
        return runCall(id, args);
    }
}
