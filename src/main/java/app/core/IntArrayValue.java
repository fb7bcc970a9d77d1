package app.core;

public class IntArrayValue {
   public Object storage;

   public IntArrayValue() {
   }
}
