package app.core;

public class RunnableHooks {

   public RunnableHooks() {
   }

   public static Runnable onSchedule(Runnable runnable) {
      return runnable;
   }
}
