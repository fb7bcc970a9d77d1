package app.core;

public class SubscribeHelper {

   public SubscribeHelper() {
   }

   public static void subscribe(Object obj, app.core.CallbackObserver2 callbackObserver2) {
   }
}
