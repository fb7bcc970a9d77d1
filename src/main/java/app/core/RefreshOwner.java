package app.core;

public class RefreshOwner {
   public Object refresher;
   public Object store;
   public Object loader;
   public Object cache;
   public Object updater;
   public Object target;
   public Object source;

   public RefreshOwner() {
   }
}
