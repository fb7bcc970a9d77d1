package app.core;

public class OffsetWrapper<T> {

   public OffsetWrapper() {
   }

   public OffsetWrapper(app.core.ItemSequence itemSequence, int value) {
   }
}
