package app.core;

public class ErrorLogger2 {

   public ErrorLogger2() {
   }

   public static void throwUnchecked(Exception exception) {
   }
}
