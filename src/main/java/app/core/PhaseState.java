package app.core;

public class PhaseState {
   public static int value;

   public PhaseState() {
   }
}
