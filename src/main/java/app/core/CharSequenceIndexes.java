package app.core;

public class CharSequenceIndexes {

   public CharSequenceIndexes() {
   }

   public static int lastIndex(CharSequence text) {
      return 0;
   }
}
