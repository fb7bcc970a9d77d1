package app.core;

public class LongRetrySnapshot {

   public LongRetrySnapshot() {
   }

   public LongRetrySnapshot(int value, Object obj1, Object obj2, Object obj3) {
   }
}
