/*
 * Fans each statement callback out to every interceptor held in one set, so a single object can
 * stand in for several. The constructor copies the given interceptors, removeListener drops one,
 * and each callback loops over the set and forwards the same arguments unchanged. dispatch maps a
 * reduced opcode to one of these members. staticDispatch does the same for the character
 * formatter.
 */
package app.core;

import java.sql.Statement;
import java.util.HashSet;
import java.util.Set;

public class CompositeStatementListener implements StatementInterceptor {

    /**
     * Being a HashSet, an interceptor equal to one already held is kept once, and the call order
     * across interceptors is unspecified, so no interceptor may rely on running before another.
     */
    public final Set<StatementInterceptor> listeners = new HashSet<>();

    /**
     * A null set leaves the composite empty, which turns every callback into a no-op; the elements
     * are copied, so later changes to the caller's set do not reach this one.
     */
    public CompositeStatementListener(Set<StatementInterceptor> interceptors) {
        if (interceptors != null) {
            listeners.addAll(interceptors);
        }
    }

    public static final String charToString(char c) {
        return CharFormatter.format(c);
    }

    @Override
    public void executeQuery(Statement statement, String sql, IndexedArgs args) {
        // An exception from one listener ends the loop, so the listeners after it in iteration
        // order are not called for that query.
        for (StatementInterceptor listener : listeners) {
            listener.executeQuery(statement, sql, args);
        }
    }

    @Override
    public void executeBatch(Statement statement, int[] pothos) {
        for (StatementInterceptor listener : listeners) {
            listener.executeBatch(statement, pothos);
        }
    }

    @Override
    public void closeStatement(Statement statement) {
        for (StatementInterceptor listener : listeners) {
            listener.closeStatement(statement);
        }
    }

    @Override
    public void addBatch(Statement ps, String sql) {
        for (StatementInterceptor listener : listeners) {
            listener.addBatch(ps, sql);
        }
    }

    @Override
    public void setQueryTimeout(Statement statement, int seconds) {
        for (StatementInterceptor listener : listeners) {
            listener.setQueryTimeout(statement, seconds);
        }
    }

    @Override
    public void executeUpdate(Statement statement, String sql, IndexedArgs args) {
        for (StatementInterceptor listener : listeners) {
            listener.executeUpdate(statement, sql, args);
        }
    }

    public void removeListener(StatementInterceptor listener) {
        listeners.remove(listener);
    }

    // Routes an opcode to the member it stands for.
    @Override
    public Object dispatch(int opcode, Object... args) {
        // The opcode is reduced modulo Encoder.opcodeKey(); an unmatched value calls nothing and
        // returns null, and arguments are cast by position, so a wrong type fails with
        // ClassCastException.
        switch (opcode % Encoder.opcodeKey()) {
            case 1:
                removeListener((StatementInterceptor) args[0]);
                break;
            case 5770:
                executeBatch((Statement) args[0], (int[]) args[1]);
                break;
            case 5967:
                closeStatement((Statement) args[0]);
                break;
            case 5998:
                executeQuery((Statement) args[0], (String) args[1], (IndexedArgs) args[2]);
                break;
            case 6149:
                // The Integer is unboxed here, so a null second argument throws
                // NullPointerException.
                setQueryTimeout((Statement) args[0], (Integer) args[1]);
                break;
            case 6322:
                addBatch((Statement) args[0], (String) args[1]);
                break;
            case 6548:
                executeUpdate((Statement) args[0], (String) args[1], (IndexedArgs) args[2]);
                break;
            default:
                return null;
        }
        return null;
    }

    // Routes an opcode to the static member it stands for.
    public static Object staticDispatch(int opcode, Object... args) {
        switch (opcode % Encoder.opcodeKey()) {
            case 3:
                return CharFormatter.format((Character) args[0]);
            default:
                return null;
        }
    }
}
