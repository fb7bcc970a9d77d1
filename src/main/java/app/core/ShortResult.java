package app.core;

public class ShortResult {

   public ShortResult() {
   }

   public ShortResult(short[] array) {
   }
}
