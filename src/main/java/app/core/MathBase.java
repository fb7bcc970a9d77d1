package app.core;

public class MathBase {

   public MathBase() {
   }
}
