package app.core;

public class LongBits {

   public LongBits() {
   }

   public static Object combine(Long longValue1, Long longValue2) {
      return longValue1;
   }
}
