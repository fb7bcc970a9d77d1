/*
 * Runs a SQL update as a deferred value. compute() sends a fixed key to dispatchExecute. That
 * method renders the stored query to SQL with a Writer2 and TreeContext, takes a connection from
 * the provider's context, and prepares and binds the statement through the provider. It then
 * executes the statement and returns the affected row count. Static helpers box a byte array and
 * read a static field by reflection, and keys that no case matches go to the superclass.
 */
package app.core;

import io.requery.sql.StatementExecutionException;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.concurrent.Executor;

public class AsyncUpdateTask2 extends DeferredValue {

    /**
     * Supplies the context, statement preparation, parameter binding and generated-key reading
     * that the update path uses.
     */
    public final AbstractStatementOperation provider;
    public final Observable6 query;

    public AsyncUpdateTask2(AbstractStatementOperation provider, Executor future, Observable6 observable6) {
        super(future);
        this.provider = provider;
        this.query = observable6;
    }

    /**
     * Sends a fixed key to dispatchToBoxed; if the reduced key matches no case, the result is
     * null.
     */
    public static final Byte[] toByteObjects(byte[] bytes) {
        return (Byte[]) dispatchToBoxed(415426, bytes);
    }

    /**
     * Looks up a class and a field whose names come from seed-based text calls, then reads the
     * field's static value. Any throwable inside the lookup leaves the value null. The
     * ConfigHolder cast comes after the try block and is not caught.
     */
    public static ConfigHolder resolveInstance() {
        int seed = SeedGenerator.getSeed();
        String className = CipherUtils.decryptString("", (short) (SaltSource.next() ^ (seed ^ 0xba5d5d2)));
        int mask = 0x27e2972d ^ 0xd81d1b20;
        int seed2 = IntSource.nextInt();
        String origValue = StringCipher.decode("", (short) (seed2 ^ mask));
        Object value = null;
        try {
            Class c = Class.forName(className);
            // trySet is false here, so getDeclaredField is used, which also finds non-public
            // fields that setAccessible then opens for reading.
            boolean trySet = false;
            Field field = null;
            if (trySet) {
                field = c.getField(origValue);
            } else {
                field = c.getDeclaredField(origValue);
            }
            field.setAccessible(true);
            // The null target reads a static field; an instance field throws instead, and the
            // catch absorbs it.
            value = field.get(null);
        } catch (Throwable e) {
            // a missing class or field leaves the value null
        }
        return ((ConfigHolder) value);
    }

    /**
     * Case 4 null-checks the array and then autoboxes each byte into a Byte array of the same
     * length, so {1, -2} becomes {Byte 1, Byte -2}. Any other reduced key returns null.
     */
    public static Object dispatchToBoxed(int a, Object... arguments) {
        switch ((a % (0x7c9f1820 ^ RandomSeeds.nextInt3()))) {
            case 4:
                byte[] var = (byte[]) arguments[0];
                int seed = SeedState.getSeedIndex();
                MessageTask.checkNotNull(var, TextDecoder.decode("", (short) (seed ^ 0x4fd9)));
                Byte[] boxedBytes = new Byte[var.length];
                for (int i = 0, length = var.length; i < length; i++) {
                    boxedBytes[i] = (var[i]);
                }
                return (Byte[]) boxedBytes;
        }
        return null;
    }


    private Object dispatchExecute(int i, Object... arguments) {
        try {
            int index = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (index) {
                case 1:
                    Object object = null;
                    Writer2 writer = new Writer2(provider.context.getModel());
                    String sql = new TreeContext(provider.context, query, writer, null, false).build();
                    // Try-with-resources closes the statement first and the connection after it,
                    // even when execution throws.
                    try (Connection connection = provider.context.getConnection()) {
                        StatementInterceptor statementInterceptor = provider.context.getStatementInterceptor();
                        try (PreparedStatement statement = provider.prepareStatement(sql, connection)) {
                            provider.bindStatement(statement);
                            // The interceptor gets the statement and SQL before the update runs,
                            // and the row count after it.
                            statementInterceptor.executeUpdate(statement, sql, null);
                            object = statement.executeUpdate();
                            statementInterceptor.setQueryTimeout(statement, (int) object);
                            // Generated keys are read while the statement is still open, after the
                            // count is known.
                            provider.readGeneratedKeys(0, statement);
                            return (int) object;
                        }
                    } catch (SQLException e) {
                        // An SQLException from connecting, preparing, binding or executing is
                        // wrapped together with the SQL text and thrown.
                        throw StatementFailure.closing(null, e, sql);
                    }
                default:
                    return super.dispatchOverride(index, arguments);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public Object compute() {
        return dispatchExecute(184633);
    }

    public Object dispatch(int i, Object... arguments) {
        return dispatchExecute(i, arguments);
    }

    /**
     * The unchecked cast to T lets a checked throwable be rethrown unwrapped and undeclared. The
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
