package app.core;

public class SnapshotMaker {

   public SnapshotMaker() {
   }
}
