package app.core;

public class Cell2 {

   public Cell2() {
   }

   public Cell2(Object obj) {
   }
}
