package app.core;

public class DefaultOrder {
   public static Object instance;

   public DefaultOrder() {
   }
}
