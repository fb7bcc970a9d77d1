package app.core;

public class IntErrorSnapshot {

   public IntErrorSnapshot() {
   }

   public IntErrorSnapshot(int value1, int value2, Object obj) {
   }
}
