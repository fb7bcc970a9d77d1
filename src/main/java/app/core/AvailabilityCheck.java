package app.core;

public class AvailabilityCheck {

   public AvailabilityCheck() {
   }

   public static boolean checkAvailable() {
      return false;
   }
}
