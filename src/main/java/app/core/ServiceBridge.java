package app.core;

public class ServiceBridge {

   public ServiceBridge() {
   }
}
