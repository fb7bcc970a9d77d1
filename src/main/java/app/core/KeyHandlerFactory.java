package app.core;

public class KeyHandlerFactory {

   public KeyHandlerFactory() {
   }
}
