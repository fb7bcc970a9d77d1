package app.core;

public class IntProgressSnapshot {

   public IntProgressSnapshot() {
   }

   public IntProgressSnapshot(int value1, int value2, int value3) {
   }
}
