package app.core;

/** A point in time taken by a time source (TimeSourceOwner.markNow()): tells the nanoseconds passed since. */
public interface CryptoObjectSnapshot {
   long elapsedNow();
}
