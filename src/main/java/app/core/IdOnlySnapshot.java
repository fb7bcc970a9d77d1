package app.core;

public class IdOnlySnapshot {

   public IdOnlySnapshot() {
   }

   public IdOnlySnapshot(int value) {
   }
}
