package app.core;

public class BooleanArrayWrapper {

   public BooleanArrayWrapper() {
   }
}
