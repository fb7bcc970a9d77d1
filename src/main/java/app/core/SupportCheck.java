package app.core;

public class SupportCheck {

   public SupportCheck() {
   }

   public static boolean isSupported() {
      return false;
   }
}
