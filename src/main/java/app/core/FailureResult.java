package app.core;

public class FailureResult {

   public FailureResult() {
   }

   public FailureResult(Object obj) {
   }
}
