package app.core;

public class BackoffStrategy {

   public BackoffStrategy() {
   }

   public static String convertString(String text, short value) {
      return text;
   }
}
