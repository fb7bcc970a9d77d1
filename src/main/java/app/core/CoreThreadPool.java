package app.core;

public class CoreThreadPool {

   public CoreThreadPool() {
   }

   public CoreThreadPool(app.core.PoolHolder poolHolder, int value1, int value2, long value3, java.util.concurrent.TimeUnit timeUnit, app.core.GroupThreadFactory groupThreadFactory) {
   }

   public java.util.concurrent.Future submit(Runnable runnable) {
      return null;
   }

   public void schedule(app.executor.PostTask postTask, Integer integer, java.util.concurrent.TimeUnit timeUnit) {
   }

   public void execute(Runnable runnable) {
      runnable.run();
   }
}
