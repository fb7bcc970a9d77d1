package app.core;

public class PackedArray {
   public Object value;

   public PackedArray() {
   }
}
