/*
 * Two-argument callback that may throw a checked exception, with a selector-based dispatch hook;
 * dispatch3 returns null by default.
 */
package app.core;

public interface ThrowingBiConsumer<T1, T2> {
   void accept(T1 first, T2 second) throws Exception;

   Object dispatch(int selector, Object... args);

    default Object dispatch3(int id, Object... args) {
        return null;
    }
}
