package app.core;

public class LongSpan {

   public LongSpan() {
   }

   public LongSpan(long value1, long value2) {
   }

   public boolean isEmpty() {
      return false;
   }

   public long getStart() {
      return 0;
   }
}
