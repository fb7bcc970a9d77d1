package app.core;

public class ServiceBinding {

   public ServiceBinding() {
   }
}
