package app.core;

public class InactivityTimer {

   public InactivityTimer() {
   }

   public static void reset() {
   }
}
