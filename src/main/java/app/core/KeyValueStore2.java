package app.core;

public interface KeyValueStore2<T1, T2> {

   default Object get(Object obj) {
      return obj;
   }

   default void set(Object obj1, Object obj2) {
   }

   default void put(Object obj1, Object obj2) {
   }

   default void bind(Object obj1, Object obj2) {
   }

   default Object fnv1h(int value, Object[] array) {
      return value;
   }

    default Object dispatchCall(int id, Object... args) {
        return null;
    }

    default Object dispatchEntry(int id, Object... args) {
        return null;
    }

    default Object invoke(int id, Object... args) {
        return null;
    }

    default Object invokeDispatch(int id, Object... args) {
        return null;
    }
}
