package app.core;

public class DoublePairValue extends app.core.DoublePair {

   public DoublePairValue() {
   }

   public DoublePairValue(double value1, double value2) {
   }
}
