package app.core;

public class NumberFormatErrors {

   public NumberFormatErrors() {
   }

   public static void raise(String text) {
   }
}
