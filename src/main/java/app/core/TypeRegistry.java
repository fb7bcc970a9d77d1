/*
 * A contract for storing values keyed by class plus key object, with typed get and put, per-class
 * removal and clearing.
 */
package app.core;

public interface TypeRegistry {
    Object dispatch(int i, Object... objArr);

    void clear();

    <T> T get(Class<T> cls, Object obj);

    boolean containsKey(Class<?> cls, Object obj);

    void remove(Class<?> cls);

    <T> void put(Class<T> cls, Object obj, T t);

    void store(Class<?> cls, Object obj);

   static void loadCertificates(android.content.Context context) {
   }
}
