package app.core;

public class DefaultOrder {
   public static app.core.DefaultOrder instance = new DefaultOrder();

   public DefaultOrder() {
   }
}
