package app.core;

public class LongRetrySnapshot {

   public LongRetrySnapshot() {
   }

   public LongRetrySnapshot(int value, Object obj1, Throwable throwable, Object obj2) {
   }
}
