package app.core;

public class TimeMark {

   public TimeMark() {
   }

   public static long of(long value) {
      return value;
   }
}
