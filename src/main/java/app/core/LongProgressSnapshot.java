package app.core;

public class LongProgressSnapshot {

   public LongProgressSnapshot() {
   }

   public LongProgressSnapshot(int value, Object obj, Integer integer) {
   }
}
