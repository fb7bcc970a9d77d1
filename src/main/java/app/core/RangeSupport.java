package app.core;

public class RangeSupport {

   public static IndexRange until(int start, int end) {
      return new IndexRange(start, end - 1);
   }

   public RangeSupport() {
   }
}
