package app.core;

public class SpinState {
   public static Object value;

   public SpinState() {
   }
}
