package app.core;

public final class ServiceHolder {

    public static final AbstractScheduler2 instance = new SharedScheduler();

   // the download service client, made on first use
   public static PushClientProxy getInstance() {
      return ProxyHolder.INSTANCE;
   }

   private static final class ProxyHolder {
      static final PushClientProxy INSTANCE = new PushClientProxy();
   }
}
