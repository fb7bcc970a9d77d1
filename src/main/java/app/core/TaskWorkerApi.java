/*
 * Contract for a worker invoked by integer id that also exposes a ParcelableRecord2 record.
 */
package app.core;

public interface TaskWorkerApi {
    Object invoke(int n, Object... args);

    ParcelableRecord2 getRecord();
}
