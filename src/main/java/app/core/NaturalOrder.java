package app.core;

public class NaturalOrder {
   public static app.core.NaturalOrder INSTANCE = new NaturalOrder();

   public NaturalOrder() {
   }

   public static Object comparator() {
      return null;
   }
}
