package app.core;

public class ArrayBase<T> {

   public ArrayBase() {
   }

   public ArrayBase(Object[] array) {
   }

   public void emitRequested(long value) {
   }

   public void emitAll() {
   }

   public Object invoke(int value, Object[] array) {
      return value;
   }
}
