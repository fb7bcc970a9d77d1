package app.core;

public class DoubleValues {

   public DoubleValues() {
   }
}
