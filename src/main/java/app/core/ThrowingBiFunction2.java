/*
 * Lets a two-argument apply that may throw a checked Exception serve as a ValueCombiner through
 * combine; the dispatch and indexed apply defaults return null.
 */
package app.core;

public interface ThrowingBiFunction2<T1, T2, R> extends ValueCombiner<T1, T2, R> {
    default Object dispatch(int i, Object... args) {
        return null;
    }

    R apply(T1 t1, T2 t2) throws Exception;

    default Object apply(int id, Object... args) {
        return null;
    }

    // the combiner's name for apply
    @SuppressWarnings("unchecked")
    @Override
    default <X> X combine(Object a0, Object a1) {
        try {
            // The casts are unchecked, so an argument of the wrong type fails inside apply rather
            // than here.
            return (X) apply((T1) a0, (T2) a1);
        } catch (Exception e) {
            throw ValueCombiner.<RuntimeException>rethrow(e);
        }
    }
}
