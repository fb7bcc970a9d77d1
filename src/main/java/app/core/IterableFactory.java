package app.core;

public class IterableFactory {

   public IterableFactory() {
   }
}
