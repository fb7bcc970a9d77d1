package app.core;

public class ThreadLocalStorage<T> {

   public ThreadLocalStorage() {
   }

   public Object subscribe(app.core.ValueCache valueCache) {
      return valueCache;
   }
}
