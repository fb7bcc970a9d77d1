package app.core;

public class Trigonometry1 {

   public Trigonometry1() {
   }

   public static boolean isValid(int value) {
      return false;
   }
}
