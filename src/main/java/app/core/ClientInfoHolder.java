package app.core;

public class ClientInfoHolder {

   public ClientInfoHolder() {
   }
}
