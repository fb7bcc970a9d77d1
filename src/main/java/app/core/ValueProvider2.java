package app.core;

/**
 * Supplies a ParcelableRecord2 through getRecord, with a code-based dispatch entry point.
 */
public interface ValueProvider2 {

    ParcelableRecord2 getRecord();

    Object dispatch(int code, Object... parameters);
}
