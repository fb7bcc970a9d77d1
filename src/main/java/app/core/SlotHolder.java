package app.core;

public class SlotHolder<T> {
   public Object owner;
   public Object upstream;
   public Object downstream;

   public SlotHolder() {
   }

   public Object clearSlot() {
      return owner;
   }

   public Object getAndSet(int value) {
      return value;
   }
}
