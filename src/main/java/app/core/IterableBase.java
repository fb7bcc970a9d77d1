package app.core;

public class IterableBase {

   public IterableBase() {
   }
}
