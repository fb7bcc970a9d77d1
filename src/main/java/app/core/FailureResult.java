package app.core;

public class FailureResult {

   public FailureResult() {
   }
}
