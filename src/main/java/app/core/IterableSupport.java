package app.core;

public class IterableSupport {

   public IterableSupport() {
   }

   public static Object elementAtOrElse(Iterable items, int value, Object obj) {
      return items;
   }
}
