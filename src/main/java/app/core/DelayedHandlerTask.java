package app.core;

public class DelayedHandlerTask implements Runnable {

   public void run() {
   }

   public DelayedHandlerTask() {
   }

   public DelayedHandlerTask(android.os.Handler handler, Runnable runnable) {
   }
}
