package app.core;

public class TextRepeat {

   public TextRepeat() {
   }

   public static boolean repeat(CharSequence text, int value) {
      return false;
   }
}
