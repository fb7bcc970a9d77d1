package app.core;

public class ValueCondition {

   public ValueCondition() {
   }

   public Object evaluate(double value) {
      return value;
   }
}
