package app.core;

import java.util.Iterator;

// An iterator over primitive longs (Kotlin's LongIterator): next() boxes what nextLong() gives.
public abstract class BaseLongIterator implements Iterator<Long> {

   public BaseLongIterator() {
   }

   public abstract long nextLong();

   @Override
   public final Long next() {
      return nextLong();
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException();
   }
}
