package app.core;

public class GuardState {
   public static app.core.GuardState instance = new GuardState();

   public GuardState() {
   }
}
