package app.core;

public class Notifications {

   public Notifications() {
   }

   public static boolean isComplete(Object obj) {
      return obj != null;
   }
}
