package app.core;

public class HandlerInvoker {

   public HandlerInvoker() {
   }

   public static Object apply(app.core.HandlerFunction handlerFunction, Runnable runnable) {
      return handlerFunction;
   }
}
