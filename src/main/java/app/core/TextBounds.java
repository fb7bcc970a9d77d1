package app.core;

public class TextBounds {

   public TextBounds() {
   }

   public static Integer lastIndex(CharSequence text) {
      return Integer.valueOf(0);
   }
}
