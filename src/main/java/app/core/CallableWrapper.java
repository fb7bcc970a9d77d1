package app.core;

public class CallableWrapper {

   public CallableWrapper() {
   }

   public static Object fromCallable(app.core.ResultCallable5 resultCallable5) {
      return resultCallable5;
   }
}
