package app.core;

public class TimerFactory {
   // Analytics event names held as decoded literals: stripped, they come out empty as every hidden name.
   public static String decodedTimerKey = "";
   public static String eventKey = "";

   public TimerFactory() {
   }

   public static Object timer(Long longValue, java.util.concurrent.TimeUnit timeUnit, Object obj) {
      return longValue;
   }
}
