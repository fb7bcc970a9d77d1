package app.core;

public class DelayedHandlerTask {

   public DelayedHandlerTask() {
   }

   public DelayedHandlerTask(android.os.Handler handler, Runnable runnable) {
   }
}
