package app.core;

public class ClockDrift {
   public static long toleranceNanos;

   public ClockDrift() {
   }
}
