package app.core;

public class SlotHolder<T> {

   public SlotHolder() {
   }
}
