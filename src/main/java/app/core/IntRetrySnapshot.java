package app.core;

public class IntRetrySnapshot {

   public IntRetrySnapshot() {
   }

   public IntRetrySnapshot(int value1, int value2, Object obj1, Object obj2) {
   }
}
