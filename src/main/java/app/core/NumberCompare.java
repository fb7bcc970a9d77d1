package app.core;

public class NumberCompare {

   public NumberCompare() {
   }

   @SuppressWarnings("unchecked")
   public static <R> R compare(long value1, long value2) {
      return (R) (Object) value1;
   }
}
