package app.core;

public class DefaultFactory {

   public DefaultFactory() {
   }
}
