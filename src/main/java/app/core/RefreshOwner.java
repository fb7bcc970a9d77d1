package app.core;

/** The owner of the reactive wrappers: every call goes to the one blocking store it wraps. */
public class RefreshOwner {
   public RxStorage refresher;
   public RxStorage store;
   public RxStorage loader;
   public RxStorage cache;
   public RxStorage updater;
   public RxStorage target;
   public RxStorage source;
   public RxStorage handler;

   public RefreshOwner() {
   }

   public RefreshOwner(RxStorage store) {
      this.store = store;
      this.refresher = store;
      this.loader = store;
      this.cache = store;
      this.updater = store;
      this.target = store;
      this.source = store;
      this.handler = store;
   }
}
