package app.core;

public class CharIndexes {

   public CharIndexes() {
   }

   public static int lastIndex(CharSequence text) {
      return 0;
   }
}
