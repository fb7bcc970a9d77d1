package app.core;

public class ValueComparison {

   public ValueComparison() {
   }
}
