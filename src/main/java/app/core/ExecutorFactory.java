package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Makes the scheduler pools and keeps the scheduled ones so that a purge task can drop their cancelled work. */
public class ExecutorFactory {
   public static final Map<ScheduledThreadPoolExecutor, Object> executors = new ConcurrentHashMap<>();
   static final AtomicReference<ScheduledExecutorService> PURGE_THREAD = new AtomicReference<>();

   public ExecutorFactory() {
   }

   /** A one-thread scheduled pool made with the given thread factory. */
   public static ScheduledExecutorService create(Object threadFactory) {
      ScheduledExecutorService exec = threadFactory instanceof ThreadFactory
            ? Executors.newScheduledThreadPool(1, (ThreadFactory) threadFactory)
            : Executors.newScheduledThreadPool(1);
      if (exec instanceof ScheduledThreadPoolExecutor) {
         executors.put((ScheduledThreadPoolExecutor) exec, exec);
      }
      return exec;
   }

   /** A pool of {@code threads} threads named after {@code prefix}; idle threads end after 15 seconds. */
   public static ThreadPoolExecutor create(int threads, String prefix) {
      final AtomicInteger count = new AtomicInteger();
      ThreadPoolExecutor pool = new ThreadPoolExecutor(threads, threads, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
            runnable -> new Thread(runnable, prefix + "-" + count.incrementAndGet()));
      pool.allowCoreThreadTimeOut(true);
      return pool;
   }

   /** Starts the task that purges cancelled work from the scheduled pools once a second. */
   public static void start() {
      while (true) {
         ScheduledExecutorService current = PURGE_THREAD.get();
         if (current != null) {
            return;
         }
         ScheduledExecutorService next = Executors.newScheduledThreadPool(1);
         if (PURGE_THREAD.compareAndSet(null, next)) {
            next.scheduleAtFixedRate(new ExecutorPurgeTask(), 1L, 1L, TimeUnit.SECONDS);
            return;
         }
         next.shutdownNow();
      }
   }

   public static void shutdown() {
      ScheduledExecutorService current = PURGE_THREAD.getAndSet(null);
      if (current != null) {
         current.shutdownNow();
      }
      executors.clear();
   }
}
