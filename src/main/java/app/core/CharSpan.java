package app.core;

public class CharSpan {

   public CharSpan() {
   }

   public CharSpan(char c1, char c2) {
   }

   public char firstChar() {
      return 0;
   }

   public char secondChar() {
      return 0;
   }

   public static Object contains(char c) {
      return c;
   }
}
