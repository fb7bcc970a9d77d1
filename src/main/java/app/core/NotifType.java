package app.core;

public class NotifType {
   public static Object Batching;

   public NotifType() {
   }

   public static Object values() {
      return Batching;
   }
}
