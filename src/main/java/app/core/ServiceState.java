package app.core;

public class ServiceState {
   public static Object DISCONNECTED;
   public static Object CONNECTED;

   public ServiceState() {
   }
}
