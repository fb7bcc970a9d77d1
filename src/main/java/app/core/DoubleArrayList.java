package app.core;

public class DoubleArrayList {

   public DoubleArrayList() {
   }

   public DoubleArrayList(double[] array) {
   }
}
