package app.core;

public class Numbers {

   public Numbers() {
   }

   public static int parseInt(String text, int value) {
      return value;
   }
}
