/*
 * Base class for operations that bind parameters onto a PreparedStatement. executeAsync, process
 * and dispatch all pass through one private switch. That switch reduces the action id and then
 * does one of three things: builds an AsyncUpdateTask2 over the context's runtime, calls
 * executeAsync, or hands the reduced id to the parent class's dispatch.
 */
package app.core;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public abstract class AbstractStatementOperation extends CollectionIterator {
    public AbstractStatementOperation(AppComponent configuration, RowBinder factory) {
        super(configuration, factory);
    }

    /**
     * Subclasses set their parameters on the given statement here; any SQLException from that
     * binding propagates to the caller.
     */
    public abstract int bindStatement(PreparedStatement preparedStatement) throws SQLException;

    @Override
    public AsyncResult<Integer> executeAsync(Observable6<AsyncResult<Integer>> observableTemplateFormatter) {
        return (AsyncResult) handleStatement(138478, observableTemplateFormatter);
    }

    @Override
    public Object process(Observable6 observableTemplateFormatter) {
        return handleStatement(625955, observableTemplateFormatter);
    }

    /**
     * The case is picked from i reduced modulo a value derived from RandomSeeds.nextInt3(). Ids
     * that match no case reach the superclass with the reduced index rather than the original i.
     */
    private Object handleStatement(int i, Object... args) {
        int index = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 4:
                return new AsyncUpdateTask2(this, this.context.getRuntime(), (Observable6) args[0]);
            case 6119:
                return executeAsync((Observable6) args[0]);
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int actionId, Object... args) {
        return handleStatement(actionId, args);
    }
}
