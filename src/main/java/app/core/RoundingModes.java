package app.core;

public class RoundingModes {
   public static Object DEFAULT_MODE;

   public RoundingModes() {
   }
}
