package app.core;

public class LongConversions {

   public LongConversions() {
   }

   public static Object convert(Long longValue, Object obj) {
      return longValue;
   }
}
