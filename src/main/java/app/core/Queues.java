package app.core;

public class Queues {

   public Queues() {
   }

   public static app.core.TaskQueue7 create(int value) {
      return null;
   }
}
