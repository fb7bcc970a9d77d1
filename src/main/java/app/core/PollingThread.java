package app.core;

public class PollingThread {

   public PollingThread() {
   }
}
