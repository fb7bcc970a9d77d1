package app.core;

public class IteratorFactory {

   public IteratorFactory() {
   }
}
