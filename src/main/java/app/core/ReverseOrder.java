package app.core;

public class ReverseOrder {
   public static app.core.ReverseOrder INSTANCE = new ReverseOrder();

   public ReverseOrder() {
   }
}
