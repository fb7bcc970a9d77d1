package app.core;

public class StateFlags {
   public static Object current;

   public StateFlags() {
   }
}
