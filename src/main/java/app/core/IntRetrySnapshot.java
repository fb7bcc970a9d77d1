package app.core;

public class IntRetrySnapshot {

   public IntRetrySnapshot() {
   }

   public IntRetrySnapshot(int value1, int value2, Throwable throwable, Object obj) {
   }
}
