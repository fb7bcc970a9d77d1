package app.core;

public class ProbeResult {

   public ProbeResult() {
   }
}
