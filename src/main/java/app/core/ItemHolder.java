package app.core;

public class ItemHolder<T> {
   public app.core.DrmLicense value;
   public Object errors;

   public ItemHolder() {
   }

   public ItemHolder(Object obj) {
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
