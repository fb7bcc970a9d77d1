package app.core;

public class OffsetWrapper<T> {

   public OffsetWrapper() {
   }

   public OffsetWrapper(Object obj, int value) {
   }
}
