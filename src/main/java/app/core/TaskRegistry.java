package app.core;

public class TaskRegistry {
   public java.util.List tasks = new java.util.ArrayList<>();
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
