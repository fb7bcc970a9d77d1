package app.core;

public class ItemHolder<T> {

   public ItemHolder() {
   }

   public ItemHolder(Object obj) {
   }

   public static Object newDisposable() {
      return null;
   }

   public static app.core.Drainable empty() {
      return null;
   }

   public static app.core.Drainable create() {
      return null;
   }
}
