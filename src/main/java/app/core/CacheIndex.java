package app.core;

public class CacheIndex {

   public CacheIndex() {
   }
}
