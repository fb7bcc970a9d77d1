package app.core;

public class ItemHolder<T> {
   public Object value;
   public Object errors;

   public ItemHolder() {
   }

   public ItemHolder(Object obj) {
      this.value = obj;
      this.errors = obj;
   }

   public static app.core.Disposable newDisposable() {
      return null;
   }

   public static app.core.Drainable empty() {
      return null;
   }

   public static app.core.Drainable create() {
      return null;
   }
}
