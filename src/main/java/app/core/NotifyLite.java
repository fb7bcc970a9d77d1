package app.core;

public class NotifyLite {

   public NotifyLite() {
   }

   public static boolean isNull(Object obj) {
      return obj == null;
   }
}
