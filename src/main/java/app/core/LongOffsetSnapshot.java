package app.core;

public class LongOffsetSnapshot {

   public LongOffsetSnapshot() {
   }

   public LongOffsetSnapshot(int value, Object obj) {
   }
}
