/*
 * Declares createObservable and a code-based dispatch; all four default methods return null unless
 * an implementation overrides them.
 */
package app.core;

public interface ProducerSource<E> {
    Observable6<E> createObservable();

    Object dispatch(int code, Object... args);

   default Observable6 getInfo() {
      return null;
   }

   default Object produce() {
      return null;
   }

   default app.core.Observable6 observe() {
      return null;
   }

   default Object toQuery() {
      return null;
   }
}
