/*
 * Supplies JDBC connections and holds a shared helper that decides whether a drain loop over a
 * TaskQueue7 should stop. The helper first checks the Producer4's state, then signals the
 * Observer3 with an error or completion when the loop has finished.
 */
package app.core;

import java.sql.Connection;
import java.sql.SQLException;

public interface ConnectionSource
{
    Connection getConnection() throws SQLException;

    /**
     * Unless an implementation overrides it, this returns null for every id and argument list.
     */
    default Object invoke(int id, Object... args) {
        return null;
    }

    // whether a drain loop ends: cancelled, or done with an error or with nothing left
    static boolean handleCompletion(boolean done, boolean empty, Observer3 observer, boolean delayError, TaskQueue7 queue, Producer4 producer) {
        // A producer that is already done takes priority over every other state: the queue is
        // emptied and the loop stops without notifying the observer.
        if (producer.isDone()) {
            queue.clear();
            return true;
        }
        if (done) {
            Throwable error = producer.getError();
            // With delayError, an error is held back until the queue is empty, so queued items are
            // drained before onError2 or onComplete is called.
            if (delayError) {
                if (empty) {
                    if (error != null) {
                        observer.onError2(error);
                    } else {
                        observer.onComplete();
                    }
                    return true;
                }
            } else if (error != null) {
                queue.clear();
                observer.onError2(error);
                return true;
            } else if (empty) {
                observer.onComplete();
                return true;
            }
        }
        return false;
    }
}
