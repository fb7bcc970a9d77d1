package app.core;

public class Unbox {

   public Unbox() {
   }

   public Unbox(Object obj1, Object obj2) {
   }
}
