package app.core;

public class GuardState {
   public static Object instance;

   public GuardState() {
   }
}
