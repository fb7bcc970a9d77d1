package app.core;

public class TaskQueueHolder {

   public TaskQueueHolder() {
   }

   public static Object getInstance() {
      return null;
   }
}
