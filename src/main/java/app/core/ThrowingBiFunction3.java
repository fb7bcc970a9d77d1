/*
 * A two-argument boolean test that may throw a checked exception, plus a numbered dispatch entry.
 */
package app.core;

/**
 * 可抛出异常的二元判断接口
 */
public interface ThrowingBiFunction3<T1, T2> {
    
    boolean test(T1 t1, T2 t2) throws Exception;

    Object dispatchCall(int methodId, Object... args);
}
