/*
 * Routes each overridden TransactionObserver callback for a download task through one private
 * dispatch method, which receives a numeric event code and the callback's arguments as an Object
 * array. The code is reduced modulo a value built from KeyProvider2.next(), so the branch taken
 * depends on what that call returns at that moment. Reduced codes with no case here are passed to
 * the superclass's invoke. Subclasses implement the three range callbacks, which take long bounds.
 */
package app.core;

public abstract class AbstractEventHandler2 extends TransactionObserver {
    public AbstractEventHandler2() {
    }

    public AbstractEventHandler2(int value) {
        super(value);
    }

    // Unpacks the arguments of the events handled here; other event types go to the superclass
    private Object dispatch(int eventType, Object... args) {
        // KeyProvider2.next() is called on every dispatch, so the divisor is recomputed each time.
        // A zero divisor throws ArithmeticException, and under Java's % a negative eventType gives
        // a remainder of zero or below.
        int reducedType = eventType % (0x7c9f1820 ^ KeyProvider2.next());
        switch (reducedType) {
            case 3: {
                // Arguments are cast by position, so callers must pass them in this order and
                // type. A mismatch throws ClassCastException, too few arguments throw
                // ArrayIndexOutOfBoundsException, and unboxing null into an int or boolean throws
                // NullPointerException.
                FileDownloadTask task = (FileDownloadTask)args[0];
                String statement = (String)args[1];
                boolean isSelectQuery = (boolean)args[2];
                int affectedRows = (int)args[3];
                int pageIndex = (int)args[4];
                return null;
            }
            case 5: {
                FileDownloadTask task = (FileDownloadTask)args[0];
                int first = (int)args[1];
                int second = (int)args[2];
                return null;
            }
            case 6: {
                FileDownloadTask task = (FileDownloadTask)args[0];
                int first = (int)args[1];
                int second = (int)args[2];
                return null;
            }
            case 7: {
                FileDownloadTask task = (FileDownloadTask)args[0];
                int first = (int)args[1];
                int second = (int)args[2];
                return null;
            }
            case 8: {
                FileDownloadTask task = (FileDownloadTask)args[0];
                Throwable throwable = (Throwable)args[1];
                int startPage = (int)args[2];
                int endPage = (int)args[3];
                return null;
            }
            default:
                // The superclass receives the remainder, not the original eventType.
                return super.invoke(reducedType, args);
        }
    }

    @Override // app.core.TransactionObserver
    public void onStatement(FileDownloadTask task, String statement, boolean isSelectQuery, int affectedRows, int pageIndex) {
        // 375861 is not a case label itself; only its remainder after the reduction above selects
        // a branch.
        dispatch(375861, task, statement, isSelectQuery, affectedRows, pageIndex);
    }

    /**
     * The range callbacks do not go through dispatch; subclasses handle them directly.
     */
    public abstract void onRangeUpdate(FileDownloadTask task, long start, long end);

    public abstract void onRangeReset(FileDownloadTask task, long start, long end);

    @Override // app.core.TransactionObserver
    public void onMigrate(FileDownloadTask task, int fromVersion, int toVersion) {
        dispatch(428616, task, fromVersion, toVersion);
    }

    @Override // app.core.TransactionObserver
    public void onRetry(FileDownloadTask task, int fromVersion, int toVersion) {
        dispatch(158263, task, fromVersion, toVersion);
    }

    public abstract void onRangeClear(FileDownloadTask task, long start, long end);

    @Override // app.core.TransactionObserver
    public void onException(FileDownloadTask task, Throwable throwable, int startPage, int endPage) {
        dispatch(382460, task, throwable, startPage, endPage);
    }

    @Override // app.core.TransactionObserver
    public void onProgress(FileDownloadTask task, int startPage, int endPage) {
        dispatch(26381, task, startPage, endPage);
    }

    @Override // app.core.TransactionObserver
    public Object invoke(int eventType, Object... args) {
        // Callers can pass any event code here, and the same reduction and superclass fallback
        // apply.
        return dispatch(eventType, args);
    }
}
