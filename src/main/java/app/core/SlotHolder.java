package app.core;

public class SlotHolder<T> {
   public app.core.ObserverSlot owner;
   public Object upstream;
   public Observer3<? super T> downstream;

   public SlotHolder() {
   }

   public Object clearSlot() {
      return upstream;
   }

   public Integer getAndSet(int value) {
      return Integer.valueOf((int) value);
   }
}
