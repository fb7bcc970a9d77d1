package app.core;

public class CountdownState {
   public static app.core.CountdownStateCompanion INITIAL;

   public CountdownState() {
   }

   public CountdownState(byte value1, long value2) {
   }

   public static app.core.CountdownState empty() {
      return new CountdownState();
   }
}
