/*
 * Provides a scheduler backed by one ScheduledExecutorService held in an AtomicReference. It hands
 * out workers on that executor and submits one-shot or fixed-rate tasks to it. The public
 * overrides pass fixed keys to dispatch, whose seed-derived modulus picks the case; unmatched keys
 * go to the parent fnv1h. A static initializer builds two labels, a pre-shut-down executor that
 * marks the stopped state, and the thread factory settings, whose pool size comes from a system
 * property. shutdown swaps in the marker executor and stops the live one, and start replaces the
 * marker with a fresh executor.
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SharedScheduler extends AbstractScheduler2 {

   public static final String labelFirst;
   public static final String labelSecond;
   /**
    * Stored in executorRef to mark the stopped state; tasks submitted while it is current are
    * rejected, and the schedule cases catch that rejection.
    */
   public static final ScheduledExecutorService shutdownExecutor;
   /**
    * Thread factory settings used for the executor made at construction and for the one made on
    * restart.
    */
   public static final NamedThreadFactory2 poolConfig;
   /**
    * Holds either the live executor or shutdownExecutor; all changes go through atomic get, set,
    * getAndSet or compareAndSet.
    */
   public final AtomicReference<ScheduledExecutorService> executorRef = new AtomicReference<>();

   public SharedScheduler() {
      // Each instance starts with its own executor built from poolConfig, so start is not needed
      // before the first schedule.
      this.executorRef.lazySet(ExecutorFactory.create(poolConfig));
   }

   @Override
   public void start() {
      this.dispatch(211014);
   }

   @Override
   public void shutdown() {
      this.dispatch(72541);
   }

   @Override
   public Drainable schedule2(Runnable runnable, long delay, TimeUnit unit) {
      return (Drainable) this.dispatch(125290, runnable, delay, unit);
   }

   @Override
   public Drainable schedulePeriodically(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
      return (Drainable) this
                 .dispatch(
                         514337,
                         runnable,
                         initialDelay,
                         period,
                         unit
                 );
   }

   @Override
   public AbstractScheduler createWorker() {
      return (AbstractScheduler) this.dispatch(395641);
   }

   // Routes an operation key to its implementation; unknown keys go to the parent.
   private Object dispatch(int index, Object... args) {
      Object result = null;
      int key = index % (2090801184 ^ RandomSeeds.nextInt3());
      switch (key) {
         case 1 :
            // The worker receives whichever executor is current; after shutdown, that is the
            // stopped marker.
            result = new ExecutorWorker((ScheduledExecutorService) this.executorRef.get());
            break;
         case 4 : {
            Runnable runnable = (Runnable) args[0];
            long delay = (Long) args[1];
            TimeUnit unit = (TimeUnit) args[2];
            // The task is wrapped by TokenListener before submission, and the wrapper is what
            // runs.
            Runnable wrapped = TokenListener.wrapRunnable(runnable);

            try {
               // A delay of zero or less submits the task for immediate execution instead of
               // scheduling it; a delay of -5 behaves like 0.
               if (delay <= 0L) {
                  result = CharSetBuilder.fromFuture(
                          ((ScheduledExecutorService) this.executorRef.get())
                              .submit(wrapped)
                  );
               } else {
                  result = CharSetBuilder.fromFuture(
                          ((ScheduledExecutorService) this.executorRef.get())
                              .schedule(wrapped, delay, unit)
                  );
               }
            } catch (RejectedExecutionException e) {
               // Rejection, such as after shutdown, is reported and replaced with
               // CompletedFutures.empty, so the caller still gets a Drainable.
               ErrorReportingObserver.reportError(e);
               result = CompletedFutures.empty;
            }
            break;
         }
         case 5 : {
            Runnable runnable = (Runnable) args[0];
            long initialDelay = (Long) args[1];
            long period = (Long) args[2];
            TimeUnit unit = (TimeUnit) args[3];
            Runnable wrapped = TokenListener.wrapRunnable(runnable);

            try {
               // The wrapped runnable repeats at a fixed rate after the initial delay.
               result = CharSetBuilder.fromFuture(
                       ((ScheduledExecutorService) this.executorRef.get())
                           .scheduleAtFixedRate(wrapped, initialDelay, period, unit)
               );
            } catch (RejectedExecutionException e) {
               ErrorReportingObserver.reportError(e);
               result = CompletedFutures.empty;
            }
            break;
         }
         case 6 :
            // The first check avoids a write when already stopped. getAndSet then lets only the
            // caller that actually swapped out a live executor call shutdownNow on it, so
            // concurrent shutdowns stop it once.
            if (this.executorRef.get() != shutdownExecutor) {
               ScheduledExecutorService previous = this.executorRef.getAndSet(shutdownExecutor);
               if (previous != shutdownExecutor) {
                  previous.shutdownNow();
               }
            }
            break;
         case 7 : {
            // created is built at most once per call and reused across compareAndSet retries.
            ScheduledExecutorService created = null;

            ScheduledExecutorService current;
            do {
               // compareAndSet at the loop end installs created only if the marker is still
               // current; otherwise the loop re-reads the reference.
               current = (ScheduledExecutorService) this.executorRef.get();
               // If another thread has already restarted, a spare executor built in this call is
               // shut down and nothing changes.
               if (current != shutdownExecutor) {
                  if (created != null) {
                     created.shutdown();
                  }
                  break;
               }

               if (created == null) {
                  created = ExecutorFactory.create(poolConfig);
               }
            } while (!this.executorRef.compareAndSet(current, created));

            return null;
         }
         default :
            // Unhandled keys go to the parent router with the already reduced key, not the
            // original index.
            result = super.fnv1h(key, args);
      }

      return result;
   }

   public Object fnv1h(int index, Object... args) {
      return this.dispatch(index, args);
   }

   static {
      // Decodes the embedded labels.
      short base = (short) (OffsetSeed.value() ^ 0xffffccc5);
      // Position n of the first label adds (n*step) XOR base; for example, step 2, base 1 and n 3
      // give 6 XOR 1 = 7.
      int offsetSeed = OffsetSeed.value();
      short step = (short) (~-14992 & offsetSeed | ~offsetSeed & ~0x3a8f);
      int[] firstCodes = new int["".length()];
      CodePointReader firstReader = new CodePointReader("");
      int firstLength = 0;
      while (firstReader.hasNext()) {
         int codePoint = firstReader.next();
         GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
         int decoded = codec.decode(codePoint);
         firstCodes[firstLength] = codec.encode((firstLength * step ^ base) + decoded);
         firstLength++;
      }
      labelFirst = new String(firstCodes, 0, firstLength);
      int firstPadSeed = PadSeed.value();
      // padOffset and padMask come from two PadSeed reads; each position subtracts padOffset + n +
      // padMask, so padOffset 4, padMask 1 and n 2 subtract 7.
      short padOffset = (short) ((firstPadSeed | 0xffffb819) & (~firstPadSeed | ~-18407));
      int secondPadSeed = PadSeed.value();
      short padMask = (short) ((secondPadSeed | 0xffff9a44) & (~secondPadSeed | ~-26044));
      int[] secondCodes = new int["".length()];
      CodePointReader secondReader = new CodePointReader("");
      int secondLength = 0;
      while (secondReader.hasNext()) {
         int codePoint = secondReader.next();
         GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
         int decoded = codec.decode(codePoint);
         secondCodes[secondLength] = codec.encode(decoded - (padOffset + secondLength) - padMask);
         secondLength++;
      }
      labelSecond = new String(secondCodes, 0, secondLength);
      // A zero-core pool shut down right away can only serve as the stopped marker.
      shutdownExecutor = Executors.newScheduledThreadPool(0);
      shutdownExecutor.shutdown();
      // Integer.getInteger gives 5 when the property is absent or unparsable; the result is then
      // clamped to 1..10, so 12 becomes 10 and 0 becomes 1.
      int poolSize = Math.max(
              1,
              Math.min(
                      10,
                      Integer.getInteger(
                              NameDecoder.decode(
                                      "",
                                      (short) (MaskSeed.value() ^ 0xffffd875)
                              ),
                              5
                      )
              )
      );
      // Decodes the embedded thread name prefix.
      short bias = (short) (BiasSeed.value() ^ 0x57a2);
      // The thread name prefix decoded here is combined with poolSize in poolConfig.
      int[] nameCodes = new int["".length()];
      CodePointReader nameReader = new CodePointReader("");
      int nameLength = 0;
      while (nameReader.hasNext()) {
         int codePoint = nameReader.next();
         GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
         int decoded = codec.decode(codePoint);
         // Position n subtracts three times bias plus n; bias 2 at position 3 subtracts 9.
         int tripled = bias + bias + bias;
         nameCodes[nameLength] = codec.encode(decoded - (tripled + nameLength));
         nameLength++;
      }
      String threadName = new String(nameCodes, 0, nameLength);
      poolConfig = new NamedThreadFactory2(
              threadName,
              poolSize
      );
   }

}
