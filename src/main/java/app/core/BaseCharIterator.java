package app.core;

public class BaseCharIterator {

   public BaseCharIterator() {
   }
}
