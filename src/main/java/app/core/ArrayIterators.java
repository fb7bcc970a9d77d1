package app.core;

public class ArrayIterators {

   public ArrayIterators() {
   }
}
