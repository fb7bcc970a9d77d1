package app.core;

public class ExecutorFactory {
   public static Object executors;

   public ExecutorFactory() {
   }

   public static java.util.concurrent.ScheduledExecutorService create(Object obj) {
      return (java.util.concurrent.ScheduledExecutorService) obj;
   }

   public static void start() {
   }

   public static void shutdown() {
   }

   @SuppressWarnings("unchecked")
   public static <R> R create(int value, String text) {
      return (R) (Object) value;
   }
}
