package app.core;

public class IntSpan extends app.core.IntRange {
   public int last;

   public IntSpan() {
   }

   public IntSpan(int value1, int value2) {
      this.last = value1;
   }

   public boolean isEmpty() {
      return last == 0;
   }

   public int getStart() {
      return last;
   }

   public int getEndInclusive() {
      return last;
   }

   public static Object contains(int value) {
      return value;
   }
}
