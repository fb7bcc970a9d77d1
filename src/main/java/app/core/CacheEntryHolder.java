package app.core;

public class CacheEntryHolder {
   public app.core.CacheRecord record;

   public CacheEntryHolder() {
   }
}
