package app.core;

public class NaN {

   public NaN() {
   }
}
