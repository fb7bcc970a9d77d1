package app.core;

/** A mark of a monotonic time source: its reading when taken, and the nanoseconds passed since. */
public class ElapsedTime2 implements ResourceRef<Object> {
   public final long reading;
   public final long takenAt = System.nanoTime();

   public ElapsedTime2() {
      this(0L);
   }

   public ElapsedTime2(long reading) {
      this.reading = reading;
   }

   @Override
   public long elapsedNow() {
      return System.nanoTime() - takenAt;
   }
}
