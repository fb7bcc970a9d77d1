package app.core;

public class TaskRegistry {
   public Object tasks;
   public boolean cancelled;

   public TaskRegistry() {
   }

   public long now(java.util.concurrent.TimeUnit timeUnit) {
      return 0;
   }

   public static Object getInstance() {
      return null;
   }
}
