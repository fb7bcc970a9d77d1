package app.core;

public class LinkedMap<T> {

   public LinkedMap() {
   }

   public LinkedMap(int value) {
   }

   public Object snapshot() {
      return null;
   }
}
