package app.core;

public class PairFunction {

   public PairFunction() {
   }

   public Object apply(Character character, Object obj) {
      return character;
   }
}
