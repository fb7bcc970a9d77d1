package app.core;

public class CharSequenceSlices {

   public static String substring(CharSequence sequence, IntRange range) {
      return sequence.subSequence(range.getStart(), range.getEndInclusive() + 1).toString();
   }

   public CharSequenceSlices() {
   }
}
