package app.core;

public class ArrayBox {
   public Object value;

   public ArrayBox() {
   }
}
