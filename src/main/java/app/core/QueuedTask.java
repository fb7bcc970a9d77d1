package app.core;

public class QueuedTask {
   public static Object head;

   public QueuedTask() {
   }

   public static Object takeNext() {
      return head;
   }
}
