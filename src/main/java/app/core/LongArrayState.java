package app.core;

public class LongArrayState {

   public LongArrayState() {
   }

   public static boolean isReady() {
      return false;
   }
}
