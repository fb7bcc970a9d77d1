package app.core;

public class DecimalFormatSymbols1 {

   public DecimalFormatSymbols1() {
   }

   public static void reportError(Throwable throwable) {
   }
}
