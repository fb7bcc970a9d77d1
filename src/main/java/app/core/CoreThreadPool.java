package app.core;

public class CoreThreadPool {

   public CoreThreadPool() {
   }

   public CoreThreadPool(app.core.PoolHolder poolHolder, int value1, int value2, long value3, java.util.concurrent.TimeUnit timeUnit, app.core.GroupThreadFactory groupThreadFactory) {
   }
}
