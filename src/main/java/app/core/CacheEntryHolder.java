package app.core;

public class CacheEntryHolder {
   public Object record;

   public CacheEntryHolder() {
   }
}
