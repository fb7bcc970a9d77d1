package app.core;

public class Holder2 {

   public Holder2() {
   }
}
