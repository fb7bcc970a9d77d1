package app.core;

public class StatusSnapshot {

   public StatusSnapshot() {
   }
}
