/*
 * Contract for requesting n items at an offset, plus generic op dispatch.
 */
package app.core;

public interface Producer3 {

    void request(long n, long offset);
    
    Object dispatch(int op, Object... args);
}
