package app.core;

public class IntTotalSnapshot {

   public IntTotalSnapshot() {
   }

   public IntTotalSnapshot(int value1, boolean flag, int value2) {
   }
}
