package app.core;

public class IntDetailSnapshot {

   public IntDetailSnapshot() {
   }

   public IntDetailSnapshot(int value1, Object obj1, int value2, Object obj2, String text) {
   }
}
