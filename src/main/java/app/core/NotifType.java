package app.core;

public class NotifType {

   public NotifType() {
   }

   public static Object values() {
      return null;
   }
}
