package app.core;

public class Cell2 {

   public Object dispatchCall(int selector, Object... arguments) {
      return null;
   }

   public Cell2() {
   }

   public Cell2(Object obj) {
   }
}
