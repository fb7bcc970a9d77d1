package app.core;

public class LongDetailSnapshot {

   public LongDetailSnapshot() {
   }

   public LongDetailSnapshot(int value, Object obj1, Object obj2, Object obj3, String text) {
   }
}
