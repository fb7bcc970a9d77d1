package app.core;

public class TextIndexes {

   public TextIndexes() {
   }

   public static int lastIndex(CharSequence text) {
      return 0;
   }
}
