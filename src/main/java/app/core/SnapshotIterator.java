package app.core;

public class SnapshotIterator {

   public SnapshotIterator() {
   }

   public SnapshotIterator(Object obj) {
   }
}
