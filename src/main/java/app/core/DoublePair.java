package app.core;

public class DoublePair {

   public DoublePair() {
   }
}
