package app.core;

public class Pool<T> {

   public Pool() {
   }
}
