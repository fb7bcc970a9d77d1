package app.core;

public class TimerFactory {
   public static String decodedTimerKey;
   public static String eventKey;

   public TimerFactory() {
   }

   public static Object timer(Long longValue, java.util.concurrent.TimeUnit timeUnit, Object obj) {
      return longValue;
   }
}
