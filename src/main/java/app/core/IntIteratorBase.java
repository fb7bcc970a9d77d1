package app.core;

public class IntIteratorBase {

   public IntIteratorBase() {
   }
}
