package app.core;

public class LongDetailSnapshot {

   public LongDetailSnapshot() {
   }

   public LongDetailSnapshot(int value, Object obj1, Integer integer, Object obj2, String text) {
   }
}
