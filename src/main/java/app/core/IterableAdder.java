package app.core;

public class IterableAdder {

   @SuppressWarnings("unchecked")
   public static boolean addAll(java.util.Collection collection, Iterable<?> items) {
      if (items instanceof java.util.Collection) {
         return collection.addAll((java.util.Collection) items);
      }
      boolean changed = false;
      for (Object item : items) {
         if (collection.add(item)) {
            changed = true;
         }
      }
      return changed;
   }

   public IterableAdder() {
   }

   public static Object addAll(Object obj1, Object obj2) {
      return obj1;
   }
}
