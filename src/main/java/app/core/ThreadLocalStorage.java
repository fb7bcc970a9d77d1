package app.core;

public class ThreadLocalStorage<T> {

   public ThreadLocalStorage() {
   }
}
