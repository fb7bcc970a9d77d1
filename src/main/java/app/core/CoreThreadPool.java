package app.core;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The task executor's thread pool: scheduled, with the holder's sizes and idle timeout. */
public class CoreThreadPool extends ScheduledThreadPoolExecutor {
   public final PoolHolder holder;

   public CoreThreadPool(PoolHolder holder, int coreSize, int maxSize, long keepAlive, TimeUnit unit, GroupThreadFactory threadFactory) {
      super(coreSize, threadFactory);
      this.holder = holder;
      setMaximumPoolSize(Math.max(coreSize, Math.max(1, maxSize)));
      setKeepAliveTime(keepAlive, unit);
   }
}
