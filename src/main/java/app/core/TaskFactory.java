package app.core;

public class TaskFactory {

   public TaskFactory() {
   }

   public static java.util.concurrent.Executor create(int value, String text) {
      return null;
   }
}
