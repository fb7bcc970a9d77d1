package app.core;

public class Operand {

   public Operand() {
   }
}
