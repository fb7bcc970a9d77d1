package app.core;

public class LongErrorSnapshot {

   public LongErrorSnapshot() {
   }

   public LongErrorSnapshot(int value, Object obj1, Object obj2) {
   }
}
