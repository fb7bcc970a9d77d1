package app.core;

public class ListenerFactory {

   public ListenerFactory() {
   }
}
