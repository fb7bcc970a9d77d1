package app.core;

public final class ServiceHolder {

    public static final AbstractScheduler2 instance = new SharedScheduler();

   public static Object getInstance() {
      return null;
   }
}
