/*
 * Abstract base for schedulers in which each public call passes an integer code and its arguments
 * to a private dispatcher. The dispatcher reduces the code modulo a constant XORed with
 * RandomSeeds.nextInt3() and runs the matching case. Those cases read the clock, schedule a task
 * with no delay, schedule a delayed task or a periodic task on a new worker from createWorker, or
 * wrap the scheduler with a function. A static keep-alive is read once when the class loads, from
 * a system property given in minutes, and stored in nanoseconds.
 */
package app.core;

import io.reactivex.annotations.Experimental;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler2 {
  /**
   * Set once in the static block, and read by static callers through getKeepAliveNanos.
   */
  public static final long keepAliveNanos;

  static {
    TimeUnit unit = TimeUnit.MINUTES;
    // The two keys come from KeySeed and are mixed with each character's index to rebuild the
    // property name in iArr.
    int seed = KeySeed.next();
    short s = (short) ((seed | 0xffffddaa) & (~seed | ~-8790));
    int seed1 = KeySeed.next();
    short s1 = (short) ((seed1 | 0xfffff922) & (~seed1 | ~-1758));
    int[] iArr = new int["".length()];
    StringCharReader stringCharReader = new StringCharReader("");
    int i2 = 0;
    while (stringCharReader.hasNext()) {
      int nextChar = stringCharReader.nextChar();
      CodecBase codecBase = CodecBase.forCode(nextChar);
      iArr[i2] = codecBase.decodeStep(codecBase.encodeStep(nextChar) - ((s & i2) + (s | i2)) - s1);
      int i4 = 1;
      // Adds 1 to i2 by carry propagation. For example, from 3 the pairs go (2,2), (0,4), (4,0),
      // ending at 4, so i2 both indexes iArr and counts the characters.
      while (i4 != 0) {
        int i5 = i2 ^ i4;
        i4 = (i2 & i4) << 1;
        i2 = i5;
      }
    }
    // Long.getLong falls back to 15 when the property is missing or not a number, and 15 minutes
    // converts to 900,000,000,000 nanoseconds.
    keepAliveNanos = unit.toNanos(Long.getLong(new String(iArr, 0, i2), 15L));
  }

  public static long getKeepAliveNanos() {
    // Unboxes whatever dispatchStatic returns for this code.
    return (Long) dispatchStatic(257179);
  }

  private Object dispatchInternal(int i, Object... objArr) {
    Object obj = null;
    // Codes whose remainder matches no case return null.
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2:
        // TimeUnit.convert truncates, so 1,500 ms read in SECONDS gives 1.
        obj = ((TimeUnit) objArr[0]).convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        break;
      case 3:
        // A task with no delay runs as the delayed form with a zero-nanosecond delay.
        obj = scheduleDirect((Runnable) objArr[0], 0, TimeUnit.NANOSECONDS);
        break;
      case 4:
        Runnable runnable = (Runnable) objArr[0];
        long longValue = ((Long) objArr[1]).longValue();
        TimeUnit timeUnit = (TimeUnit) objArr[2];
        // Every delayed call makes its own worker. The ReleasingRunnable keeps both this scheduler
        // and the worker, and the worker itself is returned as the handle.
        AbstractScheduler createWorker = createWorker();
        createWorker.scheduleDelayed(new ReleasingRunnable(this, TokenListener.wrapRunnable(runnable), createWorker), longValue, timeUnit);
        obj = createWorker;
        break;
      case 5:
        Runnable runnable2 = (Runnable) objArr[0];
        long longValue2 = ((Long) objArr[1]).longValue();
        long longValue3 = ((Long) objArr[2]).longValue();
        TimeUnit timeUnit2 = (TimeUnit) objArr[3];
        AbstractScheduler createWorker2 = createWorker();
        CancellableRunnable cancellableRunnable = new CancellableRunnable(TokenListener.wrapRunnable(runnable2), createWorker2);
        Drainable scheduled = createWorker2.scheduleRepeating(cancellableRunnable, longValue2, longValue3, timeUnit2);
        // If the worker reports CompletedFutures.DONE, that value is passed back. Otherwise the
        // caller gets the CancellableRunnable, so cancelling goes through the wrapper that holds
        // the worker.
        obj = scheduled == CompletedFutures.DONE ? scheduled : cancellableRunnable;
        break;
      case 8:
        obj = new SchedulerLift((ThrowingFunction3) objArr[0], this);
        break;
    }
    return obj;
  }

  public static Object dispatchStatic(int i, Object... objArr) {
    Object obj = null;
    // Uses the same reduction as the instance dispatcher. Only remainder 13 yields a value, the
    // boxed keep-alive.
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 13:
        obj = Long.valueOf(keepAliveNanos);
        break;
    }
    return obj;
  }

  /**
   * Subclasses supply the worker that each delayed or periodic call runs on.
   */
  public abstract AbstractScheduler createWorker();

  public void start() {
    dispatchInternal(428616);
  }

  public void shutdown() {
    dispatchInternal(184639);
  }

  public Drainable scheduleDirect(Runnable runnable) {
    return (Drainable) dispatchInternal(184635, runnable);
  }

  public Drainable scheduleDirect(Runnable runnable, long j, TimeUnit timeUnit) {
    return (Drainable) dispatchInternal(112102, runnable, Long.valueOf(j), timeUnit);
  }

  // scheduleDirect under the name its callers use
  public Drainable schedule2(Runnable runnable, long j, TimeUnit timeUnit) {
    return scheduleDirect(runnable, j, timeUnit);
  }

  public Drainable schedulePeriodically(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
    return (Drainable) dispatchInternal(560495, runnable, Long.valueOf(j), Long.valueOf(j2), timeUnit);
  }

  public long now(TimeUnit timeUnit) {
    return (Long) dispatchInternal(85724, timeUnit);
  }

  @Experimental
  public <S extends AbstractScheduler2 & Drainable> S compose(ThrowingFunction3<Observable4<Observable4<Observable7>>, Observable7> combine) {
    return (S) dispatchInternal(316520, combine);
  }

  public Object invoke(int i, Object... objArr) {
    return dispatchInternal(i, objArr);
  }

    // the dispatch its subclasses hand unknown codes to
    public Object fnv1h(int id, Object... args) {
        return dispatchInternal(id, args);
    }

  // the scheduling calls under the names their callers use
  public Drainable schedule(Runnable run, long delay, TimeUnit unit) { return scheduleDirect(run, delay, unit); }
  public Drainable schedule3(Runnable run, long delay, long period, TimeUnit unit) { return schedulePeriodically(run, delay, period, unit); }
  /**
   * The returned Drainable is dropped, so a task passed here cannot be cancelled through this
   * call.
   */
  public void execute(Runnable run) { scheduleDirect(run); }
}
