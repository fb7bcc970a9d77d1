/*
 * Prepares JDBC statements, binds arguments to them, and reads generated keys back through a
 * RowBinder. The three public methods route through runOperation. Any throwable raised there,
 * SQLException included, is rethrown through sneakyThrow, so it reaches callers that declare
 * SQLException unwrapped. Whether a RowBinder was given decides the key handling: without one,
 * statements are prepared with NO_GENERATED_KEYS and readGeneratedKeys does nothing.
 */
package app.core;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public abstract class StatementBinder {
    public final AppComponent context;
    public final RowBinder rowBinder;
    /**
     * Taken from context.getDriver() once at construction, and used to tell which argument classes
     * are mapped types.
     */
    public final TypeLookup2 mapper;

    public StatementBinder(AppComponent context, RowBinder t) {
        this.context = context;
        rowBinder = t;
        mapper = context.getDriver();
    }

    public void bindParameters(PreparedStatement preparedStatement, IndexedArgs indexedArgs) throws SQLException {
        runOperation(211009, preparedStatement, indexedArgs);
    }

    public void readGeneratedKeys(int i, Statement statement) throws SQLException {
        runOperation(593463, i, statement);
    }

    public PreparedStatement prepareStatement(String query, Connection connection) throws SQLException {
        return (PreparedStatement) runOperation(303326, query, connection);
    }

    // Dispatches the operations above by code; checked exceptions pass through unchanged
    private Object runOperation(int o, Object... objects) {
        try {
            switch (o % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                // Binds each argument to its parameter, position by position, in the order of
                // indexedArgs.
                case 1: {
                    PreparedStatement preparedStatement = (PreparedStatement) objects[0];
                    IndexedArgs indexedArgs = (IndexedArgs) objects[1];
                    int i = 0;
                    while (i < indexedArgs.keys.size()) {
                        ValueHolder6 column = indexedArgs.keyAt(i);
                        Object arg = indexedArgs.values.get(i);
                        if (column instanceof FieldDescriptor) {
                            FieldDescriptor prop = ((FieldDescriptor) column);
                            // Arguments of primitive properties first pass through
                            // ThreadLocalDateFormat.applyConverter.
                            if (prop.isPrimitive()) {
                                arg = ThreadLocalDateFormat.applyConverter(arg, prop);
                            }
                        }
                        Class<?> clazz = (arg == null) ? null : arg.getClass();
                        // A mapped type's argument is replaced by its id attribute value, and the
                        // id attribute becomes the column, so the object binds as its key; a
                        // mapped type with no id attribute is bound unchanged.
                        if (clazz != null && mapper.contains(clazz)) {
                            FieldDescriptor column0 = mapper.getMapping(clazz).getIdAttribute();
                            if (column0 != null) {
                                arg = column0.getSerializer().get(arg);
                                column = (ValueHolder6) column0;
                            }
                        }
                        // statement parameter indexes start at 1
                        context.getRowMapper().bindValue(column, preparedStatement, ++i, arg);
                    }
                    break;
                }
                case 2: {
                    String s = (String) objects[0];
                    Connection connection = (Connection) objects[1];
                    // With a RowBinder, drivers that support returning keys get its column list,
                    // and other drivers get RETURN_GENERATED_KEYS; without one, no keys are
                    // requested.
                    PreparedStatement preparedStatement = rowBinder != null ?
                            context.getTypeConverter().supportsReturnKeys() ?
                                    connection.prepareStatement(s, rowBinder.getColumns())
                                    : connection.prepareStatement(s, Statement.RETURN_GENERATED_KEYS)
                            : connection.prepareStatement(s, Statement.NO_GENERATED_KEYS);
                    return preparedStatement;
                }
                case 3: {
                    int i = (Integer) objects[0];
                    Statement statement = (Statement) objects[1];
                    if (rowBinder != null) {
                        // try-with-resources closes the generated-keys result set even when bind
                        // throws.
                        try (ResultSet resultSet = statement.getGeneratedKeys()) {
                            rowBinder.bind(i, resultSet);
                        }
                    }
                    break;
                }
                default:
                    // Unknown codes return null here instead of being forwarded anywhere.
                    return null;
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Object invoke(int o, Object... objects) {
        return runOperation(o, objects);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler needs no throws
        // clause, while the original throwable is thrown unchanged.
        throw (T) thrown;
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch(int id, Object... args) {
        return runOperation(id, args);
    }
}
