package app.core;

public class IntOffsetSnapshot {

   public IntOffsetSnapshot() {
   }

   public IntOffsetSnapshot(int value1, int value2) {
   }
}
