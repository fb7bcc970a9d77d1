package app.core;

public class DoubleArraySets {

   public DoubleArraySets() {
   }
}
