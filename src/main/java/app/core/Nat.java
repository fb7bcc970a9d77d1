package app.core;

public class Nat {

   public Nat() {
   }
}
