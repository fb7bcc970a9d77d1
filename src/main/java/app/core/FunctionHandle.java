package app.core;

public class FunctionHandle {

   public FunctionHandle() {
   }
}
