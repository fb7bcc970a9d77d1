package app.core;

public class ArrayHolder {
   public Object value;

   public ArrayHolder() {
   }
}
