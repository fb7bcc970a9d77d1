package app.core;

public class IntSpan extends app.core.IntRange {

   public IntSpan() {
      super(0, 0);
   }

   public IntSpan(int value1, int value2) {
      super(value1, value2);
   }
}
