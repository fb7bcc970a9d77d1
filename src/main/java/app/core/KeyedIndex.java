package app.core;

public interface KeyedIndex {

   Object get(Object obj);

   default void setValue(Object obj1, Object obj2) {
   }

   default int getIntValue(Object obj) {
      return ((Number) obj).intValue();
   }

   default void setIntValue(Object obj, int value) {
   }

   default void set(Object obj1, Object obj2) {
   }

   default int indexOf(Object obj) {
      return ((Number) obj).intValue();
   }

   default void setInt(Object obj, int value) {
   }

   default int getInt(Object obj) {
      return ((Number) obj).intValue();
   }

    default Object invoke(int id, Object... args) {
        return null;
    }
}
