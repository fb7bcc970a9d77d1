package app.core;

public class LongErrorSnapshot {

   public LongErrorSnapshot() {
   }

   public LongErrorSnapshot(int value, Object obj, IllegalStateException illegalStateException) {
   }
}
