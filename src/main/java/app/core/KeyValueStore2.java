package app.core;

public interface KeyValueStore2<T1, T2> {

   default Object get(Object obj) {
      return obj;
   }

   default void set(Object obj1, Object obj2) {
   }

   default Object dispatch(int value, Object[] array) {
      return value;
   }

   default void put(Object obj1, Object obj2) {
   }

   default Object dispatch80(int value, Object[] array) {
      return value;
   }

   default void bind(Object obj1, Object obj2) {
   }

   default Object invoke(int value, Object[] array) {
      return value;
   }

   default Object dispatchCall(int value, Object[] array) {
      return value;
   }

   default Object invokeDispatch(int value, Object[] array) {
      return value;
   }

   default Object dispatchEntry(int value, Object[] array) {
      return value;
   }

   default Object fnv1h(int value, Object[] array) {
      return value;
   }
}
