package app.core;

/** A point in time taken by TimeSourceOwner.markNow(); tells the nanoseconds passed since. */
public class CryptoObjectSnapshot {
   public final long start = System.nanoTime();

   public CryptoObjectSnapshot() {
   }

   public long elapsedNow() {
      return System.nanoTime() - start;
   }
}
