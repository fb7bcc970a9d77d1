package app.core;

public class HandlerFunction {

   public HandlerFunction() {
   }
}
