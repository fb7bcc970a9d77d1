package app.core;

public class SequenceBounds {

   public SequenceBounds() {
   }

   public static int lastIndex(CharSequence text) {
      return 0;
   }
}
