package app.core;

public class MethodTriple {

   public MethodTriple() {
   }

   public static Integer lookup(String text, int value) {
      return Integer.valueOf((int) 0);
   }
}
