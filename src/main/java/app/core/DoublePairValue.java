package app.core;

public class DoublePairValue {

   public DoublePairValue() {
   }

   public DoublePairValue(double value1, double value2) {
   }
}
