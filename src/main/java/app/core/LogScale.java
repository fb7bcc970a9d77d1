package app.core;

public class LogScale {
   public static double DIVISOR;

   public LogScale() {
   }
}
