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

   public long get() {
      return 0;
   }

   public long addAndGet(long value) {
      return value;
   }
}
