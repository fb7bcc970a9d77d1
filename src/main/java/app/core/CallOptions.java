package app.core;

public class CallOptions {

   public CallOptions() {
   }
}
