package app.core;

public class LongTotalSnapshot {

   public LongTotalSnapshot() {
   }

   public LongTotalSnapshot(int value, boolean flag, Integer integer) {
   }
}
