package app.core;

public class IterableUtils {

   public IterableUtils() {
   }

   public static Object toList(Iterable items) {
      return items;
   }

   public static int indexOf(Iterable items, Object obj) {
      return 0;
   }
}
