package app.core;

public class ItemList2 {
   public static Object EMPTY;

   public ItemList2() {
   }

   public ItemList2(long value1, long value2, Object obj) {
   }

   public boolean contains(Object obj) {
      return obj != null;
   }
}
