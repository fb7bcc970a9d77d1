package app.core;

/** A task queued on a DelayedScheduler, ordered by its due time and then by its sequence number. */
public class TimedTask implements Comparable<TimedTask> {
   public DelayedScheduler scheduler;
   public long time;
   public Runnable run;
   public long count;

   public TimedTask() {
   }

   public TimedTask(app.core.DelayedScheduler delayedScheduler, long value1, Runnable runnable, long value2) {
      this.scheduler = delayedScheduler;
      this.time = value1;
      this.run = runnable;
      this.count = value2;
   }

   @Override
   public int compareTo(TimedTask o) {
      return time == o.time ? Long.compare(count, o.count) : Long.compare(time, o.time);
   }
}
