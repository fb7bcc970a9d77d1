package app.core;

public class MethodTriple {

   public MethodTriple() {
   }

   public static Integer lookup(String text, int value) {
      return Integer.valueOf(0);
   }
}
