package app.core;

public class PhaseHolder {
   public static float value;

   public PhaseHolder() {
   }
}
