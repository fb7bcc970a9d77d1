package app.core;

public class DefaultHandlers {

   public DefaultHandlers() {
   }

   /** Requests everything from the subscription it is handed. */
   public static Handler6<SubscriptionHandle2> requestAll() {
      return s -> s.request(Long.MAX_VALUE);
   }
}
