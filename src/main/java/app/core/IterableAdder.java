package app.core;

public class IterableAdder {

   public IterableAdder() {
   }
}
