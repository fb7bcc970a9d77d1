/*
 * Declares a pacing contract: reset, record, request and release amounts, plus dispatch.
 */
package app.core;

public interface Pacer {
    void reset();

    void record(long j);

    void request(long j);

    void release(long j);

    Object dispatch(int i, Object... objArr);
}
